package app.core;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import e.f.a.b.j_2;

/**
 * Answers the shouldRequest with true. DenyClickListener sends false for the same request.
 */
public final class AllowClickListener implements View.OnClickListener {
    public final PermissionUtils.c.a request;

    public AllowClickListener(PermissionUtils.c.a request) {
        this.request = request;
    }

    /**
     * The captured request must not be null, or the check fails before anything is answered.
     */
    @Override
    public final void onClick(View view) {
        PermissionUtils.c.a request = this.request;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "$shouldRequest");
        ((j_2) request).a(true);
    }
}
