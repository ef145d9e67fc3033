/*
 * Routes script calls into a network connector by handler name. invoke looks first in the two
 * builtins created by the constructor, then in the subclass's handlers, which createHandlers
 * builds on first use and which are cached under the instance lock. A builtin name therefore
 * always wins over a subclass handler of the same name. getSource reports the connector's name,
 * which is set at construction and can be changed through the setName builtin.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of every network connector: its name, the network SDK's version, its classes by alias and its handlers,
 * which scripts call as natives of the module the connector is registered under.
 */
public abstract class AdComponentBase implements BridgeInvoker {

    /** A connector function that scripts call by name. */
    public interface Handler {
        Object handle(List<Object> args, CallContext context);
    }

    private String name;
    private final Map<String, Handler> builtins = new HashMap<>();
    /**
     * This stays null until the first call that misses the builtins, when getHandlers fills it.
     */
    private Map<String, Handler> handlers;

    AdComponentBase(String name) {
        this.name = name;
        builtins.put("setName", new SetNameHandler(this));
        builtins.put("resolveClass", new ResolveClassHandler(this));
    }

    void setName(String name) {
        this.name = name;
    }

    String getSource() {
        return name;
    }

    /** The network SDK's version, or null when the SDK is absent. */
    public abstract String getSdkVersion();

    /**
     * By default the short version is the full SDK version; subclasses may override it.
     */
    public String getShortVersion() {
        return getSdkVersion();
    }

    /** The network SDK's class for an alias, or null. */
    abstract Class<?> resolveClass(String alias);

    /** A new map of the connector's handlers by name. */
    abstract Map<String, Handler> createHandlers();

    @Override
    public Object invoke(TaskContext taskContext, String handlerName, List<Object> args, ExecutionScope executionScope) {
        Handler handler = builtins.get(handlerName);
        if (handler == null) {
            handler = getHandlers().get(handlerName);
        }
        if (handler == null) {
            // An unknown name fails the script call rather than returning null, and the message
            // names both the handler and the connector.
            throw new IllegalArgumentException("unknown handler " + handlerName + " of " + name);
        }
        // Without a task context the handler receives a null CallContext.
        return handler.handle(args, taskContext != null ? taskContext.getCallContext() : null);
    }

    private synchronized Map<String, Handler> getHandlers() {
        if (handlers == null) {
            handlers = createHandlers();
        }
        return handlers;
    }

    static Object argument(List<Object> args, Class<?> type) {
        return CallbackBase.getArg(args, 0, type);
    }

    static Object nameOf(AdComponentBase component) {
        return component.getSource();
    }

    static Object lookup(AdComponentBase component, String key) {
        return component.resolveClass(key);
    }

    /** The builtin "setName": sets the connector's name and returns it. */
    static final class SetNameHandler implements AdComponentBase.Handler {
        private AdComponentBase component;
        SetNameHandler(AdComponentBase component) {
            this.component = component;
        }

        @Override
        public final Object handle(List<Object> args, CallContext callContext) {

            String value = (String) AdComponentBase.argument(args, String.class);

            component.setName(value);

            // Returns the name as now stored, which is the value just set.
            return AdComponentBase.nameOf(component);
        }
    }

    /** The builtin "resolveClass": the network SDK's class for an alias, or null. */
    static final class ResolveClassHandler implements AdComponentBase.Handler {
        private AdComponentBase component;
        ResolveClassHandler(AdComponentBase component) {
            this.component = component;
        }

        @Override
        public final Object handle(List<Object> args, CallContext callContext) {

            // Reads the alias straight from index 0 as a String; the subclass's resolveClass
            // decides what an unknown alias gives.
            String key = (String) args.get(0);

            return AdComponentBase.lookup(component, key);
        }
    }
}
