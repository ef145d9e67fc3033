// Stand-in for the Mintegral SDK's interface com.mintegral.msdk.out.IDownloadListener.
package com.mintegral.msdk.out;

public interface IDownloadListener {
}
