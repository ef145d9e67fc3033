/*
 * Shifts the timestamps inside JSON event objects onto one reference clock. The constructor
 * registers a callback with RemoteConfig; when the SDK becomes ready it takes a TimingSample and
 * stores offsets from the device's elapsed and wall clocks to a reference time. That reference is
 * the server time, or the sample's wall time when the server time is zero. Until that callback has
 * run, appendTimings leaves every object unchanged and returns false. After it runs, appendTimings
 * picks the elapsed or the wall offset for each object, then rewrites its top-level timestamp, a
 * second top-level value and one nested value using that same offset.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

final class TimingTracker {
    private static int[] blockKey = {};
    private static long charMask = 8859381762805352433L;
    private static int charMaskInt = 0;
    private static char charMaskChar = '\0';

    private int pid;
    /**
     * Stays null until onSdkReady runs, so appendTimings can tell "not ready" apart from "ready,
     * but the server time was missing" (false).
     */
    private Boolean serverTimeValid = null;
    /**
     * Snapshot of the sample's elapsed and wall clocks; isStale compares their difference with the
     * same difference inside each event.
     */
    private long elapsedTime;
    private long wallTime;

    /**
     * Added to raw device times to map them onto the reference clock. Example: server 10000,
     * elapsed 2000, wall 9500 gives elapsedOffset 8000 and wallOffset 500.
     */
    private long elapsedOffset;
    private long wallOffset;

    TimingTracker(int pid) {
        this.pid = pid;
        RemoteConfig.getInstance().register(new Callback() {
            private static int[] callbackBlockKey = {};

            @Override
            public final void onSdkReady() {
                boolean valid;
                TimingSample sample = RemoteConfig.getInstance().getSample();
                long reference = sample.getServerTime();
                // A server time of exactly zero counts as absent; the sample's wall time then
                // becomes the reference, which makes wallOffset zero.
                valid = reference != 0L;

                if (valid) {
                    serverTimeValid = true;
                } else {
                    serverTimeValid = false;
                    reference = sample.getWallTime();
                    ErrorReporter.report(decodeCallbackBlocks(new int[]{},
                                    TextUtils.getCapsMode("", 0, 0) + 21).intern(),
                            decodeCallbackBlocks(new int[]{},
                                    View.MeasureSpec.getSize(0) + 33).intern(), null, false);
                }

                elapsedTime = sample.getElapsedTime();
                wallTime = sample.getWallTime();
                // Both offsets are computed from the same reference, so either one maps its clock
                // onto the same timeline.
                elapsedOffset = reference - elapsedTime;
                wallOffset = reference - wallTime;
            }

            // Feistel-style block decoding of an embedded string
            private static String decodeCallbackBlocks(int[] data, int length) {
                // Each int supplies two chars, so data must cover at least length chars, and the
                // key needs 16 round entries plus two final ones; otherwise the result is empty.
                if (data.length << 1 < length || callbackBlockKey.length < 18) {
                    return "";
                }
                String result;
                synchronized (BlockCipherState.LOCK) {
                    char[] block = new char[4];
                    char[] out = new char[data.length << 1];
                    int[] key = (int[]) callbackBlockKey.clone();
                    BlockCipherState.index = 0;
                    while (BlockCipherState.index < data.length) {
                        block[0] = (char) (data[BlockCipherState.index] >> 16);
                        block[1] = (char) data[BlockCipherState.index];
                        block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                        block[3] = (char) data[BlockCipherState.index + 1];
                        BlockCipherState.left = (block[0] << 16) + block[1];
                        BlockCipherState.right = (block[2] << 16) + block[3];
                        // The key is reversed before the rounds and reversed back after them, so
                        // the cloned key is in its first order again for the next block.
                        BlockCipher.reverseArray(key);
                        for (int round = 0; round < 16; round++) {
                            BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= key[round])
                                    ^ BlockCipherState.right;
                            int swap = BlockCipherState.left;
                            BlockCipherState.left = BlockCipherState.right;
                            BlockCipherState.right = swap;
                        }
                        // Undoes the swap made by the last round before the halves are combined
                        // with key[16] and key[17].
                        int swap = BlockCipherState.left;
                        BlockCipherState.left = BlockCipherState.right;
                        BlockCipherState.right = swap;
                        // swap holds the value just moved into right, so this is right ^= key[16].
                        BlockCipherState.right = swap ^ key[16];
                        BlockCipherState.left ^= key[17];
                        block[0] = (char) (BlockCipherState.left >>> 16);
                        block[1] = (char) BlockCipherState.left;
                        block[2] = (char) (BlockCipherState.right >>> 16);
                        block[3] = (char) BlockCipherState.right;
                        BlockCipher.reverseArray(key);
                        out[BlockCipherState.index << 1] = block[0];
                        out[(BlockCipherState.index << 1) + 1] = block[1];
                        out[(BlockCipherState.index << 1) + 2] = block[2];
                        out[(BlockCipherState.index << 1) + 3] = block[3];
                        BlockCipherState.index += 2;
                    }
                    result = new String(out, 0, length);
                }
                return result;
            }
        });
    }

    /**
     * Returns true only when timings were written. It returns false for objects that already carry
     * an offset key, for calls made before onSdkReady has run, and when fillTimings throws.
     */
    final boolean appendTimings(JSONObject json) {
        if (hasTimingKeys(json)) {
            return false;
        } else if (serverTimeValid == null) {
            return false;
        } else {
            try {
                fillTimings(json);
                return true;
            } catch (Exception error) {
                int[] data = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                String tag = decodeBlocks(data, 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern();
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ErrorReporter.report(tag,
                        decodeChars("", "", "",
                                (char) (1 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 148456185).intern(),
                        error, false);
                return false;
            }
        }
    }

    /**
     * When the object's int field (default 1) differs from pid and isStale is false, the wall
     * offset is used. Otherwise the elapsed offset is used. The chosen offset is also stored under
     * its own key, and that choice carries through to putElapsed and updateNested.
     */
    private void fillTimings(JSONObject json) {
        try {
            boolean useElapsed = true;
            long adjusted;
            if (json.optInt(decodeChars("", "", "",
                    (char) (14335 - TextUtils.lastIndexOf("", '0')), 1998737486 - KeyEvent.normalizeMetaState(0))
                    .intern(), 1) != pid && !isStale(json)) {
                adjusted = json.optLong(decodeChars("", "", "",
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 62711),
                        -839684547 - Drawable.resolveOpacity(0, 0)).intern()) + wallOffset;
                json.put(decodeChars("", "", "",
                        (char) (48469 - MotionEvent.axisFromString("")), TextUtils.indexOf("", "") - 371812911).intern(),
                        wallOffset);
                // useElapsed tells the later steps which clock the event's values are on, so they
                // all add the same offset.
                useElapsed = false;
            } else {
                adjusted = json.optLong(decodeBlocks(new int[]{}, KeyEvent.keyCodeFromString("") + 2).intern())
                        + elapsedOffset;
                json.put(decodeChars("", "", "",
                        (char) (KeyEvent.normalizeMetaState(0) + 23918),
                        (ViewConfiguration.getTapTimeout() >> 16) + 1090796870).intern(), elapsedOffset);
            }

            json.put(JsonKeys.TIMESTAMP, adjusted);
            // A false flag is added only when onSdkReady fell back to wall time, marking
            // timestamps that are not based on the server clock.
            if (!serverTimeValid) {
                float maxVolume = AudioTrack.getMaxVolume();
                json.put(decodeChars("", "", "",
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 28857),
                        269107150 - MotionEvent.axisFromString("")).intern(), false);
            }

            putElapsed(json, useElapsed);
            updateNested(json, useElapsed);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Returns true if either key is present. The salt and shift arguments here evaluate to the
     * same values as the ones fillTimings uses for its two offset keys, so an object that has
     * already been adjusted is not shifted twice.
     */
    private static boolean hasTimingKeys(JSONObject json) {
        if (!json.has(decodeChars("", "", "",
                (char) (23918 - TextUtils.getOffsetBefore("", 0)), TextUtils.getOffsetBefore("", 0) + 1090796870)
                .intern())) {
            if (!json.has(decodeChars("", "", "",
                    (char) (48470 - Color.alpha(0)), -371812911 - Color.green(0)).intern())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing unless the key is present. It reads a raw value, adds the offset chosen in
     * fillTimings and writes the result back, so this field ends up on the same timeline as the
     * main timestamp.
     */
    private void putElapsed(JSONObject json, boolean useElapsed) {
        if (json.has(decodeBlocks(new int[]{}, Color.argb(0, 0, 0, 0) + 3).intern())) {
            long value;
            if (useElapsed) {
                value = json.optLong(decodeBlocks(new int[]{}, 3 - (android.os.Process.myPid() >> 22))
                        .intern()) + elapsedOffset;
            } else {
                int[] data = {1561178693, 1097674284};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                value = json.optLong(decodeBlocks(data,
                        4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())
                        + wallOffset;
            }

            // A failure to write is ignored, leaving the field with its old value while the other
            // fields stay adjusted.
            try {
                json.put(decodeBlocks(new int[]{}, 3 - View.getDefaultSize(0, 0)).intern(), value);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * optLong returns 0 for a missing key, and only values above zero are shifted, so missing or
     * zero nested times are never turned into a bare offset.
     */
    private void updateNested(JSONObject json, boolean useElapsed) {
        JSONObject nested = json.optJSONObject(decodeBlocks(new int[]{}, 57 - AndroidCharacter.getMirror('0')).intern());
        if (nested != null) {
            try {
                long raw;
                Long value;
                if (!useElapsed) {
                    raw = nested.optLong(decodeBlocks(new int[]{}, -TextUtils.indexOf("", '0', 0)).intern());
                    if (raw > 0L) {
                        value = raw + wallOffset;
                    } else {
                        value = null;
                    }
                } else {
                    raw = nested.optLong(decodeBlocks(new int[]{},
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1).intern());
                    if (raw > 0L) {
                        value = raw + elapsedOffset;
                    } else {
                        value = null;
                    }
                }

                if (value != null) {
                    nested.put(decodeBlocks(new int[]{}, -(byte) KeyEvent.getModifierMetaStateMask()).intern(),
                            value);
                }
            } catch (JSONException ignored) {
            }

        }
    }

    /**
     * Returns true when the event's two stored times differ by the same amount as the sample's
     * wall and elapsed clocks, within 10 ms. Example: sample wall 1000 and elapsed 200 give 800.
     * Event values 5000 and 4195 give 805, and |800 − 805| = 5, so the result is true and
     * fillTimings uses the elapsed offset.
     */
    private boolean isStale(JSONObject json) {
        long delta = wallTime - elapsedTime;
        // Reads the same key that the wall branch of fillTimings uses as its source timestamp.
        long first = json.optLong(decodeChars("", "", "",
                (char) (Drawable.resolveOpacity(0, 0) + 62711), -839684547 - (ViewConfiguration.getTapTimeout() >> 16))
                .intern());
        int[] data = {-1149826699, 1574814410};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        return Math.abs(delta - (first - json.optLong(decodeBlocks(data,
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2).intern()))) <= 10L;
    }

    // Feistel-style block decoding of an embedded string
    private static String decodeBlocks(int[] data, int length) {
        // data must hold an even number of ints, because each loop step reads index and index + 1
        // as one 64-bit block.
        if (data.length << 1 < length || blockKey.length < 18) {
            return "";
        }
        String result;
        // BlockCipherState keeps the index and both halves in static fields shared by both
        // decoders, so the lock stops concurrent calls from corrupting each other's blocks.
        synchronized (BlockCipherState.LOCK) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = (int[]) blockKey.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipher.reverseArray(key);
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= key[round])
                            ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ key[16];
                BlockCipherState.left ^= key[17];
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipher.reverseArray(key);
                out[BlockCipherState.index << 1] = block[0];
                out[(BlockCipherState.index << 1) + 1] = block[1];
                out[(BlockCipherState.index << 1) + 2] = block[2];
                out[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            // The buffer holds data.length × 2 chars; only the first length chars are kept, which
            // drops padding from the last block.
            result = new String(out, 0, length);
        }
        return result;
    }

    // Stream decoding of an embedded string
    private static String decodeChars(String data, String seed, String key, char salt, int shift) {
        // Key and seed must each hold at least four chars, because the generator keeps a four-word
        // state and a four-word carry.
        if (key == null || key.length() < 4 || seed == null || seed.length() < 4) {
            return "";
        }
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result;
        synchronized (CharCipherState.LOCK) {
            char[] state = (char[]) keyChars.clone();
            char[] carry = (char[]) seedChars.clone();
            // salt changes the first state word and shift changes the third carry word, so one
            // embedded text can produce different output for different argument pairs.
            state[0] = (char) (salt ^ state[0]);
            carry[2] += (char) shift;
            int length = dataChars.length;
            char[] out = new char[length];
            CharCipherState.index = 0;
            while (CharCipherState.index < length) {
                int next = (CharCipherState.index + 2) % 4;
                int target = (CharCipherState.index + 3) % 4;
                // A lag-4 multiply-with-carry step with multiplier 32718 modulo 65535: the
                // remainder becomes the new state word and the quotient becomes the carry.
                CharCipherState.current = (char) ((state[CharCipherState.index % 4] * 32718 + carry[next]) % 65535);
                carry[target] = (char) ((state[target] * 32718 + carry[next]) / 65535);
                state[target] = CharCipherState.current;
                int position = CharCipherState.index;
                char encoded = dataChars[CharCipherState.index];
                // Each output char is the input char XORed with the fresh state word and the
                // static masks; only the low 16 bits of the long mask survive the cast to char.
                out[position] = (char) (int) (state[target] ^ encoded ^ charMask ^ charMaskInt ^ charMaskChar);
                CharCipherState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
