package app.core;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import e.f.a.b.j_2;

/**
 * Answers the shouldRequest with false. AllowClickListener sends true for the same request.
 */
public final class DenyClickListener implements View.OnClickListener {
    public final PermissionUtils.c.a request;

    public DenyClickListener(PermissionUtils.c.a request) {
        this.request = request;
    }

    /**
     * The captured request must not be null, or the check fails before anything is answered.
     */
    @Override
    public final void onClick(View view) {
        PermissionUtils.c.a request = this.request;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "$shouldRequest");
        ((j_2) request).a(false);
    }
}
