package app.ad.task;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * Bridge of a GDT full-screen video ad: the reward it grants is reported to the mediation side.
 */
public class GdtFullVideoBridge extends MediationBaseAdBridge {
    public int rewardAmount;
    public String rewardName;

    /**
     * Both getters give 0 or null until the fields are assigned.
     */
    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
