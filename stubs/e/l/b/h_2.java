package e.l.b;

import android.widget.Toast;

/** Replacement for the hjq Toaster's show strategy: o is the toast it shows. */
public class h_2 {
    public Toast o;
}
