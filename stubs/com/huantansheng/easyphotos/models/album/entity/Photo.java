package com.huantansheng.easyphotos.models.album.entity;

/** Plain stand-in for the EasyPhotos album picker (its picking screen is not rebuilt): a picked picture; o is its path. */
public class Photo {
    public final String o;

    public Photo(String path) {
        o = path;
    }
}
