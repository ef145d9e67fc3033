// Stand-in for the Mintegral SDK's class com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel.
package com.mintegral.msdk.appwall.report.eventcache;

public class ImpressionCampaignExModel {
}
