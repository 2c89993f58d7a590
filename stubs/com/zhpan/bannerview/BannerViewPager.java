package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Replacement for BannerViewPager (not served): a ViewPager2 over a BaseBannerAdapter, with the members the
 * app calls. Auto-play and looping are options only; the pager pages by code or by swipe.
 */
public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    /**
     * Only stored; this stub draws no page indicator, while the library shows or hides one as this
     * setting asks.
     */
    private int indicatorVisibility = VISIBLE;
    /**
     * Both only stored: no timer turns the pages and the last page never wraps to the first,
     * unlike the library when these are on.
     */
    private boolean autoPlay;
    private boolean canLoop;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> bannerAdapter) {
        adapter = bannerAdapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        // No lifecycle callback is overridden here, so nothing pauses or resumes, where the
        // library stops and restarts auto-play with the lifecycle.
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> removeDefaultPageTransformer() {
        viewPager.setPageTransformer(null);
        return this;
    }

    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        viewPager.setAdapter(adapter);
        adapter.setData(data);
    }

    public void refreshData(List<? extends T> data) {
        adapter.setData(data);
    }

    public List<T> getData() {
        return adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
    }
}
