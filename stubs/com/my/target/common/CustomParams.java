// Stand-in for the myTarget SDK's class com.my.target.common.CustomParams.
package com.my.target.common;

public class CustomParams {
}
