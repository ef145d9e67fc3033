/*
 * Runs when the remote config signals that the SDK is ready. It stores the config's current
 * settings on the owning SdkStartTask's manager, logs two strings built by decode, and then calls
 * the manager's onReady. The settings are stored before onReady is called.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

final class ReadyCallback
        implements Callback
{
    private static int flowCounter;
    private static int flowState = 1;
    private static int delta = 258;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static char[] table = {};
    /**
     * Supplies the manager that receives the refreshed settings and the ready signal.
     */
    private SdkStartTask owner;

    ReadyCallback(SdkStartTask startTask)
    {
        this.owner = startTask;
    }

    @Override
    public final void onSdkReady()
            throws UnsupportedEncodingException
    {
        int next = flowCounter + 111;
        flowState = next % 128;
        int parity = next % 2;
        // SdkStartTask already applied settings once when it ran; this call stores whatever the
        // config holds at ready time.
        this.owner.manager.setSettings(RemoteConfig.getInstance().getSettings());
        Logger.log(decode(127 - TextUtils.indexOf("", ""), null, null,
                "").intern(),
                decode(127 - Color.argb(0, 0, 0, 0), null, null,
                "").intern());
        this.owner.manager.onReady();
        int nextDone = flowState + 91;
        flowCounter = nextDone % 128;
        int parityDone = nextDone % 2;
    }

    /**
     * Builds a string by reading codes from last to first, looking each one up in the table and
     * subtracting delta; with delta 258, a table entry of 300 yields char 42. It returns an empty
     * string when the table is empty. useBytes takes precedence over useChars, and the int array
     * is used only when both are false. The offset is added for byte codes but subtracted for char
     * and int codes.
     */
    private static String decode(int offset, int[] codes, String chars, String bytes)
            throws UnsupportedEncodingException
    {
        if (table.length == 0)
        {
            return "";
        }
        byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
        char[] charCodes = chars != null ? chars.toCharArray() : null;
        String result;
        // The lock guards TableCipherState.length and TableCipherState.index, which are static
        // counters shared by every call.
        synchronized (TableCipherState.lock)
        {
            char[] source = table;
            int base = delta;
            if (useBytes)
            {
                char[] decoded = new char[TableCipherState.length = byteCodes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length)
                {
                    // Because the read goes backwards, codes {a, b, c} put the entry for c first.
                    decoded[TableCipherState.index] = (char) (source[byteCodes[TableCipherState.length - 1 - TableCipherState.index] + offset] - base);
                    TableCipherState.index++;
                }
                return new String(decoded);
            }
            if (useChars)
            {
                char[] decoded = new char[TableCipherState.length = charCodes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length)
                {
                    decoded[TableCipherState.index] = (char) (source[charCodes[TableCipherState.length - 1 - TableCipherState.index] - offset] - base);
                    TableCipherState.index++;
                }
                return new String(decoded);
            }
            char[] decoded = new char[TableCipherState.length = codes.length];
            TableCipherState.index = 0;
            while (TableCipherState.index < TableCipherState.length)
            {
                decoded[TableCipherState.index] = (char) (source[codes[TableCipherState.length - 1 - TableCipherState.index] - offset] - base);
                TableCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
