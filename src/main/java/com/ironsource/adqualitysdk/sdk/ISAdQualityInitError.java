/*
 * The reasons the app's init listener can be given when initialisation fails.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    EXCEPTION_ON_INIT,
    CONFIG_LOAD_TIMEOUT,
    NO_NETWORK_CONNECTION,
    CONNECTOR_LOAD_TIMEOUT
}
