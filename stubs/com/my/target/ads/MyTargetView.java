// Stand-in for the myTarget SDK's class com.my.target.ads.MyTargetView, its AdSize and its listener interface.
package com.my.target.ads;

public class MyTargetView {
    public static class AdSize {
    }

    public interface MyTargetViewListener {
    }
}
