package e.l.b;

import android.app.Application;

/** Replacement for the hjq Toaster's toast implementation for API 25 (same toast here). */
public class d extends a {
    public d(Application application) {
        super(application);
    }
}
