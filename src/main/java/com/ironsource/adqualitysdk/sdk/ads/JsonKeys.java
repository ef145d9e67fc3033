/*
 * String constants for the event and message JSON, so every writer and reader of a field uses the
 * same spelling; the class holds only constants.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** The keys of the SDK's event and message JSON. */
public final class JsonKeys {

    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String WEBVIEW_TYPE = "webview";
    public static final String EXTRA = "extra";
    public static final String NAME = "name";
    public static final String TAG = "tag";
    public static final String EVENT_NAME = "eventName";
    public static final String ACTION = "action";
    public static final String DATA = "data";
    public static final String PAYLOAD = "payload";
    public static final String MESSAGE = "message";
    public static final String URL = "url";
    public static final String ORIGINAL_URL = "originalUrl";
    public static final String IS_MAIN_FRAME = "isMainFrame";
    public static final String WINDOW_ATTACHED = "windowAttached";
    public static final String AD_INFO = "adInfo";
    public static final String AD_SOURCE = "adSource";
    public static final String TIMESTAMP = "timestamp";
    public static final String RECEIVED_EVENT = "receivedEvent";
    public static final String REMOVED_KEY = "internal";

    /**
     * Private, so the class is never instantiated and its constants are reached only statically.
     */
    private JsonKeys() {
    }
}
