package com.huantansheng.easyphotos.utils.result;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;

/** Plain stand-in for the EasyPhotos album picker (its picking screen is not rebuilt): the fragment that hears the picker's result; m is the callback. */
public class HolderFragment extends Fragment {
    public SelectCallback m;
}
