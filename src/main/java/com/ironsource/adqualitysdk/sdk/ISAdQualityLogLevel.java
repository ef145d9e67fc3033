/*
 * Verbosity levels, ordered from logging nothing to logging everything.
 */
package com.ironsource.adqualitysdk.sdk;

/** How much the SDK logs: each level logs itself and the levels before it. */
public enum ISAdQualityLogLevel {
    NONE,
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE
}
