package e.l.b;

import android.app.Application;

/** Replacement for the hjq Toaster's toast implementation used from API 30 or without notifications. */
public class e_2 extends a {
    public e_2(Application application) {
        super(application);
    }
}
