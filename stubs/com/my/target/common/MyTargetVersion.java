// Stand-in for the myTarget SDK's class com.my.target.common.MyTargetVersion (its version as a static field).
package com.my.target.common;

public final class MyTargetVersion {
    /** The stand-in's version. */
    public static final String VERSION = "5.22.1";

    private MyTargetVersion() {
    }
}
