package e.j.b.b.e.d;

/** Plain stand-in for Firebase's set-collection-enabled task. */
public final class l1 implements Runnable {
    private final m2 client;
    private final Boolean enabled;

    public l1(m2 client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // Only stores the flag in the client.
        client.collectionEnabled = enabled;
    }
}
