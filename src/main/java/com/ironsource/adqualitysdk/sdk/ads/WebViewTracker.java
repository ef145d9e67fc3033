/*
 * Ties each tracked WebView to its own bridge and turns that bridge's messages, navigations,
 * page-finished signals and errors into events for the task context given at construction.
 * trackView creates a WebViewBridge for a new view, adds the unit and a fresh callback, refreshes
 * the view and starts listening for layout changes. The first bridge created since the last
 * clearSessions becomes currentSession, and its TrackingSession is used for sends from every
 * tracked view. View-state refreshes use the ViewStateManager that configure builds, so configure
 * must run before tracking with view state on. Private static helpers build the action names, keys
 * and log texts from the key and table fields.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracker for WebView pages: its events go to the script unit that made it.
 */
public class WebViewTracker<T> extends BaseTracker implements View.OnLayoutChangeListener {
    /**
     * Key and table fields read only by the three private decoding helpers at the end: stringKey
     * by decryptString, charTable and charKey by decodeChars, and the rest by decodeString.
     */
    private static long stringKey = -6270155264338875734L;
    private static char[] charTable = {};
    private static long charKey = 6595250906941798333L;
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int tableOffset = -257693071;
    private static int lengthBase = 28;
    private static int charBase = -444121556;

    /**
     * Stays null until configure runs; refreshViewState dereferences it whenever trackViewState is
     * true.
     */
    private ViewStateManager viewStateManager;
    /**
     * One callback per tracked view, in tracking order; clearSessions removes every entry from
     * every bridge, not only from the bridge it was added to.
     */
    private List<BridgeCallback> callbacks = new ArrayList<>();
    /**
     * Weak keys let an otherwise unreachable WebView drop out of the map without clearSessions
     * being called.
     */
    private Map<WebView, WebViewBridge> sessions = new WeakHashMap<>();
    /**
     * Later tracked views never replace this, so sends from any view go through the first bridge's
     * session.
     */
    private WebViewBridge currentSession;
    /**
     * Passed to WebViewBridge.create for each new view; changing it after tracking does not affect
     * bridges already made.
     */
    private boolean trackNavigation;
    private boolean reportNavigation;
    /**
     * Null or empty means onNavigation reports every URL.
     */
    private List<String> urlPrefixes;
    private boolean trackViewState;
    private String bridgeName;
    private final TaskContext unit;

    WebViewTracker(TaskContext unit) {
        this.unit = unit;
    }

    /** The data sent with the events of the page; none by default. */
    T getPageData(WebView webView) {
        return null;
    }

    @Override
    public final void addDefaultParams(JSONObject params, Object topObject, Object pageData) {
        // Casting topObject to WebView throws ClassCastException for another type; the cast to T
        // is unchecked and performs no type check here.
        fillPageParams(params, (WebView) topObject, (T) pageData);
    }

    @Override
    public final void addExtraParams(JSONObject rawParams, Object topObject, Object pageData) {
        addPageParams(rawParams, (WebView) topObject, (T) pageData);
    }

    /**
     * Each call builds a new ViewStateManager, discarding any state the previous one held.
     */
    final void configure(String prefix, List<String> urlPrefixes, boolean trackViewState, boolean trackNavigation,
                         boolean reportNavigation, boolean isDebugMode) {
        this.trackViewState = trackViewState;
        this.trackNavigation = trackNavigation;
        this.viewStateManager = new ViewStateManager(prefix, isDebugMode);
        this.reportNavigation = reportNavigation;
        this.urlPrefixes = urlPrefixes;
    }

    /** Clear supplied web views and remove callbacks */
    public final void clearSessions() {
        // Detaches this listener and every stored callback from each bridge before the collections
        // are emptied.
        for (WebView webView : sessions.keySet()) {
            webView.removeOnLayoutChangeListener(this);
            WebViewBridge session = sessions.get(webView);
            for (BridgeCallback callback : callbacks) {
                session.removeCallback(callback);
            }
        }
        callbacks.clear();
        // Clearing currentSession lets the next trackView make its bridge the new current one.
        currentSession = null;
        sessions.clear();
    }

