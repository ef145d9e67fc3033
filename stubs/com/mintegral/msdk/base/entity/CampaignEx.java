// Stand-in for the Mintegral SDK's class com.mintegral.msdk.base.entity.CampaignEx.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    private String packageName;
    private String clickURL;
    private int linkType;
    private String imageUrl;
    private String iconUrl;
    private int adType;
    private String id;
    private String advId;
    private String nativeVideoTrackingString;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClickURL() {
        return clickURL;
    }

    public void setClickURL(String clickURL) {
        this.clickURL = clickURL;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdvId() {
        return advId;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public String getNativeVideoTrackingString() {
        return nativeVideoTrackingString;
    }

    public void setNativeVideoTrackingString(String nativeVideoTrackingString) {
        this.nativeVideoTrackingString = nativeVideoTrackingString;
    }
}
