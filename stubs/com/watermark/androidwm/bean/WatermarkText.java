package com.watermark.androidwm.bean;

import android.graphics.Color;

/** Replacement for AndroidWM (not served): a text watermark with its alpha (0-255), text size, colour and position. */
public class WatermarkText {
    private final String text;
    private int textAlpha = 50;
    private double textSize = 20;
    private int textColor = Color.BLACK;
    private final WatermarkPosition position = new WatermarkPosition();

    public WatermarkText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public WatermarkText setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
        return this;
    }

    public double getTextSize() {
        return textSize;
    }

    public WatermarkText setTextSize(double textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public WatermarkText setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public WatermarkPosition getPosition() {
        return position;
    }
}
