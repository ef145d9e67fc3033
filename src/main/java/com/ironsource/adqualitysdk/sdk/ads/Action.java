/*
 * A callback shape for deferred work that receives a JSON payload and up to three arbitrary
 * arguments.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

/** Work that {@link InvokeTask} runs later with a payload and three arguments. */
interface Action {
    void invoke(JSONObject payload, Object firstArg, Object secondArg, Object thirdArg);
}
