package e.l.a;

import android.view.View;

/** Replacement for the hjq TitleBar's OnTitleBarListener: a(view) title, b(view) right, c(view) left click. */
public interface b {
    void a(View view);

    void b(View view);

    void c(View view);
}
