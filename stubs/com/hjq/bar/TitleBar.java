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
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, "<");
        titleView = addText(Gravity.CENTER, "");
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, "");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        if (attrs != null) {
            String title = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "title");
            if (title != null) {
                titleView.setText(title);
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
        measureChild(leftView, widthMeasureSpec, heightMeasureSpec);
        measureChild(rightView, widthMeasureSpec, heightMeasureSpec);
        LayoutParams title = (LayoutParams) titleView.getLayoutParams();
        title.leftMargin = title.rightMargin = Math.max(leftView.getMeasuredWidth(), rightView.getMeasuredWidth());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    /** Puts an icon on the right view. */
    public TitleBar setRightIcon(int iconRes) {
        Drawable icon = ContextCompat.getDrawable(getContext(), iconRes);
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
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
        if (view == leftView) {
            listener.onLeftClick(view);
        } else if (view == rightView) {
            listener.onRightClick(view);
        } else if (view == titleView) {
            listener.onTitleClick(view);
        }
    }
}
