package com.huantansheng.easyphotos.models.album.entity;

/** Plain stand-in for the EasyPhotos album picker (its picking screen is not rebuilt): a picked picture and its path. */
public class Photo {
    public final String path;

    public Photo(String path) {
        this.path = path;
    }
}
