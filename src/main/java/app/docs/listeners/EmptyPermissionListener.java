/*
 * Shared no-op rationale listener. rationale receives the permission activity and the
 * ShouldRequest handle but acts on neither.
 */
package app.docs.listeners;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

public final class EmptyPermissionListener implements PermissionUtils.OnRationaleListener {
    public static final EmptyPermissionListener INSTANCE = new EmptyPermissionListener();

    @Override
    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
    }
}
