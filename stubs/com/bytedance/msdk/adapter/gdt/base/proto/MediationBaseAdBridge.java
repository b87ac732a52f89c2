package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Stand-in for the mediation SDK's ad bridge (not served): the mediation side's event callback
 * {@code mGMAd} and the ad's price (eCPM, or a price level under multi-bidding).
 */
public abstract class MediationBaseAdBridge {
    /** Receives the ad's events as extras keyed by event code; null until the mediation side sets it. */
    public Function<SparseArray<Object>, Object> mGMAd;
    private double cpm;
    private String cpmLevel;

    public double getCpm() {
        return cpm;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
