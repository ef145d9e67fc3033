// Stand-in for the Tencent GDT SDK's class com.qq.e.ads.LiteAbstractAD (the base of its ads).
package com.qq.e.ads;

import java.util.Map;

public abstract class LiteAbstractAD {
    private Map<String, Object> extraInfo;

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
