/*
 * Finds a page's corners by thresholding a downscaled grayscale copy and flood-filling the largest
 * bright connected region, then warps those corners to an upright bitmap. scan returns corners in
 * the original bitmap's pixels, in the order that crop expects, and returns fullImagePoints when
 * no region fits. otsu picks scan's threshold from its histogram, and distance sizes crop's
 * output. The methods keep no state between calls.
 */
package cn.mitera.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayDeque;

/**
 * Finds a document's edges in a picture and crops it upright.
 */
public final class SmartCropper {
    /** The edge-detection engine that App sets at start. */
    public static ImageDetector engine;

    /**
     * Longest side, in pixels, of the copy that scan analyses.
     */
    private static final int SCAN_SIZE = 256;

    /**
     * The four corners (top-left, top-right, bottom-right, bottom-left) of the largest light region, a
     * page on a darker background; the whole picture when there is none.
     */
    public static Point[] scan(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Only ever shrinks: a 1024x768 bitmap gets scale 0.25 and becomes 256x192, while a 100x50
        // one keeps scale 1.
        float scale = Math.min(1f, SCAN_SIZE / (float) Math.max(width, height));
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] gray = new int[w * h];
        int[] histogram = new int[256];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Integer luma 0.299R + 0.587G + 0.114B, ignoring alpha; its maximum is 255, so it
            // always indexes the 256-bin histogram.
            gray[i] = (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
            histogram[gray[i]]++;
        }
        // Pixels strictly above the threshold count as page; pixels equal to it count as
        // background.
        int threshold = otsu(histogram, pixels.length);
        boolean[] seen = new boolean[w * h];
        int[] best = null;
        int bestSize = 0;
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < gray.length; start++) {
            // A bright pixel that is not yet in any region starts a new breadth-first fill, so
            // each pixel joins at most one region.
            if (seen[start] || gray[start] <= threshold) {
                continue;
            }
            // {min x+y, max x-y, max x+y, min x-y} and the points reaching them
            int[] extremes = {Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0, 0, 0};
            int size = 0;
            // Pixels are marked when queued, not when polled, so none enters the queue twice.
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int index = queue.poll();
                int x = index % w;
                int y = index / w;
                size++;
                // Smallest x+y lies toward the top-left, largest x-y top-right, largest x+y
                // bottom-right, smallest x-y bottom-left; strict comparisons keep the first pixel
                // reached on ties.
                if (x + y < extremes[0]) { extremes[0] = x + y; extremes[4] = index; }
                if (x - y > extremes[1]) { extremes[1] = x - y; extremes[5] = index; }
                if (x + y > extremes[2]) { extremes[2] = x + y; extremes[6] = index; }
                if (x - y < extremes[3]) { extremes[3] = x - y; extremes[7] = index; }
                // Four-way neighbours; -1 marks a side past the edge, and the x checks stop
                // index±1 from wrapping into the next row.
                int[] next = {x > 0 ? index - 1 : -1, x < w - 1 ? index + 1 : -1, y > 0 ? index - w : -1, y < h - 1 ? index + w : -1};
                for (int n : next) {
                    if (n >= 0 && !seen[n] && gray[n] > threshold) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
            // Strict > keeps the earlier region, in row-major order of its first pixel, when two
            // are the same size.
            if (size > bestSize) {
                bestSize = size;
                best = extremes;
            }
        }
        // Falls back when no pixel passes the threshold, when the region covers under 5% of the
        // pixels (under 2457 of 49152 at 256x192), or when it covers everything, as an evenly
        // bright picture does.
        if (best == null || bestSize < gray.length / 20 || bestSize == gray.length) {
            return fullImagePoints(bitmap);
        }
        Point[] points = new Point[4];
        for (int i = 0; i < 4; i++) {
            int index = best[4 + i];
            // Maps a pixel centre back to the original size: at scale 0.25, x=10 becomes 10.5/0.25
            // = 42, clamped to width-1.
            points[i] = new Point(Math.min(width - 1, Math.round((index % w + 0.5f) / scale)),
                    Math.min(height - 1, Math.round((index / w + 0.5f) / scale)));
        }
        return points;
    }

    /** The corners of the whole picture. */
    public static Point[] fullImagePoints(Bitmap bitmap) {
        // Corners are inclusive pixel coordinates, so a 100x50 bitmap gives (0,0) to (99,49).
        int right = bitmap.getWidth() - 1;
        int bottom = bitmap.getHeight() - 1;
        return new Point[]{new Point(0, 0), new Point(right, 0), new Point(right, bottom), new Point(0, bottom)};
    }

    /** Warps the quadrilateral of points (top-left, top-right, bottom-right, bottom-left) to an upright rectangle. */
    public static Bitmap crop(Bitmap bitmap, Point[] points) {
        Point tl = points[0], tr = points[1], br = points[2], bl = points[3];
        // Takes the longer of each pair of opposite edges, truncated: corners
        // (0,0),(300,10),(310,410),(5,400) give max(300.2, 305.2) = 305 by max(400.0, 400.1) =
        // 400. A full 100x50 picture gives 99x49.
        int width = (int) Math.max(distance(tl, tr), distance(bl, br));
        int height = (int) Math.max(distance(tl, bl), distance(tr, br));
        // Coinciding corners would give zero, which createBitmap rejects with an exception.
        width = Math.max(1, width);
        height = Math.max(1, height);
        Matrix matrix = new Matrix();
        float[] src = {tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        // With four point pairs the matrix is a perspective transform that sends each corner to
        // the matching corner of the rectangle.
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Filtering smooths the resampling; pixels that map outside width by height fall outside
        // the new bitmap and are not kept.
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return result;
    }

    private static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    private static int otsu(int[] histogram, int total) {
        // The total of gray level times count, so the foreground mean can be found by subtraction.
        long sum = 0;
        for (int i = 0; i < 256; i++) {
            sum += (long) i * histogram[i];
        }
        long sumBackground = 0;
        int weightBackground = 0;
        double bestVariance = -1;
        // Returned unchanged when no split leaves pixels on both sides: with a single gray level,
        // the first non-empty bin holds every pixel and the loop breaks.
        int threshold = 127;
        for (int i = 0; i < 256; i++) {
            weightBackground += histogram[i];
            // Skips leading empty bins, where the background mean would be 0/0.
            if (weightBackground == 0) {
                continue;
            }
            int weightForeground = total - weightBackground;
            // Once every pixel is in the background, no higher split can divide the picture.
            if (weightForeground == 0) {
                break;
            }
            sumBackground += (long) i * histogram[i];
            double meanBackground = sumBackground / (double) weightBackground;
            double meanForeground = (sum - sumBackground) / (double) weightForeground;
            // Between-class variance wB*wF*(mB-mF)^2; casting to double before multiplying keeps
            // the weight product from overflowing int.
            double variance = (double) weightBackground * weightForeground * Math.pow(meanBackground - meanForeground, 2);
            if (variance > bestVariance) {
                bestVariance = variance;
                threshold = i;
            }
        }
        return threshold;
    }
}
