// Stand-in for the myTarget SDK's class com.my.target.common.MyTargetManager.
package com.my.target.common;

public class MyTargetManager {
}
