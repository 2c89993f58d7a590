package app.docs.listeners;

import com.blankj.utilcode.util.PermissionUtils;

public final class EmptyPermissionDeniedListener implements PermissionUtils.e_2 {
    public static final EmptyPermissionDeniedListener INSTANCE = new EmptyPermissionDeniedListener();
}
