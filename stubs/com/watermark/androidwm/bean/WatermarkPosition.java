package com.watermark.androidwm.bean;

/** Replacement for AndroidWM (not served): a watermark's position, x and y as fractions of the width and height, and its rotation in degrees. */
public class WatermarkPosition {
    private double positionX;
    private double positionY;
    private double rotation;

    public double getPositionX() {
        return positionX;
    }

    public WatermarkPosition setPositionX(double positionX) {
        this.positionX = positionX;
        return this;
    }

    public double getPositionY() {
        return positionY;
    }

    public WatermarkPosition setPositionY(double positionY) {
        this.positionY = positionY;
        return this;
    }

    public double getRotation() {
        return rotation;
    }

    public WatermarkPosition setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }
}
