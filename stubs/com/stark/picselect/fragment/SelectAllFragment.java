package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the picker's all media tab of com.stark.picselect (not served); its callbacks reach the
 * PictureSelectActivity it sits in.
 */
public class SelectAllFragment extends Fragment {
}
