/*
 * Click handler for a permission rationale prompt. Clicking the view tells the pending
 * PermissionUtils request to go ahead and ask for the permission again.
 */
package app.core;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;


public final class AllowClickListener implements View.OnClickListener {
    public final PermissionUtils.OnRationaleListener.ShouldRequest request;

    public AllowClickListener(PermissionUtils.OnRationaleListener.ShouldRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        PermissionUtils.OnRationaleListener.ShouldRequest request = this.request;
        // The Kotlin check throws if the request is null, so a null request fails on click and not
        // when the listener is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "$shouldRequest");
        // Passing true continues the request; DenyClickListener passes false instead.
        request.again(true);
    }
}
