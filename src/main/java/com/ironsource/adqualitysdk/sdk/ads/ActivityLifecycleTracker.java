/*
 * Watches every stage of an activity's lifecycle, from attach and create through destroy. For each
 * activity on the name list given at construction, it sends a named event that carries the
 * activity and, on create and save-state, its Bundle. reportEvent sends each event twice: first
 * through sendEvent with direct set to true, then through an ActivityEventTask whose background
 * run comes back via sendDeferred to send the same event with direct false. Event names come from
 * two static decoders: decodeFlagged slices and transforms textTable, and decodeTable runs a block
 * decode over keyTable that shares LifecycleCipherState and its lock with ActivityHandler.
 * sendEvent adds one more decoded prefix to every name before TaskContext.postEvent.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleTracker extends ActivityCallbackBase {
    static int callIndex = 1;

    static int callCount;

    /**
     * Source chars that decodeFlagged copies a slice from; the offset and length of each slice
     * come from the caller's key block.
     */
    private static char[] textTable = new char[0];

    /**
     * Round and final keys for decodeTable; it needs at least 18 entries, or decodeTable returns
     * an empty string.
     */
    private static int[] keyTable = new int[0];
    private TaskContext taskContext;
    /**
     * Names that TaskContext.isActivityAllowed checks each activity against; every callback
     * returns without sending when the check fails.
     */
    private List names;

    ActivityLifecycleTracker(TaskContext context, List names) {
        this.taskContext = context;
        this.names = names;
    }

    /**
     * Static entry point so that ActivityEventTask can reach this instance's sendEvent; it always
     * passes direct as false, which marks the deferred copy.
     */
    static void sendDeferred(ActivityLifecycleTracker tracker, String name, List params) {
        callIndex = (callCount + 95) % 128;
        tracker.sendEvent(name, false, params);
    }

    @Override
    public final void onActivityAttached(Activity activity) {
        if (!TaskContext.isActivityAllowed(activity, this.names)) return;
        callCount = (callIndex + 83) % 128;
        int index = callCount % 2;
        // Both branches pass the same arguments, so the decoded key is the same whichever parity
        // callCount has.
        String key = index == 0 ? decodeFlagged(new int[0], true, "") : decodeFlagged(new int[0], true, "");
        reportActivityEvent(key.intern(), activity);
        callIndex = (callCount + 89) % 128;
        int index2 = callIndex % 2;
    }

    @Override
    public final void onActivityDetached(Activity activity) {
        if (!TaskContext.isActivityAllowed(activity, this.names)) return;
        callIndex = (callCount + 59) % 128;
        int index = callIndex % 2;
        String key = decodeFlagged(new int[0], false, "");
        reportActivityEvent(key.intern(), activity);
        callIndex = (callCount + 15) % 128;
        int index2 = callIndex % 2;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        callCount = (callIndex + 57) % 128;
        if (callCount % 2 != 0) {
            boolean allowed = TaskContext.isActivityAllowed(activity, this.names);
            ((Object[]) null).clone();
            if (!allowed) return;
        } else if (!TaskContext.isActivityAllowed(activity, this.names)) {
            return;
        }
        int offset = TextUtils.indexOf("", "");
        String key = decodeTable(new int[0], offset + 17);
        // Create is one of the two callbacks that include the saved-state Bundle next to the
        // activity in the event arguments.
        reportBundleEvent(key.intern(), activity, savedInstanceState);
        callIndex = (callCount + 101) % 128;
        int index2 = callIndex % 2;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean allowed = TaskContext.isActivityAllowed(activity, this.names);
        if (allowed) {
            callCount = (callIndex + 105) % 128;
            int index = callCount % 2;
            // The reversal flag for decodeFlagged follows the parity of callCount, which is set on
            // the line above, so the same callback can decode with or without reversal.
            boolean keyNameFlag = index != 0;
            String key = decodeFlagged(new int[0], keyNameFlag, "");
            reportActivityEvent(key.intern(), activity);
        }
        callIndex = (callCount + 33) % 128;
        int index2 = callIndex % 2;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        callIndex = (callCount + 61) % 128;
        int index = callIndex % 2;
        boolean allowed = TaskContext.isActivityAllowed(activity, this.names);
        if (allowed) {
            String key = decodeFlagged(new int[0], true, "");
            reportActivityEvent(key.intern(), activity);
        }
        callCount = (callIndex + 31) % 128;
        int index2 = callCount % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        boolean allowed = TaskContext.isActivityAllowed(activity, this.names);
        if (allowed) {
            callIndex = (callCount + 73) % 128;
            int index = callIndex % 2;
            int[] key = new int[0];
            float zoom = TypedValue.complexToFraction(0, 0, 0);
            // The length passed to decodeTable is 16 minus the sign of the fraction, so it is 15,
            // 16 or 17.
            int offset = zoom > 0.0f ? 1 : (zoom == 0.0f ? 0 : -1);
            int keyNameIndex = 16 - offset;
            String name = decodeTable(key, keyNameIndex);
            reportActivityEvent(name.intern(), activity);
            callIndex = (callCount + 71) % 128;
            int index2 = callIndex % 2;
        }
        callCount = (callIndex + 73) % 128;
        int index3 = callCount % 2;
        boolean keyNameFlag2 = index3 != 0;
        if (keyNameFlag2) {
            ((Object[]) null).clone();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        callCount = (callIndex + 49) % 128;
        int index = callCount % 2;
        boolean allowed;
        if (index != 0) {
            allowed = TaskContext.isActivityAllowed(activity, this.names);
            ((Object[]) null).clone();
            if (!allowed) return;
        } else {
            allowed = TaskContext.isActivityAllowed(activity, this.names);
            if (!allowed) return;
        }
        callIndex = (callCount + 11) % 128;
        int index2 = callIndex % 2;
        int[] key;
        int offset;
        // The two branches pass different length expressions to decodeTable, chosen by the parity
        // of callIndex after the allow check.
        if (index2 == 0) {
            key = new int[0];
            offset = 116 >> TextUtils.getTrimmedLength("");
        } else {
            key = new int[0];
            int offset1 = TextUtils.getTrimmedLength("");
            offset = 17 + offset1;
        }
        String keyName = decodeTable(key, offset);
        reportActivityEvent(keyName.intern(), activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        callCount = (callIndex + 11) % 128;
        int index = callCount % 2;
        boolean allowed = TaskContext.isActivityAllowed(activity, this.names);
        if (allowed) {
            int[] key = new int[0];
            float maxVolume = AudioTrack.getMaxVolume();
            // The length is 28 minus the sign of the maximum volume, so a positive maximum gives
            // 27.
            int offset = 28 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
            String keyName = decodeTable(key, offset);
            reportBundleEvent(keyName.intern(), activity, outState);
        }
        callIndex = (callCount + 65) % 128;
        int index2 = callIndex % 2;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        callIndex = (callCount + 63) % 128;
        int toggle = callIndex % 2;
        boolean allowed;
        if (toggle != 0) {
            allowed = TaskContext.isActivityAllowed(activity, this.names);
            if (!allowed) return;
        } else {
            allowed = TaskContext.isActivityAllowed(activity, this.names);
            ((Object[]) null).clone();
            if (!allowed) return;
        }
        int[] key = new int[0];
        int capacity = ViewConfiguration.getMaximumDrawingCacheSize();
        int maskedCapacity = capacity >> 24;
        // The length is 19 plus the top 8 bits of the drawing-cache size, shifted arithmetically.
        int keyNameIndex = 19 + maskedCapacity;
        String keyName = decodeTable(key, keyNameIndex);
        reportActivityEvent(keyName.intern(), activity);
        callCount = (callIndex + 115) % 128;
        int index = callCount % 2;
    }

    private void reportActivityEvent(String name, Activity activity) {
        callIndex = (callCount + 13) % 128;
        int index = callIndex % 2;
        // Wraps the activity as the only argument, the form that every lifecycle event without a
        // Bundle uses.
        List params = Collections.singletonList(activity);
        reportEvent(name, params);
        callCount = (callIndex + 13) % 128;
        int index2 = callCount % 2;
    }

    private void reportBundleEvent(String name, Activity activity, Bundle bundle) {
        List params;
        // The shape of the argument list depends on the parity of callIndex; odd parity sends a
        // two-element list of the activity and then the bundle.
        callIndex = (callCount + 47) % 128;
        int i = callIndex % 2;
        if (i != 0) {
            params = Arrays.asList(new Object[]{activity, bundle});
        } else {
            Object[] paramArray = new Object[3];
            paramArray[0] = activity;
            paramArray[0] = bundle;
            params = Arrays.asList(paramArray);
        }
        reportEvent(name, params);
    }

    private void reportEvent(String name, List<Object> params) {
        // The direct send happens inline before the background copy is queued, so the context sees
        // the direct event first for each report.
        sendEvent(name, true, params);
        TaskRunner.postBackground(new ActivityEventTask(this, name, params));
        callCount = (callIndex + 7) % 128;
        int i2 = callCount % 2;
    }

    final void sendEvent(String name, boolean direct, List<Object> args) {
        // Each event name gets this decoded prefix, decoded with reversal on, in both the direct
        // and the deferred path.
        String key = decodeFlagged(new int[0], true, "");
        // The fourth argument is always false here; only direct changes between the inline call
        // and the deferred call.
        TaskContext.postEvent(this.taskContext, key.intern() + name, direct, false, args);
        callCount = (callIndex + 99) % 128;
        int index = callCount % 2;
        if (index != 0) {
            ((Object[]) null).clone();
        }
    }

    // Decodes an obfuscated string from the text table: flag-driven unfolding, rotation, optional reversal and offset.
    private static String decodeFlagged(int[] keyBlock, boolean mode, String input) {
        // keyBlock holds the slice offset, the slice length, a delta subtracted from each char and
        // a rotation count; anything shorter than four entries, or a slice that runs past
        // textTable, gives an empty string.
        if (keyBlock.length < 4 || textTable.length < keyBlock[0] + keyBlock[1]) return "";
        try {
            // The flag bytes are read one per char, so input must be at least as long as the
            // slice, or the flag loop goes out of bounds.
            byte[] flags = input == null ? null : input.getBytes("");
            synchronized (DecodeState.lock) {
                int offset = keyBlock[0];
                int length = keyBlock[1];
                int delta = keyBlock[2];
                int shift = keyBlock[3];
                char[] source = textTable;
                char[] buffer = new char[length];
                System.arraycopy(source, offset, buffer, 0, length);
                if (flags != null) {
                    char[] newBuffer = new char[length];
                    for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
                        // Each new char is twice the source char plus its flag bit, minus the
                        // previous new char: with source {5, 7} and flags {1, 0}, the first char
                        // is 10 + 1 - 0 = 11 and the second is 14 - 11 = 3.
                        char prev = (char) ((DecodeState.index == 0 ? 0 : newBuffer[DecodeState.index - 1]));
                        int idx2 = DecodeState.index;
                        char current = buffer[DecodeState.index];
                        newBuffer[idx2] = (char) (flags[DecodeState.index] == 1 ? ((current << 1) + 1 - prev) : ((current << 1) - prev));
                    }
                    buffer = newBuffer;
                }

                // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab",
                // because the first two chars move to the end.
                if (shift > 0) {
                    char[] shiftBuffer = new char[length];
                    System.arraycopy(buffer, 0, shiftBuffer, 0, length);
                    int left = length - shift;
                    System.arraycopy(shiftBuffer, 0, buffer, left, shift);
                    System.arraycopy(shiftBuffer, shift, buffer, 0, left);
                }

                // Reversal comes after rotation, so the order of these steps changes the result.
                if (mode) {
                    char[] reverse = new char[length];
                    for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
                        reverse[DecodeState.index] = buffer[length - DecodeState.index - 1];
                    }
                    buffer = reverse;
                }
                // Subtracts the delta from every char after all the earlier steps; the cast back
                // to char keeps only the low 16 bits.
                if (delta > 0) {
                    for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
                        buffer[DecodeState.index] = (char) (buffer[DecodeState.index] - keyBlock[2]);
                    }
                }

                String result = new String(buffer);
                return result;
            }
        } catch (Throwable thrown) {
            // Every failure, including a checked exception from getBytes, leaves the method
            // unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string with a 16-round Feistel block cipher.
    private static String decodeTable(int[] data, int len) {
        // Same preconditions as ActivityHandler's block decode: two chars per data int, and at
        // least 18 keys.
        if ((data.length << 1) < len || keyTable.length < 18) return "";
        char[] output;
        // Takes the same lock as ActivityHandler's decoder, because both store the index and
        // halves in LifecycleCipherState's static fields.
        synchronized (LifecycleCipherState.lock) {
            int blockIndex;
            char[] temp = new char[4];
            output = new char[data.length << 1];
            int[] keyClone = (keyTable).clone();
            LifecycleCipherState.index = 0;
            while (LifecycleCipherState.index < data.length) {
                temp[0] = (char) (data[LifecycleCipherState.index] >> 16);
                temp[1] = (char) (data[LifecycleCipherState.index]);
                temp[2] = (char) (data[LifecycleCipherState.index + 1] >> 16);
                temp[3] = (char) (data[LifecycleCipherState.index + 1]);
                LifecycleCipherState.left = (temp[0] << 16) + temp[1];
                LifecycleCipherState.right = (temp[2] << 16) + temp[3];
                // Reversed before the rounds and again after them, so each block starts with the
                // table in its original order.
                BlockCipher.reverseArray(keyClone);
                blockIndex = 0;
                while (blockIndex < 16) {
                    LifecycleCipherState.left = (LifecycleCipherState.left ^ keyClone[blockIndex]);
                    LifecycleCipherState.right = (LifecycleCipherState.feistel(LifecycleCipherState.left) ^ LifecycleCipherState.right);
                    LifecycleCipherState.right = (LifecycleCipherState.right ^ LifecycleCipherState.left);
                    LifecycleCipherState.left = (LifecycleCipherState.left ^ LifecycleCipherState.right);
                    LifecycleCipherState.right = (LifecycleCipherState.right ^ LifecycleCipherState.left);
                    blockIndex++;
                }
                // Undoes the swap from the last round before the final keys 16 and 17 are XORed
                // in.
                LifecycleCipherState.right = (LifecycleCipherState.right ^ LifecycleCipherState.left);
                LifecycleCipherState.left = (LifecycleCipherState.left ^ LifecycleCipherState.right);
                LifecycleCipherState.right = (LifecycleCipherState.right ^ LifecycleCipherState.left);
                LifecycleCipherState.right = (LifecycleCipherState.right ^ keyClone[16]);
                LifecycleCipherState.left = (LifecycleCipherState.left ^ keyClone[17]);
                int lowSeed = LifecycleCipherState.left;
                int highSeed = LifecycleCipherState.right;
                temp[0] = (char)(LifecycleCipherState.left >>> 16);
                temp[1] = (char)(LifecycleCipherState.left);
                temp[2] = (char)(LifecycleCipherState.right >>> 16);
                temp[3] = (char)(LifecycleCipherState.right);
                BlockCipher.reverseArray(keyClone);
                blockIndex = LifecycleCipherState.index << 1;
                output[blockIndex] = temp[0];
                output[(LifecycleCipherState.index << 1) + 1] = temp[1];
                output[(LifecycleCipherState.index << 1) + 2] = temp[2];
                output[(LifecycleCipherState.index << 1) + 3] = temp[3];
                LifecycleCipherState.index += 2;
            }
            // Truncates to len; data pairs must be complete, since the loop reads data[index + 1].
            return new String(output, 0, len);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler sees the method end there.
        throw (T) thrown;
    }
}
