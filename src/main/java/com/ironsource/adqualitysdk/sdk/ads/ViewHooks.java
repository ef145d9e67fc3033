/*
 * Hooks into a host app's views and media players through reflection so that callbacks can observe
 * clicks, touches and playback events while the listeners already installed still run. Private
 * fields of View, of its listener-holding object, of VideoView and of MediaPlayer are located by a
 * decoded name, with a search by field type as the fallback. The Field objects for view listeners
 * are cached in static fields, and the click, touch and holder lookups are guarded by a lock on
 * UploadDispatcher.class. Each setter reads the current listener and installs a wrapper around it
 * unless one of this package's wrappers is already there, so repeated calls do not nest wrappers.
 * getActivityViews reads a list or array of root views from a reflectively obtained singleton.
 * Names used in reflection and in log messages come from the two string decoders at the bottom.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members, so the cached Field objects and the cached singleton are shared by
 * every caller in the process.
 */
public final class ViewHooks {
    private static int flowIndex = 1;
    private static int flowCounter;

    /**
     * Looked up on the first view's listener-holder class and then reused to read the holder of
     * every later view.
     */
    private static Field touchListenerField;
    /**
     * Resolved on the class passed to the first collectViews call and read from the instance on
     * every call.
     */
    private static Field childrenField;
    private static Field clickListenerField;
    private static Field listenerInfoField;
    /**
     * Loaded together with activityThreadClass; if either one is null, both are loaded again.
     */
    private static Object activityThreadInstance;
    private static Class activityThreadClass;

    /**
     * Source characters for unscrambleString; a key that asks for a slice beyond its end makes the
     * decoder return an empty string.
     */
    private static char[] charTable = {};
    /**
     * keyLong, keyInt and keyChar are XORed into every output character of mixString.
     */
    private static long keyLong = 8066127365253375141L;
    private static int keyInt = 0;
    private static char keyChar = '\0';

