/*
 * Shared no-op theme callback; onActivityCreate leaves the permission activity as it was created.
 */
package app.docs.listeners;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;

public final class EmptyPermissionDeniedListener implements PermissionUtils.ThemeCallback {
    public static final EmptyPermissionDeniedListener INSTANCE = new EmptyPermissionDeniedListener();

    @Override
    public void onActivityCreate(Activity activity) {
    }
}
