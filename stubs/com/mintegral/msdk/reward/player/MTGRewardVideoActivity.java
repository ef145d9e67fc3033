// Stand-in for the Mintegral SDK's class com.mintegral.msdk.reward.player.MTGRewardVideoActivity, an ad activity.
package com.mintegral.msdk.reward.player;

import android.app.Activity;
import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity extends Activity {
    private CampaignEx campaignEx;

    public CampaignEx getCampaignEx() {
        return campaignEx;
    }

    public void setCampaignEx(CampaignEx campaignEx) {
        this.campaignEx = campaignEx;
    }
}
