/*
 * Looks up a key in the registry within this task and posts the result to the listener as a
 * separate task.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class RegistryLookupTask extends BaseTask {

    final CallbackRegistry.Listener listener;

    private CallbackRegistry registry;

    private String key;

    RegistryLookupTask(CallbackRegistry registry, String key, CallbackRegistry.Listener listener) {
        this.registry = registry;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        // The lookup runs on the thread executing this task; its result is captured as final for
        // the posted callback.
        final String result = this.registry.lookup(this.key);
        TaskRunner.post(new BaseTask() {
            @Override
            public final void execute() {
                listener.onResult(result);
            }
        });
    }
}
