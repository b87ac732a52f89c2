package com.qq.e.ads.dfa;

/** Stand-in for the ad SDK's app-download dialog listener (not served): the button chosen. */
public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
