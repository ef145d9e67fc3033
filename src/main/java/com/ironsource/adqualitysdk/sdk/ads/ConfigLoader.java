/*
 * Holds the Android Context from which the upload address is built; the field is set once and
 * never changes.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

/** The context that the upload address is built for (UrlBuilder.build). */
final class ConfigLoader {
    final Context context;

    ConfigLoader(Context context) {
        this.context = context;
    }
}
