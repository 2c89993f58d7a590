package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Replacement for SuperTextView (not served): a row with a left icon and a left text, under the names the
 * app uses: t the left icon, v its layout params, B its left margin. The layout sets sLeftTextString and
 * sLeftIconRes.
 */
public class SuperTextView extends RelativeLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    public final ImageView t;
    public final RelativeLayout.LayoutParams v;
    public final int B;
    private final TextView leftText;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        B = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setMinimumHeight(B * 3);
        t = new ImageView(context);
        t.setId(generateViewId());
        v = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        v.addRule(CENTER_VERTICAL);
        v.setMargins(B, 0, 0, 0);
        addView(t, v);
        leftText = new TextView(context);
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(RIGHT_OF, t.getId());
        textParams.addRule(CENTER_VERTICAL);
        textParams.setMargins(B, 0, B, 0);
        addView(leftText, textParams);
        if (attrs != null) {
            leftText.setText(attrs.getAttributeValue(APP_NS, "sLeftTextString"));
            int icon = attrs.getAttributeResourceValue(APP_NS, "sLeftIconRes", 0);
            if (icon != 0) {
                t.setImageResource(icon);
            }
        }
    }

    public TextView getLeftTextView() {
        return leftText;
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftText.setText(text);
        return this;
    }
}
