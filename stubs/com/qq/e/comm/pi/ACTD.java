// Stand-in for the Tencent GDT SDK's interface com.qq.e.comm.pi.ACTD.
package com.qq.e.comm.pi;

public interface ACTD {
}
