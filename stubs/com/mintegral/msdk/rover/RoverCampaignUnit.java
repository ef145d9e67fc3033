// Stand-in for the Mintegral SDK's class com.mintegral.msdk.rover.RoverCampaignUnit.
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}
