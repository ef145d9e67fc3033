// Stand-in for the Tencent GDT SDK's interface com.qq.e.comm.managers.IGDTAdManager.
package com.qq.e.comm.managers;

public interface IGDTAdManager {
}
