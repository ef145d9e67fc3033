// Stand-in for the Tencent GDT SDK's class com.qq.e.comm.adevent.ADEvent.
package com.qq.e.comm.adevent;

public class ADEvent {
}
