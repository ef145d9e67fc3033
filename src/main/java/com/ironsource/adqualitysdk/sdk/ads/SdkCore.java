/*
 * An eagerly built singleton that holds one shared ReflectionUtils, reached through
 * getInstance().getReflectionUtils().
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** The SDK's shared services. */
public final class SdkCore {

    private static final SdkCore INSTANCE = new SdkCore();
    /**
     * One instance for the whole process, made together with the singleton.
     */
    private final ReflectionUtils reflectionUtils = new ReflectionUtils();

    private SdkCore() {
    }

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public ReflectionUtils getReflectionUtils() {
        return reflectionUtils;
    }
}
