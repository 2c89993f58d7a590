package e.l.b;

/** Replacement for the hjq Toaster's interceptor: lets every toast through. */
public class g_2 {
    public boolean intercept(CharSequence text) {
        return false;
    }
}
