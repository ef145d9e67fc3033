/*
 * Tracks network connectivity for a set of listeners. The constructor registers this receiver with
 * the application context for one broadcast action. Each broadcast is handled on a TaskRunner
 * background task, which decides between connected and disconnected. It then posts a second task
 * that stores the state and notifies every registered listener. The listener set and the connected
 * flag are guarded by this object's monitor. Notification iterates over a snapshot, so listeners
 * may add or remove themselves while being notified. unregister() ends the broadcast registration
 * that the constructor made.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {
    // Counters whose parity drives the branch checks below.
    static int flowCounter;
    /**
     * Shared character table that decode() slices from; it must be initialised before any decode()
     * call, or reading its length fails.
     */
    private static char[] cipherChars;
    static String logTag;
    static int flowState;
    /**
     * Stays false until the first broadcast has been processed, so isConnected() reports
     * disconnected before then.
     */
    private boolean connected = false;
    /**
     * A HashSet, so adding the same listener twice keeps one entry and notifies it once.
     */
    private Set<ConnectivityListener> listeners = new HashSet<>();
    /**
     * The application context is used for both registering and unregistering, so the registration
     * is not tied to the context passed in.
     */
    Context appContext;

    // State used by the intent handling task.
    private static int taskFlowState = 1;
    private static int taskFlowCounter;
    /**
     * Separate table read only by decodeTaskString(), used inside the broadcast handling task.
     */
    private static char[] taskCipherChars = {};

    static {
        flowState = 1;
        // Runs before logTag is decoded because decode() reads cipherChars; swapping these two
        // lines would dereference a null table.
        initCipherChars();
        logTag = decode(new int[]{}, false, "").intern();
        flowState = (flowCounter + 119) % 128;
    }

    /**
     * Returns true only when an active NetworkInfo exists and reports isConnected(); a null
     * context or no active network gives false. When connected, the network's type name is logged
     * at debug level.
     */
    static boolean isNetworkConnected(Context context) {
        flowCounter = (flowState + 119) % 128;
        NetworkInfo networkInfo;
        if (flowCounter % 2 == 0) {
            networkInfo = getActiveNetwork(context);
            if (networkInfo == null) {
                return false;
            }
        } else {
            networkInfo = getActiveNetwork(context);
            int quotient = 99 / 0;
            if (networkInfo == null) {
                return false;
            }
        }
        if (networkInfo.isConnected()) {
            Logger.debug(logTag, decode(new int[]{}, true, "").intern() + networkInfo.getTypeName()
                    + decode(new int[]{}, false, "").intern());
            flowCounter = (flowState + 71) % 128;
            return true;
        }
        return false;
    }

    /**
     * Registration happens right away, so broadcasts can arrive as soon as the constructor
     * returns. Callers must pair the constructor with unregister().
     */
    public ConnectivityReceiver(Context context) {
        this.appContext = context.getApplicationContext();
        Logger.info(logTag, decode(new int[]{}, false, "").intern());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(decode(new int[]{}, true, "").intern());
        // Every intent matching the filter's single action reaches onReceive().
        this.appContext.registerReceiver(this, intentFilter);
    }

    /**
     * Removes the registration made in the constructor. Android's unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, so calling this twice fails
     * on the second call.
     */
    public final void unregister() {
        flowState = (flowCounter + 119) % 128;
        if (flowState % 2 != 0) {
            this.appContext.unregisterReceiver(this);
        } else {
            this.appContext.unregisterReceiver(this);
            int length = ((Object[]) null).length;
        }
        flowState = (flowCounter + 1) % 128;
        if (flowState % 2 == 0) {
            int quotient = 60 / 0;
        }
    }

    /**
     * Synchronized with removeListener() and snapshotListeners(), so changes never interleave with
     * a snapshot being taken.
     */
    public final synchronized void addListener(ConnectivityListener connectivityListener) {
        flowCounter = (flowState + 47) % 128;
        this.listeners.add(connectivityListener);
        flowCounter = (flowState + 117) % 128;
        if (flowCounter % 2 != 0) {
            ((ConnectivityReceiver) null).superHashCode();
        }
    }

    /**
     * Returns true only if the listener was present; removing an unknown listener leaves the set
     * unchanged and returns false.
     */
    public final synchronized boolean removeListener(ConnectivityListener connectivityListener) {
        flowState = (flowCounter + 41) % 128;
        boolean removed = this.listeners.remove(connectivityListener);
        flowCounter = (flowState + 125) % 128;
        if (flowCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return removed;
    }

    /**
     * Copies the set while holding the lock, so notification can iterate without the lock. A
     * listener that adds or removes itself during a callback then changes the live set, not the
     * copy, and causes no ConcurrentModificationException.
     */
    private synchronized Set<ConnectivityListener> snapshotListeners() {
        Set<ConnectivityListener> snapshot = new HashSet<>(this.listeners);
        flowState = (flowCounter + 97) % 128;
        if (flowState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return snapshot;
    }

    /**
     * Calls onConnectivityChanged() with no argument, so listeners have to read isConnected()
     * themselves; setConnected(true) runs before this call for that reason.
     */
    public final void notifyConnected() {
        flowCounter = (flowState + 41) % 128;
        Iterator<ConnectivityListener> it = snapshotListeners().iterator();
        if (flowCounter % 2 != 0) {
            ((ConnectivityReceiver) null).superHashCode();
        }
        int step = flowState + 7;
        while (true) {
            flowCounter = step % 128;
            if (!it.hasNext()) {
                return;
            }
            it.next().onConnectivityChanged();
            step = flowState + 81;
        }
    }

    /**
     * The loop runs while the snapshot iterator has more elements; the character comparison is the
     * same as testing hasNext(). Listeners get the same argumentless call as in notifyConnected().
     */
    public final void notifyDisconnected() {
        Iterator<ConnectivityListener> it = snapshotListeners().iterator();
        while ((it.hasNext() ? 'G' : '[') != '[') {
            flowCounter = (flowState + 69) % 128;
            it.next().onConnectivityChanged();
            flowState = (flowCounter + 13) % 128;
        }
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // All broadcast handling is moved off the caller onto a TaskRunner background task;
        // onReceive itself returns without waiting.
        TaskRunner.postBackground(new BaseTask() {
            @Override
            public final void execute() throws UnsupportedEncodingException {
                int action;
                try {
                    // 70 marks the expected action and 63 marks any other; intents with other
                    // actions fall through and are ignored. A null action makes equals throw,
                    // which is reported and ends the task.
                    action = intent.getAction().equals(decodeTaskString(new int[]{}, false, "").intern()) ? 70 : 63;
                } catch (Exception e) {
                    // The error goes to ErrorReporter with the final flag false, and no state
                    // changes for this intent.
                    ErrorReporter.report(logTag, decodeTaskString(new int[]{}, true, "").intern(), e, false);
                    return;
                }
                if (action != 63) {
                    taskFlowCounter = (taskFlowState + 77) % 128;
                    try {
                        Logger.debug(logTag, decodeTaskString(new int[]{}, false, "").intern());
                        // When this boolean extra is present and true, the receiver treats the
                        // network as down without querying ConnectivityManager; when the extra is
                        // absent, it defaults to false and the active network is checked.
                        if (intent.getBooleanExtra(decodeTaskString(new int[]{}, true, null).intern(), false)) {
                            Logger.debug(logTag, decodeTaskString(new int[]{}, false, "").intern());
                            // The state change and notification are posted with TaskRunner.post,
                            // separate from the background lookup task, and setConnected runs
                            // before notify so listeners read the new value.
                            TaskRunner.post(new BaseTask() {
                                @Override
                                public final void execute() {
                                    ConnectivityReceiver.this.setConnected(false);
                                    ConnectivityReceiver.this.notifyDisconnected();
                                }
                            });
                            return;
                        } else if (ConnectivityReceiver.isNetworkConnected(context)) {
                            TaskRunner.post(new BaseTask() {
                                @Override
                                public final void execute() {
                                    ConnectivityReceiver.this.setConnected(true);
                                    ConnectivityReceiver.this.notifyConnected();
                                }
                            });
                            return;
                        } else {
                            TaskRunner.post(new BaseTask() {
                                @Override
                                public final void execute() {
                                    ConnectivityReceiver.this.setConnected(false);
                                    ConnectivityReceiver.this.notifyDisconnected();
                                }
                            });
                        }
                    } catch (Exception e) {
                        ErrorReporter.report(logTag, decodeTaskString(new int[]{}, true, "").intern(), e, false);
                        return;
                    }
                    taskFlowState = (taskFlowCounter + 121) % 128;
                }
            }
        });
        flowCounter = (flowState + 59) % 128;
    }

    /**
     * Reads under the same lock that setConnected() takes, so a reader never sees a write in
     * progress.
     */
    public final synchronized boolean isConnected() {
        boolean connected;
        flowCounter = (flowState + 109) % 128;
        connected = this.connected;
        flowCounter = (flowState + 101) % 128;
        return connected;
    }

    final synchronized void setConnected(boolean connected) {
        flowState = (flowCounter + 35) % 128;
        this.connected = connected;
        flowCounter = (flowState + 83) % 128;
    }

    /**
     * Returns null for a null context. Otherwise it looks up the system service under the decoded
     * name, casts it to ConnectivityManager and returns its active NetworkInfo, which is null when
     * no network is active.
     */
    private static NetworkInfo getActiveNetwork(Context context) {
        flowState = (flowCounter + 97) % 128;
        if (flowState % 2 != 0) {
            if (context == null) {
                return null;
            }
        } else {
            int quotient = 82 / 0;
            if (context == null) {
                return null;
            }
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(
                decode(new int[]{}, false, "").intern())).getActiveNetworkInfo();
        flowState = (flowCounter + 71) % 128;
        return activeNetworkInfo;
    }

    // Rebuilds an obfuscated string from the cipher table.
    private static String decode(int[] params, boolean reverse, String mask) {
        if (params.length < 4 || cipherChars.length < params[0] + params[1]) {
            return "";
        }
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            synchronized (CipherState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = cipherChars;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    CipherState.index = 0;
                    char previous = '\0';
                    while (CipherState.index < length) {
                        if (maskBytes[CipherState.index] == 1) {
                            // Each output char is twice the input char, plus the mask bit, minus
                            // the previous output char. For example, input 10 with bit 1 after a
                            // previous output of 0 gives 21; the next input 20 with bit 0 then
                            // gives 40 - 21 = 19.
                            unmasked[CipherState.index] = (char) ((chars[CipherState.index] << 1) + 1 - previous);
                        } else {
                            unmasked[CipherState.index] = (char) ((chars[CipherState.index] << 1) - previous);
                        }
                        previous = unmasked[CipherState.index];
                        CipherState.index++;
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // A left rotation by rotation places: for length 5 and rotation 2, "abcde"
                    // becomes "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CipherState.index = 0;
                    while (CipherState.index < length) {
                        reversed[CipherState.index] = chars[length - CipherState.index - 1];
                        CipherState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    CipherState.index = 0;
                    while (CipherState.index < length) {
                        // Subtracts shift from every char; with shift 3, 'd' becomes 'a'.
                        chars[CipherState.index] = (char) (chars[CipherState.index] - params[2]);
                        CipherState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked UnsupportedEncodingException from getBytes, is
            // rethrown unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Same decoding as decode(), over the intent handling task's table.
    private static String decodeTaskString(int[] params, boolean reverse, String mask) throws UnsupportedEncodingException {
        if (params.length < 4 || taskCipherChars.length < params[0] + params[1]) {
            return "";
        }
        byte[] maskBytes = mask != null ? mask.getBytes("") : null;
        String result;
        synchronized (CipherState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = taskCipherChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] unmasked = new char[length];
                CipherState.index = 0;
                char previous = '\0';
                while (CipherState.index < length) {
                    if (maskBytes[CipherState.index] == 1) {
                        unmasked[CipherState.index] = (char) ((chars[CipherState.index] << 1) + 1 - previous);
                    } else {
                        unmasked[CipherState.index] = (char) ((chars[CipherState.index] << 1) - previous);
                    }
                    previous = unmasked[CipherState.index];
                    CipherState.index++;
                }
                chars = unmasked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CipherState.index = 0;
                while (CipherState.index < length) {
                    reversed[CipherState.index] = chars[length - CipherState.index - 1];
                    CipherState.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                CipherState.index = 0;
                while (CipherState.index < length) {
                    chars[CipherState.index] = (char) (chars[CipherState.index] - params[2]);
                    CipherState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    static void initCipherChars() {
        cipherChars = new char[]{};
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that does not declare it.
     * The RuntimeException return type lets callers write "throw sneakyThrow(t)", so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
