package com.ironsource.adqualitysdk.sdk.ads;

/** The backend's addresses. */
public final class UrlBuilder {

    /** The setting that points the SDK at its backend: a system property holding the base URL. */
    public static final String BACKEND_PROPERTY = "adquality.backend";

    private UrlBuilder() {
    }

    /** The backend's base URL, without a trailing slash; empty where the setting is not made. */
    public static String getBaseUrl() {
        String url = System.getProperty(BACKEND_PROPERTY, "");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
