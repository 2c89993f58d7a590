/*
 * Runs the app the way its launcher would, but off a device. main hands the nested Start class to
 * JUnit, which starts the AppServer before the class and stops it after. The single test starts
 * the content providers and opens the launcher activity. Each time the current activity finishes,
 * it moves on to whichever activity started next. It then prints the last screen's view tree and
 * renders its decor view to a PNG, and the exit code is 0 only for a successful run.
 */
package cn.mitera.qnscanner;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import appserver.AppServer;

/**
 * The start command: starts the server replacement, then the app under Robolectric as its host (the
 * application class, then the launcher activity of the manifest), follows it until it settles, and prints
 * the screen it reaches with its view tree and texts; the screen is written to target/screen.png.
 */
public final class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Start {
        private static AppServer server;

        @BeforeClass
        public static void startServer() throws IOException {
            server = AppServer.start();
        }

        @AfterClass
        public static void stopServer() {
            server.stop();
        }

        @Test
        public void start() throws IOException {
            AppRunner.startProviders();
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            assertNotNull("no launcher activity", launcher);
            Activity activity = AppRunner.launch(launcher);
            while (true) {
                // The loop variable is copied because the lambda can capture only an effectively
                // final local, and activity is reassigned below.
                Activity current = activity;
                // Waits up to 10 seconds for this activity to finish; the loop stops once
                // launchNext has no further activity to open.
                AppRunner.runUntil(() -> current.isFinishing(), 10_000);
                Activity next = AppRunner.launchNext();
                if (next == null) {
                    break;
                }
                activity = next;
            }
            // A condition that never holds keeps pending work running for the whole 500 ms, so the
            // last screen can lay itself out before it is printed.
            AppRunner.runUntil(() -> false, 500);
            System.out.println("Showing: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            print(root, "");
            // Bitmap.createBitmap rejects a zero width or height, so a root that was never
            // measured still gets a 1x1 bitmap.
            Bitmap screen = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            // The path is relative to the working directory, and the target folder must already
            // exist or opening the stream fails.
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.getAbsolutePath());
        }

        private static void print(View view, String indent) {
            // A view that is not visible is left out together with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = view.getId() == View.NO_ID ? "" : " #" + name(view);
            String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                    ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }

        private static String name(View view) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return String.valueOf(view.getId());
            }
        }
    }
}
