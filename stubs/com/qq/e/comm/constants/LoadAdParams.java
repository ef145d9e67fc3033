// Stand-in for the Tencent GDT SDK's class com.qq.e.comm.constants.LoadAdParams.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
