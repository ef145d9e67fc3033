package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

/** A section of the config, as ConfigParser$4 maps it; nothing reads one yet. */
final class ConfigSection {
    ConfigSection(JSONObject json) {
    }
}
