/*
 * Reads values kept in a private SharedPreferences file, with each name prefixed by this
 * registry's key; it also declares two small callback interfaces.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** The values that the SDK keeps on the device between starts, under the app's key. */
final class CallbackRegistry {

    /** Gets a looked-up value. */
    interface Listener {
        void onResult(String value);
    }

    /** Told that something happened. */
    interface Notifier {
        void onNotify();
    }

    private final SharedPreferences preferences;
    private final String key;

    CallbackRegistry(Context context, String key, String registryKey) {
        // registryKey names the preferences file, while key only prefixes the entries inside it.
        this.preferences = context.getSharedPreferences(registryKey, Context.MODE_PRIVATE);
        this.key = key;
    }

    /** The value kept for the name under this registry's key; "" where there is none. Blocking. */
    String lookup(String name) {
        // Entries are stored as key.name, so key "app" with name "id" reads the entry "app.id".
        return preferences.getString(key + "." + name, "");
    }
}
