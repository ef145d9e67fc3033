// Stand-in for the MBridge SDK's class com.mbridge.msdk.foundation.entity.CampaignUnit.
package com.mbridge.msdk.foundation.entity;

public class CampaignUnit {
}
