package com.watermark.androidwm.bean;

/** Replacement for AndroidWM (not served): an image watermark (the app adds none). */
public class WatermarkImage {
}
