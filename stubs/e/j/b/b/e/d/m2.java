package e.j.b.b.e.d;

import java.util.concurrent.Executor;

/** Plain stand-in for Firebase's measurement client: c runs its tasks in place; collection starts off. */
public final class m2 {
    public final Executor c = Runnable::run;
    public boolean collectionEnabled;
}
