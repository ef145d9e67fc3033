/*
 * Describes one SDK connector through the ConnectorDescriptor interface. getSdkClass returns the
 * imported SDK class. getNamePair, getKeyName, getLabel and getComponent build their strings with
 * decode, the same XOR scheme as ClickListenerWrapper but with their own table and key. Every
 * decoded string is interned, and getComponent wraps one in a new PresageAdapter on each call. The
 * static counter and savedIndex fields are shared across instances and rewritten in each method.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.presage.Presage;

/*
 * Supplies the Presage SDK class together with names decoded from an encoded character table.
 */

public final class PresageKeys implements ConnectorDescriptor {
    // state of the obfuscated control flow
    private static int savedIndex;
    private static int counter = 1;
    private static char[] encodedChars = {};
    private static long key = -7020150848876725331L;

    @Override
    public final AdFormat.NamePair getNamePair() {
        // Each offset and length subtracts a shifted platform value. That value is 0 whenever the
        // source is below 2^16, or below 2^22 for the pid, leaving 18, 16, 34 and 3.
        AdFormat.NamePair namePair = new AdFormat.NamePair(decode(18 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                16 - (android.os.Process.myPid() >> 22), (char) (TextUtils.indexOf("", '0') + 2603)).intern(),
                decode(34 - (ViewConfiguration.getTouchSlop() >> 8), 3 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) ExpandableListView.getPackedPositionGroup(0L)).intern());
        int step = savedIndex + 17;
        counter = step % 128;
        if ((step % 2 == 0 ? 90 : 20) != 90) {
            return namePair;
        }
        try {
            ((PresageKeys) null).superHashCode();
            return namePair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int step = counter + 93;
        savedIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 60) != 60) {
            try {
                int fault = 36 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = savedIndex + 71;
        counter = next % 128;
        int parity = next % 2;
        // Returned as a class literal from the import rather than looked up by name.
        return Presage.class;
    }

    @Override
    public final AdComponentBase getComponent() {
        // A new adapter is built on every call, so callers needing a single instance must keep the
        // result.
        PresageAdapter presageAdapter =
                new PresageAdapter(
                        decode((ViewConfiguration.getPressedStateDuration() >> 16) + 37, 5 - View.resolveSize(0, 0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 17755)).intern());
        int step = counter + 41;
        savedIndex = step % 128;
        int parity = step % 2;
        return presageAdapter;
    }

    @Override
    public final String getKeyName() {
        int step = counter + 123;
        savedIndex = step % 128;
        int offset;
        int length;
        int xorKey;
        // Color.green of 0 or of 1 is 0, and getOffsetBefore("", 0) is 0. Both branches therefore
        // decode from offset 0 with xorKey 0, and differ only in the length formula.
        if ((step % 2 != 0 ? 22 : 76) != 76) {
            offset = TextUtils.getOffsetBefore("", 0);
            length = (byte) KeyEvent.getModifierMetaStateMask() * 80;
            xorKey = Color.green(1);
        } else {
            offset = TextUtils.getOffsetBefore("", 0);
            length = (byte) KeyEvent.getModifierMetaStateMask() + 19;
            xorKey = Color.green(0);
        }
        String keyName = decode(offset, length, (char) xorKey).intern();
        int next = savedIndex + 69;
        counter = next % 128;
        int parity = next % 2;
        return keyName;
    }

    @Override
    public final String getLabel() {
        int step = savedIndex + 47;
        counter = step % 128;
        int offset;
        int length;
        int xorKey;
        if ((step % 2 == 0 ? 55 : 13) != 55) {
            offset = 36 - ExpandableListView.getPackedPositionChild(0L);
            length = TextUtils.indexOf("", '0') + 6;
            xorKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17754;
        } else {
            offset = 2 - ExpandableListView.getPackedPositionChild(0L);
            length = TextUtils.indexOf("", '"') * 17;
            xorKey = 1890 / (ViewConfiguration.getMaximumFlingVelocity() << 84);
        }
        String label = decode(offset, length, (char) xorKey).intern();
        int next = savedIndex + 57;
        counter = next % 128;
        int parity = next % 2;
        return label;
    }

    // XOR-decodes a slice of the encoded character table
    private static String decode(int offset, int length, char xorKey) {
        if (offset + length > encodedChars.length) {
            return "";
        }
        String str;

        // Shares CipherState and its lock with ClickListenerWrapper.decode, so decodes in the two
        // classes run one at a time.
        synchronized (CipherState.lock) {
            // writing the result
            char[] result = new char[length];

            CipherState.index = 0;

            // looping length times to decode length chars
            while (CipherState.index < length) {
                // index*key is a long product. The char cast keeps only its low 16 bits, which are
                // XORed with the table char and xorKey.
                result[CipherState.index] = (char) (int) (encodedChars[CipherState.index + offset] ^ CipherState.index * key ^ xorKey);
                CipherState.index++;
            }

            str = new String(result);
        }

        return str;
    }

    /**
     * Calls Object.hashCode through super, because PresageKeys declares no hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
