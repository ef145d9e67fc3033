// Stand-in for the Tencent GDT SDK's class com.qq.e.ads.rewardvideo.RewardVideoAD (a rewarded video ad).
package com.qq.e.ads.rewardvideo;

import com.qq.e.ads.LiteAbstractAD;

import java.util.Map;

public class RewardVideoAD extends LiteAbstractAD {
    private final int rewardAdType;
    private final Map<String, String> exts;

    public RewardVideoAD(int rewardAdType, Map<String, String> exts) {
        this.rewardAdType = rewardAdType;
        this.exts = exts;
    }

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map<String, String> getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
