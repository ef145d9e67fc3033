/*
 * Interface through which a connector handler sends a named event with a payload list.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

/** What a connector handler gets to send named events back to its script unit. */
public interface CallContext {
    void onEvent(String eventName, List<Object> payload);
}
