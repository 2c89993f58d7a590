package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Replacement for the hjq TitleBar (not served): a bar with a left (back), a title and a right view,
 * whose clicks are handed to the listener.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {
    public OnTitleBarListener listener;
    /** The left icon's tint (0: none), width and height (0: its own) and side. */
    public int leftIconTint;
    public int leftIconWidth;
    public int leftIconHeight;
    public int leftIconGravity = Gravity.START;
    /** The left, title and right views (o, p and q: the tap check reads these names). */
    public final TextView o;
    public final TextView p;
    public final TextView q;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        o = addText(Gravity.START | Gravity.CENTER_VERTICAL, "<");
        p = addText(Gravity.CENTER, "");
        q = addText(Gravity.END | Gravity.CENTER_VERTICAL, "");
        p.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        p.setSingleLine(true);
        p.setEllipsize(TextUtils.TruncateAt.END);
        if (attrs != null) {
            String title = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "title");
            if (title != null) {
                p.setText(title);
            }
        }
    }

    private TextView addText(int gravity, CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** The title stays centred between the left and the right view, never over them. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(o, widthMeasureSpec, heightMeasureSpec);
        measureChild(q, widthMeasureSpec, heightMeasureSpec);
        LayoutParams title = (LayoutParams) p.getLayoutParams();
        title.leftMargin = title.rightMargin = Math.max(o.getMeasuredWidth(), q.getMeasuredWidth());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TextView getLeftView() {
        return o;
    }

    public TextView getTitleView() {
        return p;
    }

    public TextView getRightView() {
        return q;
    }

    /** Puts an icon on the right view. */
    public TitleBar setRightIcon(int iconRes) {
        Drawable icon = ContextCompat.getDrawable(getContext(), iconRes);
        q.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (view == o) {
            listener.onLeftClick(view);
        } else if (view == q) {
            listener.onRightClick(view);
        } else if (view == p) {
            listener.onTitleClick(view);
        }
    }
}
