package com.hjq.bar;

import android.view.View;

/** Replacement for the hjq TitleBar's OnTitleBarListener (not served): clicks on the title, the right and the left view. */
public interface OnTitleBarListener {
    void onTitleClick(View view);

    void onRightClick(View view);

    void onLeftClick(View view);
}
