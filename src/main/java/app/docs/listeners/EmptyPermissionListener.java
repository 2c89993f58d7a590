package app.docs.listeners;

import com.blankj.utilcode.util.PermissionUtils;

public final class EmptyPermissionListener implements PermissionUtils.c {
    public static final EmptyPermissionListener INSTANCE = new EmptyPermissionListener();
}