    /**
     * Returns the root views held by the reflectively obtained singleton, or an empty mutable list
     * when the API level is below the handled range or any reflection step fails. Failures are
     * logged and not thrown.
     */
    public static List<View> getActivityViews() {
        int next = flowIndex + 21;
        flowCounter = next % 128;
        int parity = next % 2;
        List<View> views = null;
        try {
            // SDK 16 takes this branch, SDK 17 and above take the next one, and SDK 8 falls
            // through to the empty list.
            if ((parity != 0 ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD : Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activityThreadClass == null || activityThreadInstance == null) {
                    // Class.forName loads the class by its decoded name, and the public
                    // no-argument static method named by the second decoded string is invoked with
                    // a null receiver; its result is cached as the instance.
                    activityThreadInstance = (activityThreadClass = Class.forName(unscrambleString(new int[]{}, true,
                            "")
                            .intern()))
                            .getMethod(unscrambleString(new int[]{}, false,
                            "").intern()).invoke(null);
                }
                // collectViews never returns null, so views is set whenever this line completes.
                views = collectViews(activityThreadClass, activityThreadInstance);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                next = flowIndex + 53;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    ((ViewHooks) null).hashCode();
                }
                if (activityThreadClass == null || activityThreadInstance == null) {
                    // The API level is fixed for a process, so only one of the two branches ever
                    // fills the shared cache pair.
                    activityThreadInstance = (activityThreadClass = Class.forName(mixString("",
                            "", "",
                            (char) (View.combineMeasuredStates(0, 0) + 53329),
                            ViewConfiguration.getPressedStateDuration() >> 16).intern()))
                            .getMethod(unscrambleString(new int[]{}, true, null).intern()).invoke(null);
                }
                // Returns at once; the non-null result needs none of the fallback handling below.
                return collectViews(activityThreadClass, activityThreadInstance);
            } else {
                next = flowCounter + 109;
                flowIndex = next % 128;
            }
        } catch (Throwable th) {
            // Catches any Throwable, including a missing class or method, and appends its
            // localized message to the log text; views then stays null.
            Logger.log(unscrambleString(new int[]{}, true,
                    "").intern(),
                    unscrambleString(new int[]{}, false,
                    "").intern() + th.getLocalizedMessage());
        }
        // Reached with null when the API level is below both branches or when an exception came
        // before the assignment; a fresh ArrayList is returned, so callers may modify it.
        if (views == null) {
            ArrayList<View> emptyViews = new ArrayList<>();
            next = flowIndex + 71;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int value = 16 / 0;
            }
            return emptyViews;
        }
        next = flowIndex + 49;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // This may be the live list held by the instance, or a fixed-size view of its array, so
        // callers should not modify it.
        return views;
    }

    /**
     * Above ICE_CREAM_SANDWICH the listener field is on a holder object read from the View, so the
     * lookup uses the holder's class; on older levels it is on View itself. A null holder yields
     * null. Every reflection failure is rethrown as IllegalStateException.
     */
    public static View.OnClickListener getClickListener(View view) {
        Object listenerObject = view;
        try {
            Class cls = View.class;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                listenerObject = getListenerInfo(view);
                if (listenerObject == null) {
                    return null;
                }
                cls = listenerObject.getClass();
            }
            synchronized (UploadDispatcher.class) {
                // If findField returns null, the field stays unset and the lookup is repeated on
                // the next call, while the get below fails in this call and is rethrown as
                // IllegalStateException.
                if (clickListenerField == null) {
                    clickListenerField = findField(cls,
                            unscrambleString(new int[]{}, false,
                            "").intern(), View.OnClickListener.class);
                }
            }
            return (View.OnClickListener) clickListenerField.get(listenerObject);
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }

    /**
     * The existing listener, possibly null, is wrapped together with the callback.
     * setOnClickListener also marks the view clickable. Exceptions from getClickListener are not
     * caught here.
     */
    public static void setClickListener(View view, ClickListenerWrapper.ClickCallback clickCallback) {
        flowIndex = (flowCounter + 57) % 128;
        View.OnClickListener listener = getClickListener(view);
        // Skipping a listener that is already a wrapper keeps a second call from wrapping the
        // wrapper and firing the callback twice.
        if (!(listener instanceof ClickListenerWrapper)) {
            view.setOnClickListener(new ClickListenerWrapper(listener, clickCallback));
            flowCounter = (flowIndex + 59) % 128;
        }
    }

    /**
     * Uses the same holder lookup as getClickListener but caches its own Field, so clicks and
     * touches can be resolved independently.
     */
    public static View.OnTouchListener getTouchListener(View view) {
        Object listenerInfo = view;
        try {
            Class cls = View.class;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                listenerInfo = getListenerInfo(view);
                if (listenerInfo == null) {
                    return null;
                }
                cls = listenerInfo.getClass();
            }
            synchronized (UploadDispatcher.class) {
                if (touchListenerField == null) {
                    touchListenerField = findField(cls,
                            unscrambleString(new int[]{}, false,
                            "").intern(), View.OnTouchListener.class);
                }
            }
            return (View.OnTouchListener) touchListenerField.get(listenerInfo);
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }

    /**
     * The field is looked up on every call and is not cached. Returns null when no field matches
     * or when reading it fails; the failure is reported, not thrown.
     */
    public static MediaPlayer getVideoViewPlayer(VideoView videoView) {
        flowIndex = (flowCounter + 47) % 128;
        try {
            Field playerField = findField(VideoView.class,
                    unscrambleString(new int[]{}, false, "")
                    .intern(), MediaPlayer.class);
            if (playerField == null) {
                return null;
            }
            int next = flowIndex + 91;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                return (MediaPlayer) playerField.get(videoView);
            }
            MediaPlayer player = (MediaPlayer) playerField.get(videoView);
            int length = ((Object[]) null).length;
            return player;
        } catch (Exception exception) {
            ErrorReporter.report(unscrambleString(new int[]{}, true, "").intern(),
                    mixString("",
                    "", "", (char) TextUtils.getOffsetAfter("", 0),
                    View.getDefaultSize(0, 0) - 1115182393).intern(), exception, false);
            return null;
        }
    }

    /**
     * The wrapper is written straight into the player's field rather than set through
     * setOnInfoListener. If findField returns null, the get throws, and that error is reported and
     * swallowed like any other.
     */
    public static void setInfoListener(MediaPlayer mediaPlayer, InfoSource.InfoListener infoListener) {
        flowCounter = (flowIndex + 23) % 128;
        try {
            Field f = findField(MediaPlayer.class,
                    unscrambleString(new int[]{}, true,
                    "").intern(), MediaPlayer.OnInfoListener.class);
            MediaPlayer.OnInfoListener origListener = (MediaPlayer.OnInfoListener) f.get(mediaPlayer);
            if (!(origListener instanceof InfoSource)) {
                f.set(mediaPlayer, new InfoSource(origListener, infoListener));
                flowCounter = (flowIndex + 49) % 128;
            }
        } catch (Exception ex) {
            ErrorReporter.report(unscrambleString(new int[]{}, true, "")
                    .intern(),
                    mixString("",
                    "", "",
                    (char) (AndroidCharacter.getMirror('0') - 48),
                    -679779824 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), ex, false);
            return;
        }
        flowIndex = (flowCounter + 73) % 128;
    }

    /**
     * Same check-and-wrap as setInfoListener, applied to the completion listener field; any
     * failure is reported and the player is left unchanged.
     */
    public static void setCompletionListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback completionCallback) {
        flowIndex = (flowCounter + 13) % 128;
        try {
            Field onCompletionListenerField = findField(MediaPlayer.class,
                    unscrambleString(new int[]{}, false,
                    "")
                    .intern(), MediaPlayer.OnCompletionListener.class);
            MediaPlayer.OnCompletionListener origListener = (MediaPlayer.OnCompletionListener) onCompletionListenerField.get(mediaPlayer);
            if (!(origListener instanceof CompletionListenerWrapper)) {
                onCompletionListenerField.set(mediaPlayer, new CompletionListenerWrapper(origListener, completionCallback));
            }
        } catch (Exception ex) {
            String tag = unscrambleString(new int[]{}, true, "")
                    .intern();
            char seed = (char) (14956 - ExpandableListView.getPackedPositionType(0L));
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.report(tag,
                    mixString("",
                    "", "", seed,
                    968898265 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), ex, false);
            return;
        }
        flowIndex = (flowCounter + 63) % 128;
    }

    /**
     * Here the field name comes from mixString; the wrapping keeps the original prepared listener
     * so it still receives the event.
     */
    public static void setPreparedListener(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback preparedCallback) {
        flowIndex = (flowCounter + 7) % 128;
        try {
            Field onPreparedListenerField = findField(MediaPlayer.class,
                    mixString("",
                    "", "",
                    (char) (44339 - ExpandableListView.getPackedPositionType(0L)), View.resolveSize(0, 0) + 1822451897)
                    .intern(), MediaPlayer.OnPreparedListener.class);
            MediaPlayer.OnPreparedListener origListener = (MediaPlayer.OnPreparedListener) onPreparedListenerField.get(mediaPlayer);
            if (!(origListener instanceof PreparedListenerWrapper)) {
                onPreparedListenerField.set(mediaPlayer, new PreparedListenerWrapper(origListener, preparedCallback));
            }
        } catch (Exception ex) {
            ErrorReporter.report(unscrambleString(new int[]{}, true, "")
                    .intern(),
                    mixString("",
                    "", "", (char) (Color.red(0) + 8672),
                    View.getDefaultSize(0, 0) + 1714583862).intern(), ex, false);
            return;
        }
        int next = flowIndex + 125;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((ViewHooks) null).hashCode();
        }
    }

    public static void setSeekCompleteListener(MediaPlayer mediaPlayer, SeekSource.SeekListener seekListener) {
        int next = flowCounter + 75;
        flowIndex = next % 128;
        try {
            Field onSeekCompleteListenerField;
            // The two lookups differ only in whether unscrambleString reverses the decoded
            // characters.
            if (next % 2 != 0) {
                onSeekCompleteListenerField = findField(MediaPlayer.class,
                        unscrambleString(new int[]{}, false,
                        "")
                        .intern(), MediaPlayer.OnSeekCompleteListener.class);
            } else {
                onSeekCompleteListenerField = findField(MediaPlayer.class,
                        unscrambleString(new int[]{}, true,
                        "")
                        .intern(), MediaPlayer.OnSeekCompleteListener.class);
            }
            MediaPlayer.OnSeekCompleteListener origListener = (MediaPlayer.OnSeekCompleteListener) onSeekCompleteListenerField.get(mediaPlayer);
            // An existing SeekSource is left in place, so callers can invoke this again for the
            // same player.
            if (!(origListener instanceof SeekSource)) {
                onSeekCompleteListenerField.set(mediaPlayer, new SeekSource(origListener, seekListener));
            }
        } catch (Exception ex) {
            ErrorReporter.report(unscrambleString(new int[]{}, true, "")
                    .intern(),
                    mixString("",
                    "", "", (char) TextUtils.getCapsMode("", 0, 0),
                    Color.rgb(0, 0, 0) + 16777216).intern(), ex, false);
            return;
        }
        next = flowIndex + 105;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((ViewHooks) null).hashCode();
        }
    }

    /**
     * Accepts either a List or a View[] in the field. Any other value, including null, yields a
     * new empty list. For example, an array of two roots becomes a fixed-size list of two.
     */
    private static List<View> collectViews(Class clazz, Object instance) throws Exception {
        if (childrenField == null) {
            flowIndex = (flowCounter + 25) % 128;
            (childrenField = clazz.getDeclaredField(unscrambleString(new int[]{}, false, "").intern()))
                    .setAccessible(true);
        }
        Object fieldObj = childrenField.get(instance);
        if (!(fieldObj instanceof List)) {
            if (fieldObj instanceof View[]) {
                return Arrays.asList((View[]) childrenField.get(instance));
            }
            return new ArrayList<>();
        }
        flowIndex = (flowCounter + 89) % 128;
        return (List) childrenField.get(instance);
    }

    // Reads the object that holds a view's listeners.
    private static Object getListenerInfo(View view) {
        try {
            synchronized (UploadDispatcher.class) {
                // The field's type comes from listenerHolderType. If that type is null, findField
                // can match only by name.
                if (listenerInfoField == null) {
                    listenerInfoField = findField(View.class,
                            unscrambleString(new int[]{}, true,
                            "").intern(), listenerHolderType());
                }
            }
            // A null result tells getClickListener and getTouchListener that the view has no
            // listeners to read.
            return listenerInfoField.get(view);
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }

    // Finds the field by its name, or (where the name is a hidden string) by its type.
    private static Field findField(Class classType, String fieldName, Class fieldType) {
        flowIndex = (flowCounter + 45) % 128;
        Field fieldObject;
        try {
            fieldObject = classType.getDeclaredField(fieldName);
            fieldObject.setAccessible(true);
        } catch (Exception exception) {
            // When the name lookup fails, FieldFinder searches the class by the field's type; a
            // null type skips this fallback.
            fieldObject = fieldType != null ? new FieldFinder().findFieldByType(classType, fieldType) : null;
            if (fieldObject != null) {
                return fieldObject;
            }
            // The failure is reported and null is returned, so every caller must handle a null
            // Field.
            ErrorReporter.report(unscrambleString(new int[]{}, true, "")
                    .intern(),
                    unscrambleString(new int[]{}, false,
                    "")
                    .intern(), exception, false);
            return null;
        }
        int next = flowCounter + 99;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            ((ViewHooks) null).hashCode();
        }
        return fieldObject;
    }

    // The type of the View's field that holds its listeners: the one that declares a click listener field.
    private static Class listenerHolderType() {
        FieldFinder finder = new FieldFinder();
        // The first field whose type declares a click-listener field wins. getDeclaredFields has
        // no specified order, so this relies on there being a single such field.
        for (Field field : View.class.getDeclaredFields()) {
            // Primitive types have no declared fields, so they are skipped before searching.
            if (!field.getType().isPrimitive() && finder.findFieldByType(field.getType(), View.OnClickListener.class) != null) {
                return field.getType();
            }
        }
        return null;
    }

    /**
     * Works like setClickListener for touch listeners. Exceptions from getTouchListener propagate
     * to the caller.
     */
    public static void setTouchListener(View view, TouchSource.TouchListener touchListener) {
        int next = flowIndex + 83;
        flowCounter = next % 128;
        View.OnTouchListener origListener;
        if (next % 2 == 0) {
            origListener = getTouchListener(view);
            if (origListener instanceof TouchSource) {
                return;
            }
        } else {
            origListener = getTouchListener(view);
            boolean wrapped = origListener instanceof TouchSource;
            int value = 26 / 0;
            if (wrapped) {
                return;
            }
        }
        // The wrapper holds the original listener so it can pass touch events on to it.
        view.setOnTouchListener(new TouchSource(origListener, touchListener));
        flowCounter = (flowIndex + 119) % 128;
    }

    // Decodes a string from the character table: optional bit mask, rotation, reversal and shift.
    private static String unscrambleString(int[] key, boolean reverse, String mask) {
        // The key holds four entries: table offset, length, shift and rotation. Fewer entries, or
        // a slice that runs past the table, gives an empty string before any decoding.
        if (key == null || key.length < 4 || charTable.length < key[0] + key[1]) {
            return "";
        }
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            // DecodeState.index serves as the loop counter of every stage, so the whole decode
            // runs under its lock.
            synchronized (DecodeState.lock) {
                int offset = key[0];
                int length = key[1];
                int shift = key[2];
                int rotation = key[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        // Each character is doubled, plus one where the mask byte is 1, minus the
                        // previous decoded character. For example, chars {5,7} with mask {1,0}
                        // give 10+1-0=11, then 14-11=3.
                        if (maskBytes[DecodeState.index] == 1) {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by the rotation count: with length 5 and rotation 2, the first two
                // characters move to the end, so "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal runs after the rotation, so the order of these stages decides the
                // result.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every character; char arithmetic wraps modulo 65536.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - key[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            // Any failure, checked or not, propagates unchanged and is not wrapped.
            throw rethrow(th);
        }
    }

    // Decodes a string with a keyed stream cipher seeded by the given char and offset.
    private static String mixString(String data, String state, String key, char seed, int offset) {
        // Only the first four characters of the key and the state are used, as rolling registers;
        // shorter inputs give an empty string.
        if (key == null || key.length() < 4 || state == null || state.length() < 4) {
            return "";
        }
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result;
        synchronized (CipherKeys.lock) {
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            // The seed is XORed into key slot 0 and the offset is added to state slot 2, so the
            // same data decodes differently for each seed and offset pair.
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            CipherKeys.index = 0;
            while (CipherKeys.index < length) {
                // For position i, key slot i%4 and state slot (i+2)%4 are read, and slot (i+3)%4
                // of both registers is updated. At i=0: stateChar = (key[0]*32718 + state[2]) %
                // 65535, state[3] gets the quotient by 65535, and key[3] becomes stateChar.
                int stateIndex = (CipherKeys.index + 2) % 4;
                int keyIndex = (CipherKeys.index + 3) % 4;
                // The largest product, 65535*32718 plus 65535, stays below Integer.MAX_VALUE, so
                // the int arithmetic does not overflow.
                CipherKeys.stateChar = (char) ((keyCopy[CipherKeys.index % 4] * 32718 + stateCopy[stateIndex]) % 65535);
                stateCopy[keyIndex] = (char) ((keyCopy[keyIndex] * 32718 + stateCopy[stateIndex]) / 65535);
                keyCopy[keyIndex] = CipherKeys.stateChar;
                int position = CipherKeys.index;
                char current = dataChars[CipherKeys.index];
                // The XOR is computed as a long and then cast to int and to char, so only the low
                // 16 bits of the constants affect the output.
                output[position] = (char) (int) (keyCopy[keyIndex] ^ current ^ keyLong ^ keyInt ^ keyChar);
                CipherKeys.index++;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. Callers
     * write throw rethrow(th), so the compiler sees a throw, although this method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
