package cn.mitera.smartcropperlib;

/**
 * Finds a document's edges in a picture and crops it upright.
 */
public final class SmartCropper {
    /** The edge-detection engine that App sets at start. */
    public static h.b.b.a engine;
}
