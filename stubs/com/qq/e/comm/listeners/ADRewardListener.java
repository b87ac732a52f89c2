package com.qq.e.comm.listeners;

import java.util.Map;

/** Stand-in for the ad SDK's reward listener (not served). */
public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
