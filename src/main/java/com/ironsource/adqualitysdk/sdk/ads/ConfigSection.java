/*
 * Empty config section type; its constructor keeps nothing of the JSON it is given.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

/** A section of the config, as ConfigParser.SectionMapper maps it; nothing reads one. */
final class ConfigSection {
    ConfigSection(JSONObject json) {
    }
}
