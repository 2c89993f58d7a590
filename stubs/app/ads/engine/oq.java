package app.ads.engine;

import android.content.Context;
import android.os.RemoteException;

/** Plain stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): only the members App.onCreate calls. */
public final class oq {
    private static final oq INSTANCE = new oq();
    public final Object b = new Object();
    public boolean d;
    public boolean e_4;
    public Manager c;
    public nq g;

    public static oq a() {
        return INSTANCE;
    }

    /** Connects the settings manager; the stand-in's manager only records that it was initialised. */
    public void c(Context context) {
        if (c == null) {
            c = new Manager();
        }
    }

    /** The SDK version string. */
    public String b() {
        return "21.0.0";
    }

    public static final class Manager {
        public boolean initialized;

        public void L3(x10 adapter) throws RemoteException {
        }

        public void b() throws RemoteException {
            initialized = true;
        }

        public void l1(String appId, e.j.b.b.c.b<?> wrapper) throws RemoteException {
        }
    }
}
