/*
 * Shows a bitmap fit-centred and lets the user drag the four crop corners over it. Corners are
 * kept in bitmap pixels. For drawing and hit tests they go to view coordinates through the image
 * matrix and padding; while dragging, the inverted matrix brings them back. Setting a bitmap
 * resets the corners to SmartCropper's scan or to the full picture, depending on
 * civAutoScanEnable. Rotation turns the corners with the picture, and setCropPoints falls back to
 * the full picture unless the points form a convex quadrilateral.
 */
package cn.mitera.smartcropperlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import cn.mitera.qnscanner.R;
import cn.mitera.smartcropperlib.SmartCropper;

/**
 * Shows a picture with the four corners of the crop, which the user can drag. mCropPoints holds the corners in the
 * picture's pixels (top-left, top-right, bottom-right, bottom-left).
 */
public class CropImageView extends AppCompatImageView {

    /** Told of the user's drags: onMove(points) while moving, onMoveEnd() when the drag ends. */
    public interface OnMoreTouchListener {
        /**
         * Receives a copy of the corners after each drag step.
         */
        void onMove(Point[] points);

        /**
         * Called when UP or CANCEL ends a gesture that started on a corner.
         */
        void onMoveEnd();

        void c();

        void onDismiss();
    }

    /**
     * Null until a bitmap is set; otherwise four corners in bitmap pixels.
     */
    public Point[] mCropPoints;
    private Bitmap bitmap;
    private OnMoreTouchListener touchListener;
    /**
     * Index of the corner under the finger, or -1 when no drag is active.
     */
    private int dragging = -1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private final float pointRadius;
    private final boolean autoScan;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are in dp and scaled by density: a 2dp line is 6px at density 3.
        float density = getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CropImageView);
        autoScan = array.getBoolean(R.styleable.CropImageView_civAutoScanEnable, false);
        linePaint.setColor(array.getColor(R.styleable.CropImageView_civLineColor, Color.parseColor("#FF1E6FE8")));
        linePaint.setStrokeWidth(array.getDimension(R.styleable.CropImageView_civLineWidth, 2 * density));
        pointPaint.setColor(array.getColor(R.styleable.CropImageView_civPointFillColor, Color.WHITE));
        pointRadius = array.getDimension(R.styleable.CropImageView_civPointWidth, 10 * density);
        maskPaint.setColor(Color.BLACK);
        // Alpha is out of 255, so the default 86 dims the area outside the crop by about a third.
        maskPaint.setAlpha(array.getInt(R.styleable.CropImageView_civMaskAlpha, 86));
        array.recycle();
        // Stroke style lets the same paint outline both the quadrilateral and the corner circles.
        linePaint.setStyle(Paint.Style.STROKE);
        // toView and the drag mapping rely on the image matrix, which FIT_CENTER fills with a
        // uniform scale and a centring offset.
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        // A null bitmap clears the corners, which turns off drawing and touch handling; scan runs
        // on the calling thread.
        mCropPoints = bm == null ? null : (autoScan ? SmartCropper.scan(bm) : SmartCropper.fullImagePoints(bm));
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** A new picture with the crop over all of it. */
    public void setImageAndPoint(Bitmap bm) {
        // setImageBitmap may already have scanned; selectFullImage then replaces those corners.
        setImageBitmap(bm);
        selectFullImage();
    }

    /** Turns the picture by degrees (a multiple of 90) and the corners with it. */
    public void setImageBitmapRotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        // For 90 degrees the copy's width and height swap.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The old corners and the old bitmap's last pixel indices must be read before bitmap is
        // replaced below.
        Point[] points = mCropPoints;
        int w = bitmap.getWidth() - 1;
        int h = bitmap.getHeight() - 1;
        super.setImageBitmap(rotated);
        bitmap = rotated;
        if (points == null) {
            mCropPoints = SmartCropper.fullImagePoints(rotated);
        } else {
            // Only an angle equal to 90 mod 360 (90, 450, -270) takes the clockwise mapping; -90,
            // 270 and all other values take the counter-clockwise one.
            boolean clockwise = ((degrees % 360) + 360) % 360 == 90;
            Point[] turned = new Point[4];
            for (int i = 0; i < 4; i++) {
                Point p = points[i];
                // For a 100x50 bitmap (w=99, h=49), clockwise sends the old top-left (0,0) to
                // (49,0), the new top-right; counter-clockwise sends it to (0,99), the new
                // bottom-left.
                turned[i] = clockwise ? new Point(h - p.y, p.x) : new Point(p.y, w - p.x);
            }
            // keep the order top-left, top-right, bottom-right, bottom-left
            mCropPoints = clockwise ? new Point[]{turned[3], turned[0], turned[1], turned[2]}
                    : new Point[]{turned[1], turned[2], turned[3], turned[0]};
        }
        invalidate();
    }

    public void setCropPoints(Point[] points) {
        if (bitmap == null) {
            return;
        }
        // Points that fail checkPoints are replaced by the whole picture rather than rejected;
        // accepted points are copied, so later edits to the caller's array leave the crop alone.
        mCropPoints = checkPoints(points) ? copy(points) : SmartCropper.fullImagePoints(bitmap);
        invalidate();
    }

    public Point[] getCropPoints() {
        // A fresh array of new Points, or null when no corners are set.
        return copy(mCropPoints);
    }

    /** The crop over the whole picture. */
    public void selectFullImage() {
        // Does nothing when no bitmap is set.
        if (bitmap != null) {
            mCropPoints = SmartCropper.fullImagePoints(bitmap);
            invalidate();
        }
    }

    /** Whether points are four corners that make a convex quadrilateral. */
    public boolean checkPoints(Point[] points) {
        if (points == null || points.length != 4) {
            return false;
        }
        for (Point p : points) {
            if (p == null) {
                return false;
            }
        }
        // sign records the first corner's turn direction; every later corner must turn the same
        // way, so clockwise and counter-clockwise orders both pass.
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = points[i], b = points[(i + 1) % 4], c = points[(i + 2) % 4];
            // Cross product of edges a→b and b→c; long keeps the coordinate products from
            // overflowing int.
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            // Zero means three consecutive corners are collinear or two coincide, so a triangular
            // or collapsed crop fails.
            if (cross == 0) {
                return false;
            }
            int s = cross > 0 ? 1 : -1;
            // A sign change marks a concave corner or crossing edges: (0,0),(10,0),(0,10),(10,10)
            // turns + then - and is refused.
            if (sign != 0 && s != sign) {
                return false;
            }
            sign = s;
        }
        return true;
    }

    public void setMoreTouchEvent(OnMoreTouchListener listener) {
        touchListener = listener;
    }

    private static Point[] copy(Point[] points) {
        if (points == null) {
            return null;
        }
        Point[] result = new Point[points.length];
        for (int i = 0; i < points.length; i++) {
            // Each Point is duplicated through Point's copy constructor; null entries stay null.
            result[i] = points[i] == null ? null : new Point(points[i]);
        }
        return result;
    }

    private float[] toView(Point p) {
        float[] xy = {p.x, p.y};
        // The image matrix places bitmap pixels in the content box; padding is added because the
        // drawable is drawn offset by it.
        getImageMatrix().mapPoints(xy);
        xy[0] += getPaddingLeft();
        xy[1] += getPaddingTop();
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || mCropPoints == null) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < 4; i++) {
            float[] xy = toView(mCropPoints[i]);
            if (i == 0) {
                path.moveTo(xy[0], xy[1]);
            } else {
                path.lineTo(xy[0], xy[1]);
            }
        }
        path.close();
        canvas.save();
        // clipOutPath leaves out the quadrilateral, so the mask dims only what lies outside the
        // crop.
        canvas.clipOutPath(path);
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        canvas.restore();
        canvas.drawPath(path, linePaint);
        for (Point p : mCropPoints) {
            float[] xy = toView(p);
            canvas.drawCircle(xy[0], xy[1], pointRadius, pointPaint);
            // Each corner is drawn twice: filled with pointPaint, then outlined with linePaint's
            // stroke.
            canvas.drawCircle(xy[0], xy[1], pointRadius, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap or corners, touches go to the plain ImageView.
        if (bitmap == null || mCropPoints == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = -1;
                for (int i = 0; i < 4; i++) {
                    float[] xy = toView(mCropPoints[i]);
                    // The touch radius is three times the drawn radius; the loop does not break,
                    // so where two corners overlap the one with the higher index wins.
                    if (Math.hypot(xy[0] - event.getX(), xy[1] - event.getY()) <= pointRadius * 3) {
                        dragging = i;
                    }
                }
                // Returning false when no corner is hit declines the gesture, so its later MOVE
                // and UP events do not arrive here.
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) {
                    Matrix inverse = new Matrix();
                    // The inverse maps the finger from view to bitmap pixels; the padding is taken
                    // off first, mirroring toView.
                    getImageMatrix().invert(inverse);
                    float[] xy = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                    inverse.mapPoints(xy);
                    // Clamping keeps a dragged corner inside the bitmap, between 0 and width-1 and
                    // between 0 and height-1.
                    mCropPoints[dragging] = new Point(Math.max(0, Math.min(bitmap.getWidth() - 1, Math.round(xy[0]))),
                            Math.max(0, Math.min(bitmap.getHeight() - 1, Math.round(xy[1]))));
                    if (touchListener != null) {
                        // The listener gets a copy, so it cannot move the corners in place.
                        touchListener.onMove(getCropPoints());
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL ends a drag the same way UP does.
                if (dragging >= 0 && touchListener != null) {
                    touchListener.onMoveEnd();
                }
                dragging = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
