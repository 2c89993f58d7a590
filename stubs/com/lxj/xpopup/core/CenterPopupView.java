package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

/** Replacement for XPopup's centred popup: the layout of getImplLayoutId(), centred, at most getMaxWidth() wide. */
public class CenterPopupView extends BasePopupView {
    private View popupImplView;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Returns 0, so the content only wraps its own width here, while XPopup by default limits a
     * centred popup to part of the window width.
     */
    protected int getMaxWidth() {
        return 0;
    }

    public View getPopupImplView() {
        if (popupImplView == null) {
            initPopupContent();
        }
        return popupImplView;
    }

    @Override
    protected void initPopupContent() {
        if (popupImplView != null) {
            return;
        }
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        int screen = getResources().getDisplayMetrics().widthPixels;
        int width = getMaxWidth() > 0 ? Math.min(getMaxWidth(), screen) : LayoutParams.WRAP_CONTENT;
        addView(popupImplView, new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
