// Stand-in for the Mintegral SDK's class com.mintegral.msdk.base.entity.CampaignUnit.
package com.mintegral.msdk.base.entity;

public class CampaignUnit {
}
