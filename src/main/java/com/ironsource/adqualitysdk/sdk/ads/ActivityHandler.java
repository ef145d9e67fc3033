/*
 * Reacts to two activity callbacks, resume and going to the background, by building an event name
 * and checking the activity against the name list given at construction. For allowed activities it
 * posts the event twice: first directly through TaskContext.postEvent with direct set to true,
 * then from an ActivityTask that the background runner executes later with direct false.
 * decodeCipher produces every name it uses. It runs a Feistel-style block decode over keyTable and
 * keeps its working values in the static fields of LifecycleCipherState, which
 * ActivityLifecycleTracker also uses, so both classes take the same lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Collections;
import java.util.List;

final class ActivityHandler implements ActivityCallbacks {
    private static int callIndex = 1;
    private static int callCount;
    private static int[] keyTable = {};
    /**
     * Package-visible so that ActivityTask can post its deferred event through the same context
     * this handler used for the direct post.
     */
    final TaskContext taskContext;
    /**
     * Names that TaskContext.isActivityAllowed checks each activity against before any event is
     * built or sent.
     */
    private List names;

    ActivityHandler(TaskContext taskContext, List names) {
        this.taskContext = taskContext;
        this.names = names;
    }

    @Override
    public final void onResumed(Activity activity) {
        callCount = (callIndex + 61) % 128;
        int i = callCount % 2;
        // The length argument is 11 minus the key-repeat delay shifted right by 16 bits, which
        // stays 11 for any delay below 65536 ms.
        postIfAllowed(decodeCipher(new int[0], 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), activity, this.names);
        callCount = (callIndex + 75) % 128;
        int i2 = (callCount % 2 != 0 ? 'Q' : '6') != '6' ? 1 : 0;
        if (i2 != 0) {
            ((Object[]) null).clone();
        }
    }

    @Override
    public final void onBackground(Activity activity) {
        callCount = (callIndex + 27) % 128;
        int i = callCount % 2;
        int[] array = new int[0];
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The length passed is 14 minus the sign (-1, 0 or 1) of the packed position, so it falls
        // between 13 and 15.
        postIfAllowed(decodeCipher(array, 14 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))).intern(), activity, this.names);
        callIndex = (callCount + 113) % 128;
        int i2 = callIndex % 2;
    }

    /**
     * Sends event for activity only when the activity passes the name check; the final name is a
     * decoded prefix joined to event.
     */
    private void postIfAllowed(String event, Activity activity, List<String> names) {
        callCount = (callIndex + 59) % 128;
        int i = callCount % 2;
        boolean isActivityAllowed = TaskContext.isActivityAllowed(activity, names);
        if (i != 0) {
            int i1 = 10 / 0;
        }
        if (isActivityAllowed) {
            String eventName = decodeCipher(new int[0], ExpandableListView.getPackedPositionChild(0L) + 18)
                    .intern() + event;
            // The direct post carries the activity as a one-element list; the same name and list
            // go to the background copy below.
            TaskContext.postEvent(this.taskContext, eventName, true, false, Collections.singletonList(activity));
            // Queues the second, non-direct delivery, so every allowed event reaches the context
            // once inline and once from the background runner.
            TaskRunner.postBackground(new ActivityTask(this, eventName, activity));
            callIndex = (callCount + 53) % 128;
            int i2 = callIndex % 2;
        }
        callIndex = (callCount + 119) % 128;
        int i3 = (callIndex % 2 != 0 ? 1 : 0) != 1 ? 1 : 0;
        if (i3 != 0) {
            ((Object[]) null).clone();
        }
    }

    // Decodes an obfuscated string with a 16-round Feistel block cipher.
    private static String decodeCipher(int[] data, int len) {
        // Returns an empty string when data holds fewer than len chars (two per int) or the key
        // table has fewer than 18 entries: 16 round keys plus the two final keys read at positions
        // 16 and 17.
        if ((data.length << 1) < len || keyTable.length < 18) return "";
        char[] temp = new char[4];
        char[] out = new char[data.length << 1];
        // Works on a copy because the key order is reversed in place for each block, and the
        // shared table must keep its order.
        int[] keyClone = (keyTable).clone();

        // The loop index and the two halves live in static fields of LifecycleCipherState, so the
        // lock keeps two decodes from overwriting each other's state.
        synchronized (LifecycleCipherState.lock) {
            // Reads ints in pairs as one 64-bit block, so data must have an even length, or
            // data[index + 1] throws on the last odd int.
            for (LifecycleCipherState.index = 0; LifecycleCipherState.index < data.length; LifecycleCipherState.index += 2) {
                temp[0] = (char) (data[LifecycleCipherState.index] >> 16);
                temp[1] = (char) (data[LifecycleCipherState.index]);
                temp[2] = (char) (data[LifecycleCipherState.index + 1] >> 16);
                temp[3] = (char) (data[LifecycleCipherState.index + 1]);
                LifecycleCipherState.left = (temp[0] << 16) + temp[1];
                LifecycleCipherState.right = (temp[2] << 16) + temp[3];

                // Reversing the keys makes the rounds use them last to first, and the matching
                // reverse after the block restores the order for the next block.
                BlockCipher.reverseArray(keyClone);
                // Each round XORs the left half with its round key, XORs feistel of that value
                // into the right half, then swaps the halves with three XORs.
                for (int i = 0; i < 16; ++i) {
                    LifecycleCipherState.left = (LifecycleCipherState.left ^ keyClone[i]);
                    LifecycleCipherState.right = (LifecycleCipherState.feistel(LifecycleCipherState.left) ^ LifecycleCipherState.right);
                    LifecycleCipherState.right = (LifecycleCipherState.right ^ LifecycleCipherState.left);
                    LifecycleCipherState.left = (LifecycleCipherState.left ^ LifecycleCipherState.right);
                    LifecycleCipherState.right = (LifecycleCipherState.right ^ LifecycleCipherState.left);
                }
                // The three XORs undo the swap from the last round, and then the two final keys
                // are XORed into the halves.
                LifecycleCipherState.right = (LifecycleCipherState.right ^ LifecycleCipherState.left);
                LifecycleCipherState.left = (LifecycleCipherState.left ^ LifecycleCipherState.right);
                LifecycleCipherState.right = (LifecycleCipherState.right ^ LifecycleCipherState.left);
                LifecycleCipherState.right = (LifecycleCipherState.right ^ keyClone[16]);
                LifecycleCipherState.left = (LifecycleCipherState.left ^ keyClone[17]);
                // Splits the two 32-bit halves back into four chars; for block index i they land
                // at out[2i] through out[2i + 3].
                temp[0] = (char) (LifecycleCipherState.left >>> 16);
                temp[1] = (char) (LifecycleCipherState.left);
                temp[2] = (char) (LifecycleCipherState.right >>> 16);
                temp[3] = (char) (LifecycleCipherState.right);

                BlockCipher.reverseArray(keyClone);
                out[LifecycleCipherState.index << 1] = temp[0];
                out[(LifecycleCipherState.index << 1) + 1] = temp[1];
                out[(LifecycleCipherState.index << 1) + 2] = temp[2];
                out[(LifecycleCipherState.index << 1) + 3] = temp[3];
            }
            // Keeps only the first len chars, so a decoded block may carry padding past the wanted
            // length.
            return new String((char[]) out, 0, len);
        }
    }
}
