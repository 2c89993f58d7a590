package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement for LoadSir's LoadService: a FrameLayout that takes the content's place and shows the
 * content or the state page that was asked for.
 */
public class LoadService {
    private final FrameLayout loadLayout;
    private final View content;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener listener;
    private Class<? extends Callback> current;

    LoadService(View content, List<Callback> callbacks, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener listener) {
        this.content = content;
        this.listener = listener;
        for (Callback callback : callbacks) {
            this.callbacks.put(callback.getClass(), callback);
        }
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(-1, -1));
        showCallback(defaultCallback);
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /**
     * Changes the views on whatever thread calls it, unlike LoadSir, which passes a call made off
     * the main thread to the main thread.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        current = callbackClass;
        boolean success = callbackClass == SuccessCallback.class;
        content.setVisibility(success ? View.VISIBLE : View.GONE);
        for (View view : views.values()) {
            view.setVisibility(View.GONE);
        }
        if (success) {
            return;
        }
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException("The Callback (" + callbackClass.getName() + ") is not registered");
        }
        View view = views.get(callbackClass);
        if (view == null) {
            view = LayoutInflater.from(loadLayout.getContext()).inflate(callback.onCreateView(), loadLayout, false);
            final View page = view;
            view.setOnClickListener(v -> {
                if (!callback.onReloadEvent(page.getContext(), page) && listener != null) {
                    listener.onReload(page);
                }
            });
            views.put(callbackClass, view);
            loadLayout.addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }
}
