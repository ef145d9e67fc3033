/*
 * Destroys one unit's script context when run as a task.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class AdRemoveTask extends BaseTask {
    private final AdUnit adUnit;

    AdRemoveTask(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public void execute() {
        adUnit.destroy();
    }
}
