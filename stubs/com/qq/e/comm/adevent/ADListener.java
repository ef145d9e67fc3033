// Stand-in for the Tencent GDT SDK's interface com.qq.e.comm.adevent.ADListener.
package com.qq.e.comm.adevent;

public interface ADListener {
}
