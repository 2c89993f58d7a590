/*
 * Click handler that puts a fixed support email address on the system clipboard, labelled with the
 * app's package name, and then shows a short confirmation toast.
 */
package app.ui.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import app.ui.observer.ActivityLauncher;

/**
 * 复制邮箱到剪切板
 */
public final class CopyEmailListener implements View.OnClickListener {
    /**
     * It holds no state, so this one instance can be shared across views.
     */
    public static final CopyEmailListener INSTANCE = new CopyEmailListener();

    @Override
    public final void onClick(View view) {
        ClipboardManager systemService = (ClipboardManager) ActivityLauncher.getAppContext().getSystemService("clipboard");
        systemService.setPrimaryClip(ClipData.newPlainText(ActivityLauncher.getAppContext().getPackageName(), "support@mail.example"));
        ToastUtils.showShort("Copy Succeed");
    }
}
