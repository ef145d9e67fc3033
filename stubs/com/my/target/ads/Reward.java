// Stand-in for the myTarget SDK's class com.my.target.ads.Reward (the reward of a rewarded ad).
package com.my.target.ads;

public class Reward {
    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
