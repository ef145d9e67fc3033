/*
 * A queued task that, when it runs, sends one named event for an ad unit through the manager's
 * dispatcher, together with the unit's name, source, request id and JSON form.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Reports an event of a unit to the backend. */
final class SendEventTask extends BaseTask {
    private final AdUnitManager manager;
    private final AdUnit adUnit;
    private final String requestId;
    private final String event;

    SendEventTask(AdUnitManager manager, AdUnit adUnit, String requestId, String event) {
        this.manager = manager;
        this.adUnit = adUnit;
        this.requestId = requestId;
        this.event = event;
    }

    @Override
    public void execute() {
        manager.dispatcher.sendAdEvent(event, adUnit.getName(), adUnit.getSource(), requestId, AdUnitManager.toAdJson(adUnit), false);
    }
}
