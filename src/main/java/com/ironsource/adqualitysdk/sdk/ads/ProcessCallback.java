/*
 * Each onSdkReady destroys the units of the previous run and parses the config's "functions" into
 * namespaces. It then starts one fresh TaskContext per namespace, named processName:namespace,
 * each with its own "hooks" bindings.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** On each config load, runs the config's functions in this process: one TaskContext per namespace. */
final class ProcessCallback implements Callback {
    private final InitTask owner;
    private final String processName;
    private final List<TaskContext> units = new ArrayList<>();

    ProcessCallback(InitTask owner, String processName) {
        this.owner = owner;
        this.processName = processName;
    }

    @Override
    public void onSdkReady() {
        // Tearing down first means a config reload replaces the units instead of running the old
        // and new ones side by side.
        for (TaskContext unit : units) {
            unit.destroy();
        }
        units.clear();
        Map<String, Map<String, Dispatcher>> namespaces =
                ConfigParser.parseFunctions(RemoteConfig.getInstance().getFunctions());
        for (Map.Entry<String, Map<String, Dispatcher>> namespace : namespaces.entrySet()) {
            // For example, process "com.app" and namespace "ads" give the unit name "com.app:ads".
            TaskContext unit = new TaskContext(processName + ":" + namespace.getKey(), owner.initializer.context,
                    namespace.getValue());
            // Every unit gets its own ListenerBindings instance, registered before start is
            // called.
            unit.registerNatives("hooks", new ListenerBindings());
            units.add(unit);
            unit.start();
        }
    }
}
