// Stand-in for the MBridge SDK's interface com.mbridge.msdk.out.IDownloadListener.
package com.mbridge.msdk.out;

public interface IDownloadListener {
}