    /** Returns the first tracked web view */
    public final WebView getWebView() {
        // Returns the first view tracked since the last clear, or null when nothing is tracked.
        if (currentSession != null) {
            return currentSession.getView();
        } else return null;
    }

    private TrackingSession getCurrentSession() {
        return currentSession == null ? null : currentSession.getSession();
    }

    /** Observe supplied web view and apply bridge callbacks to it */
    public final void trackView(WebView webView) {
        // Null and already-tracked views are skipped, so a view never gets two bridges, duplicate
        // callbacks or a second layout listener.
        if (webView != null && !sessions.containsKey(webView)) {
            WebViewBridge session = WebViewBridge.create(webView,
                    decryptString("", View.resolveSizeAndState(0, 0, 0) + 65239).intern(), trackNavigation);
            session.addUnit(unit);
            if (currentSession == null) {
                currentSession = session;
            }
            // The map entry must exist before refreshView, which looks the bridge up and calls
            // isActive on it.
            sessions.put(webView, session);
            BridgeCallback callback = createCallback();
            callbacks.add(callback);
            session.addCallback(callback);
            // Refreshing before the listener is added records the view's state at once instead of
            // waiting for its next layout.
            refreshView(webView);
            webView.addOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        // Any Throwable is caught and passed to ErrorReporter with a false flag, so nothing
        // propagates back into the view's layout pass.
        try {
            if (v instanceof WebView) {
                WebView webView = (WebView) v;
                // Layout changes from views that were cleared or never tracked are ignored.
                if (sessions.containsKey(webView)) {
                    refreshView(webView);
                }
            }
        } catch (Throwable ex) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(decryptString("",
                    18270 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                    decryptString("", (ViewConfiguration.getTapTimeout() >> 16) + 6263).intern(), ex, false);
        }
    }

    /** Observe supplied web views and apply bridge callbacks to it */
    public final void trackViews(List<WebView> webViews) {
        // A null list is ignored; null elements are skipped by trackView itself.
        if (webViews == null) return;
        for (WebView webView : webViews) {
            trackView(webView);
        }
    }

    private BridgeCallback createCallback() {
        return new BridgeCallback() {
            @Override
            public final void onMessage(WebView webView, String sender, String path) {
                // Splits at the first '?': "abc?x=1" yields action "abc" and query "x=1", while
                // "abc" yields action "abc" and an empty query.
                int mark = path.indexOf('?');
                String action = mark < 0 ? path : path.substring(0, mark);
                String query = mark < 0 ? "" : path.substring(mark + 1);
                // The action is compared with five decoded names in turn; the first match handles
                // the message and returns, and an unmatched action does nothing.
                if (action.equals(decodeChars(6 - KeyEvent.getDeadChar(0, 0),
                        (char) (ViewConfiguration.getTapTimeout() >> 16), View.combineMeasuredStates(0, 0)).intern())) {
                    refreshView(webView);
                    return;
                }
                if (action.equals(decodeChars((byte) KeyEvent.getModifierMetaStateMask() + 7,
                        (char) (-1 - android.os.Process.getGidForName("")), View.combineMeasuredStates(0, 0) + 6)
                        .intern())) {
                    // The parsed query gets the window-attached flag and the base default params;
                    // this branch sends nothing itself.
                    JSONObject rawParams = parseQuery(query);
                    fillPageParams(rawParams, webView, getPageData(webView));
                    return;
                }
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (action.equals(decodeString((short) KeyEvent.normalizeMetaState(0),
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 29,
                        Color.alpha(0) + 444121671, KeyEvent.normalizeMetaState(0) + 257693071,
                        (byte) (-86 - View.resolveSize(0, 0))).intern())) {
                    // Sent with the current session's TrackingSession even when the message came
                    // from a view tracked later.
                    JSONObject rawParams = parseQuery(query);
                    sendWithSession(rawParams, webView, getCurrentSession(), getPageData(webView));
                    return;
                }
                if (action.equals(decodeString((short) (ViewConfiguration.getPressedStateDuration() >> 16),
                        -16777245 - Color.rgb(0, 0, 0), 444121671 - (ViewConfiguration.getTouchSlop() >> 8),
                        257693077 - Color.blue(0), (byte) (92 - ExpandableListView.getPackedPositionChild(0L)))
                        .intern())) {
                    JSONObject rawParams = parseQuery(query);
                    rawParams.remove(JsonKeys.DATA);
                    addPageParams(rawParams, webView, getPageData(webView));
                    return;
                }
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float complexToFloat = TypedValue.complexToFloat(0);
                if (action.equals(decodeChars(7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) View.MeasureSpec.getSize(0),
                        12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    // optString returns an empty string for a missing key, so sendEvent always
                    // receives four non-null strings.
                    JSONObject eventParams = parseQuery(query);
                    String appToken = eventParams.optString(decodeChars(3 - KeyEvent.normalizeMetaState(0),
                            (char) ExpandableListView.getPackedPositionType(0L),
                            KeyEvent.keyCodeFromString("") + 18).intern());
                    String eventToken = eventParams.optString(decodeChars(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) TextUtils.getTrimmedLength(""),
                            21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
                    String eventName = eventParams.optString(decodeString(
                            (short) (ViewConfiguration.getFadingEdgeLength() >> 16), Color.red(0) - 29,
                            444121657 - Color.blue(0), KeyEvent.getDeadChar(0, 0) + 257693083,
                            (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 112)).intern());
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float maxVolume = AudioTrack.getMaxVolume();
                    String revenue = eventParams.optString(decodeString(
                            (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            TextUtils.getCapsMode("", 0, 0) - 29,
                            444121657 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            257693088 - TextUtils.indexOf("", '0', 0, 0),
                            (byte) (-111 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern());
                    ErrorReporter.sendEvent(appToken, eventToken, eventName, revenue);
                }
            }

            @Override
            public final void onNavigation(WebView webView, String url, boolean isServerRedirect) {
                // Nothing is reported unless reportNavigation is set; a null or empty prefix list
                // reports every URL.
                if (reportNavigation) {
                    if (urlPrefixes != null && !urlPrefixes.isEmpty()) {
                        // Only URLs that start with one of the configured prefixes are reported
                        for (String prefix : urlPrefixes) {
                            // Returning after the first match sends a URL once even if it starts
                            // with several prefixes.
                            if (url.startsWith(prefix)) {
                                sendNavigation(webView, url, isServerRedirect);
                                return;
                            }
                        }
                    } else {
                        sendNavigation(webView, url, isServerRedirect);
                    }
                }
            }

            @Override
            public final void onPageFinished(WebView webView) {
                refreshView(webView);
            }

            private void sendNavigation(WebView webView, String url, boolean isServerRedirect) {
                // Params hold the URL, a fixed name and the view's original URL; IS_MAIN_FRAME is
                // added only for server redirects and is otherwise absent.
                JSONObject params = new JSONObject();
                try {
                    params.put(JsonKeys.URL, url);
                    params.put(JsonKeys.NAME, decodeString((short) Color.argb(0, 0, 0, 0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) - 29,
                            444121675 - Drawable.resolveOpacity(0, 0),
                            TextUtils.indexOf("", "", 0, 0) + 257693094,
                            (byte) (68 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern());
                    params.put(JsonKeys.ORIGINAL_URL, webView.getOriginalUrl());
                    if (isServerRedirect) {
                        params.put(JsonKeys.IS_MAIN_FRAME, true);
                    }
                } catch (JSONException e) {
                    float length = PointF.length(0.0F, 0.0F);
                    Logger.log(decodeString((short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            AndroidCharacter.getMirror('0') - 77,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 444121643,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 257693097, (byte) (76 - Color.red(0)))
                            .intern(),
                            decodeString((short) (ViewConfiguration.getTouchSlop() >> 8),
                            TextUtils.getOffsetAfter("", 0) - 29, 444121624 - TextUtils.indexOf("", '0', 0),
                            View.combineMeasuredStates(0, 0) + 257693113, (byte) (View.MeasureSpec.getMode(0) - 47))
                            .intern() + e.getLocalizedMessage());
                }
                // Runs after a JSONException too, sending whatever keys were put before the
                // failure.
                sendWithSession(params, webView, getCurrentSession(), getPageData(webView));
            }

            @Override
            public final void onError(WebView webView, String err) {
                try {
                    // Nests the message and type under PAYLOAD; any exception from building or
                    // sending is reported with a false flag instead of being thrown.
                    JSONObject payload = new JSONObject();
                    payload.put(JsonKeys.MESSAGE, err);
                    payload.put(JsonKeys.TYPE, JsonKeys.WEBVIEW_TYPE);
                    JSONObject params = new JSONObject();
                    params.put(JsonKeys.PAYLOAD, payload);
                    sendWithSession(params, webView, getCurrentSession(), getPageData(webView));
                } catch (Exception e) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    String tag = decodeString((short) (KeyEvent.getMaxKeyCode() >> 16), View.resolveSize(0, 0) - 29,
                            444121643 - View.combineMeasuredStates(0, 0), 257693097 - (KeyEvent.getMaxKeyCode() >> 16),
                            (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 75))
                            .intern();
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    ErrorReporter.report(tag, decodeString((short) (android.os.Process.myPid() >> 22),
                            -29 - TextUtils.getCapsMode("", 0, 0), 444121625 - View.resolveSize(0, 0),
                            257693140 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (byte) (6 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1)))
                            .intern(), e, false);
                }
            }
        };
    }

    /**
     * Precondition: the view must be tracked whenever trackViewState is true, since a missing
     * bridge makes isActive throw NullPointerException; inactive bridges skip the refresh.
     */
    private void refreshView(WebView webView) {
        WebViewBridge session = sessions.get(webView);
        if (trackViewState && session.isActive()) {
            refreshViewState(webView);
        }
    }

    private void refreshViewState(WebView webView) {
        viewStateManager.refresh(webView);
    }

    /**
     * URL-decodes the query with a decoded charset name, then parses it as a JSON object.
     */
    private static JSONObject parseQuery(String query) {
        try {
            String data = URLDecoder.decode(query, decryptString("", 47653 - Color.red(0)).intern());
            if (!TextUtils.isEmpty(data)) {
                return new JSONObject(data);
            }
        } catch (Exception e) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Logger.error(decryptString("",
                    18269 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(),
                    decryptString("", TextUtils.indexOf("", "") + 57667).intern(), e);
        }
        // Reached for an empty decoded query or after any decoding or JSON failure, so callers
        // always get a non-null object to put into or remove from.
        return new JSONObject();
    }

    public final void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    /**
     * Ignores topObject and returns the same name, null until setBridgeName is called, for every
     * object.
     */
    @Override
    public final String getBridgeName(Object topObject) {
        return bridgeName;
    }

    /**
     * WebView.getWindowToken is null while the view is detached, so the flag is true only for a
     * view attached to a window; a null view adds nothing and a JSONException is ignored.
     */
    private static void putWindowAttached(JSONObject params, WebView webView) {
        if (webView != null) {
            try {
                params.put(JsonKeys.WINDOW_ATTACHED, webView.getWindowToken() != null);
            } catch (JSONException ignored) {
            }
        }
    }

    /** Adds the window-attached flag and the default params */
    public final void fillPageParams(JSONObject rawParams, WebView webView, T pageData) {
        // Both event paths and addDefaultParams funnel through here, so every default-params call
        // also carries the window-attached flag.
        putWindowAttached(rawParams, webView);
        super.addDefaultParams(rawParams, webView, pageData);
    }

    private void addPageParams(JSONObject rawParams, WebView webView, T pageData) {
        // DATA is stripped before the base extras are added, so a DATA value from the page never
        // reaches super.addExtraParams.
        rawParams.remove(JsonKeys.DATA);
        super.addExtraParams(rawParams, webView, pageData);
    }

    // XOR-decodes an obfuscated string with the given key
    private static String decryptString(String string, int key) {
        // Null or empty input gives an empty string without taking the lock.
        if (string == null || string.isEmpty()) return "";
        char[] chars = (char[]) (string != null ? string.toCharArray() : string);
        String result;
        // The index and key live in shared static state, so the lock keeps concurrent decodes from
        // overwriting each other's counters.
        synchronized (KeyCipherState.LOCK) {
            KeyCipherState.key = key;
            char[] decoded = new char[chars.length];
            KeyCipherState.index = 0;
            while (KeyCipherState.index < chars.length) {
                // Character i becomes chars[i] ^ (i * key) ^ stringKey, narrowed to 16 bits; at
                // index 0 the key term is zero, so only stringKey alters the first character.
                decoded[KeyCipherState.index] = (char) (int) (chars[KeyCipherState.index]
                        ^ KeyCipherState.index * KeyCipherState.key ^ stringKey);
                KeyCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Decodes a string from the character table
    private static String decodeChars(int n, char key, int offset) {
        // Returns an empty string when the table has fewer than offset + n entries, so reads never
        // leave the table.
        if (charTable.length < offset + n) return "";
        String result;
        synchronized (CharCipherState.LOCK) {
            char[] chars = new char[n];
            CharCipherState.index = 0;
            while (CharCipherState.index < n) {
                // Character i is charTable[offset + i] ^ (i * charKey) ^ key, narrowed to a char.
                chars[CharCipherState.index] = (char) (int) (charTable[CharCipherState.index + offset]
                        ^ CharCipherState.index * charKey ^ key);
                CharCipherState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    // Decodes a string whose characters are chained deltas read backwards from the byte or short table
    private static String decodeString(short key, int offset, int tag, int length, byte version) {
        // Reads byteTable whenever it is non-null and falls back to shortTable only when byteTable
        // is null.
        if ((byteTable != null ? byteTable.length : shortTable.length) <= tableOffset + length) return "";
        String result;
        synchronized (ChainCipherState.LOCK) {
            StringBuilder stringBuilder = new StringBuilder();
            // An offset that makes count exactly -1 means the count is stored in the table itself;
            // with lengthBase 28, an offset of -29 gives -1.
            int count = offset + lengthBase;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    count = (byte) (byteTable[tableOffset + length] + lengthBase);
                } else {
                    count = (short) (shortTable[tableOffset + length] + lengthBase);
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // Reading runs backwards; with the count taken from the table and a count of 3,
                // positions tableOffset + length + 2 and + 1 are read, stopping just above the
                // count entry.
                ChainCipherState.position = length + count - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                ChainCipherState.mode = version;
                // The first character comes from tag and charBase alone; each later one adds the
                // table entry plus key, narrowed to the table's type and XORed with mode, to the
                // previous character.
                ChainCipherState.current = (char) (tag + charBase);
                stringBuilder.append(ChainCipherState.current);
                ChainCipherState.previous = ChainCipherState.current;
                ChainCipherState.counter = 1;
                while (ChainCipherState.counter < count) {
                    if (byteTable != null) {
                        byte value = byteTable[ChainCipherState.position--];
                        ChainCipherState.current = (char) (ChainCipherState.previous
                                + ((byte) (value + key) ^ ChainCipherState.mode));
                    } else {
                        short value = shortTable[ChainCipherState.position--];
                        ChainCipherState.current = (char) (ChainCipherState.previous
                                + ((short) (value + key) ^ ChainCipherState.mode));
                    }
                    stringBuilder.append(ChainCipherState.current);
                    ChainCipherState.previous = ChainCipherState.current;
                    ChainCipherState.counter++;
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }
}
