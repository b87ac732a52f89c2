package com.stark.picselect.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the picker screen of com.stark.picselect (not served): the members the picker's
 * click callbacks call.
 */
public class PictureSelectActivity extends FragmentActivity {

    /** The tab (0 all, 1 video, 2 photo) and position of the item shown in preview; -1 for none. */
    public int previewTab = -1;
    public int previewPosition = -1;

    /** Opens the preview of the item at position of tab. */
    public void goPreview(int tab, int position) {
        previewTab = tab;
        previewPosition = position;
    }

    /** Renumbers the picked items on every tab; this stand-in shows no numbers, so there is none to redo. */
    public void refreshAllPosition() {
    }
}
