package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Replacement for XPopup's builder (XPopup is not served): shows a popup over a shadow of the given colour. */
public class XPopup {
    public static class Builder {
        private final Context context;
        private int shadowColor = 0x7F000000;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder shadowBgColor(int color) {
            shadowColor = color;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.shadowColor = shadowColor;
            return popupView;
        }
    }
}
