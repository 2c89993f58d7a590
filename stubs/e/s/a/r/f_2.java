package e.s.a.r;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Plain stand-in for CameraView (the camera device is not rebuilt): the camera's worker thread; a(task) runs a task on it. */
public class f_2 {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static void a(Runnable task) {
        WORKER.execute(task);
    }
}
