package e.l.b;

import android.app.Application;
import android.widget.Toast;

/** Replacement for the hjq Toaster's plain toast implementation: one Toast of the application. */
public class a {
    public final Toast toast;

    public a(Application application) {
        toast = new Toast(application);
    }
}
