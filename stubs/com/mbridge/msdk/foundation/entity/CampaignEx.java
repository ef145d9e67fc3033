// Stand-in for the MBridge SDK's class com.mbridge.msdk.foundation.entity.CampaignEx.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private String packageName;
    private String clickURL;
    private int linkType;
    private String imageUrl;
    private String iconUrl;
    private int adType;
    private String id;
    private String endScreenUrl;
    private String campaignUnitId;
    private String placementId;
    private String bannerUrl;
    private String adZip;
    private String videoUrlEncode;
    private long creativeId;
    private String adHtml;
    private String bannerHtml;
    private String pkgSource;
    private String htmlUrl;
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

    public String getEndScreenUrl() {
        return endScreenUrl;
    }

    public void setEndScreenUrl(String endScreenUrl) {
        this.endScreenUrl = endScreenUrl;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public void setCampaignUnitId(String campaignUnitId) {
        this.campaignUnitId = campaignUnitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getAdZip() {
        return adZip;
    }

    public void setAdZip(String adZip) {
        this.adZip = adZip;
    }

    public String getVideoUrlEncode() {
        return videoUrlEncode;
    }

    public void setVideoUrlEncode(String videoUrlEncode) {
        this.videoUrlEncode = videoUrlEncode;
    }

    public long getCreativeId() {
        return creativeId;
    }

    public void setCreativeId(long creativeId) {
        this.creativeId = creativeId;
    }

    public String getAdHtml() {
        return adHtml;
    }

    public void setAdHtml(String adHtml) {
        this.adHtml = adHtml;
    }

    public String getBannerHtml() {
        return bannerHtml;
    }

    public void setBannerHtml(String bannerHtml) {
        this.bannerHtml = bannerHtml;
    }

    public String getPkgSource() {
        return pkgSource;
    }

    public void setPkgSource(String pkgSource) {
        this.pkgSource = pkgSource;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getNativeVideoTrackingString() {
        return nativeVideoTrackingString;
    }

    public void setNativeVideoTrackingString(String nativeVideoTrackingString) {
        this.nativeVideoTrackingString = nativeVideoTrackingString;
    }
}
