/*
 * Reads one network's config entry; a null entry is treated as empty, so it removes nothing
 * anywhere.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

import java.util.Collections;

/** One network's entry of the remote config: {"removeIn": [process names]} switches its connector off there. */
final class AdProvider {
    private final JSONObject json;

    AdProvider(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /** True when the config switches the network's connector off for this process. */
    boolean isRemovedIn(String processName) {
        // For example, with {"removeIn":["main"]} only the process named main is excluded, and a
        // missing key gives an empty list.
        return JsonUtils.getStringList(json, "removeIn", Collections.<String>emptyList()).contains(processName);
    }
}
