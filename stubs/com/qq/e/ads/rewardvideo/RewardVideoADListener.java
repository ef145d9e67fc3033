// Stand-in for the Tencent GDT SDK's interface com.qq.e.ads.rewardvideo.RewardVideoADListener.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
