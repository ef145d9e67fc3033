/*
 * Builds the events URL from the base URL passed in, or from a system property.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.text.TextUtils;

/** The backend's addresses. */
public final class UrlBuilder {

    static final String EVENTS_PATH = "/events";

    /** The setting that points the SDK at its backend: a system property holding the base URL. */
    public static final String BACKEND_PROPERTY = "adquality.backend";

    private UrlBuilder() {
    }

    /** The backend's base URL, without a trailing slash; empty where the setting is not made. */
    public static String getBaseUrl() {
        String url = System.getProperty(BACKEND_PROPERTY, "");
        // Only one trailing slash is removed, so "a//" becomes "a/".
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The address that events are uploaded to: the base URL given, or the backend setting where none is. */
    static String build(String baseUrl, AdUnitManager manager, ConfigLoader loader, Context context,
                        boolean useDefaults, ConfigStore configStore) {
        // The other parameters do not affect the result. With an empty base and no property set,
        // the result is just "/events".
        return (TextUtils.isEmpty(baseUrl) ? getBaseUrl() : baseUrl) + EVENTS_PATH;
    }
}
