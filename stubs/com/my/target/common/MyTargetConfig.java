// Stand-in for the myTarget SDK's class com.my.target.common.MyTargetConfig.
package com.my.target.common;

public class MyTargetConfig {
}
