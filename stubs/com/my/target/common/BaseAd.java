// Stand-in for the myTarget SDK's class com.my.target.common.BaseAd.
package com.my.target.common;

public class BaseAd {
}
