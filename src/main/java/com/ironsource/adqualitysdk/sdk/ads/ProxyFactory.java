/*
 * Creates java.lang.reflect.Proxy instances backed by a ProxyHandler, and tests whether an object
 * is such a proxy.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.lang.reflect.Proxy;

/** Makes and recognises the scripts' proxies of listener interfaces. */
final class ProxyFactory {

    private ProxyFactory() {
    }

    /** A proxy of the interface that reports each call through the handler and hands it on to the target. */
    static Object newProxy(Class<?> type, Object target, ProxyHandler handler) {
        // The target is set on the handler before the proxy exists, so the first call already
        // reaches it. One handler used for two proxies would send both to the last target.
        handler.setTarget(target);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    static boolean isProxy(Object object) {
        // Plain objects, and proxies with any other invocation handler, both give false.
        return object != null && Proxy.isProxyClass(object.getClass())
                && Proxy.getInvocationHandler(object) instanceof ProxyHandler;
    }
}
