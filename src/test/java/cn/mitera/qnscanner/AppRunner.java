package cn.mitera.qnscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.startup.InitializationProvider;

import app.core.FileManager;
import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UtilsFileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Test support: starts what the system starts before the app (the content providers Robolectric does not
 * create) and runs the main looper while background work completes.
 */
public final class AppRunner {
    private AppRunner() {
    }

    /** The manifest's providers: androidx.startup's (ProcessLifecycleOwner) and blankj's (its Utils). */
    public static void startProviders() throws IOException {
        keepFilesDir();
        ProviderInfo utils = new ProviderInfo();
        utils.authority = "cn.mitera.qnscanner.utilcode.fileprovider";
        utils.grantUriPermissions = true;
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(utils);
        Robolectric.setupContentProvider(InitializationProvider.class, "cn.mitera.qnscanner.androidx-startup");
    }

    /**
     * Gives this test's app the files directory of the first one: FileManager fixes its folders once per
     * process, as on a device, while Robolectric makes a new data directory for each test.
     */
    private static void keepFilesDir() throws IOException {
        File current = RuntimeEnvironment.getApplication().getFilesDir();
        File first = new File(FileManager.fileDir).getParentFile();
        if (!first.getCanonicalFile().equals(current.getCanonicalFile())) {
            FileUtils.deleteAllInDir(current);
            current.delete();
            Files.createSymbolicLink(current.toPath(), first.toPath());
        }
    }

    /**
     * Runs the main looper, its clock moving on, until condition holds or timeoutMs of real time pass;
     * whether it holds.
     */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        long last = System.currentTimeMillis();
        while (true) {
            // The clock moves at least as fast as real time, so a wait spans its time on the clock too.
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(50, now - last)));
            last = now;
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The next screen the app asked to start (Robolectric records it without starting it); null when none. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Starts the activity that the app last asked for (Robolectric records startActivity without
     * starting it), as the system would; null when none was asked for.
     */
    public static Activity launchNext() {
        Intent intent = nextStarted();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        return launch(intent);
    }

    /** Starts the activity intent names, as the system would. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the latest toast (blankj's toasts show their text in their own view). */
    public static String lastToast() {
        runUntil(() -> false, 100);
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        TextView text = view instanceof TextView ? (TextView) view : view == null ? null : view.findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /**
     * A JPEG of a light page (a quadrilateral with corners tl, tr, br, bl) on a dark background,
     * written to file.
     */
    public static File pagePicture(File file, int width, int height, int[] corners) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 40, 48));
        Path page = new Path();
        page.moveTo(corners[0], corners[1]);
        for (int i = 2; i < 8; i += 2) {
            page.lineTo(corners[i], corners[i + 1]);
        }
        page.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(240, 240, 232));
        canvas.drawPath(page, paint);
        paint.setColor(Color.rgb(30, 30, 30));
        paint.setTextSize(height / 20f);
        canvas.drawText("Invoice 42", corners[0] + width / 10f, corners[1] + height / 8f, paint);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** A new record of type, named name, with a page for each original picture: the one being edited, as the camera leaves it. */
    public static FileCacheV2Data record(int type, String name, String... originals) {
        FileCacheV2Data record = new FileCacheV2Data(String.valueOf(System.currentTimeMillis()), name,
                System.currentTimeMillis(), type, new ArrayList<>(), "");
        for (String original : originals) {
            FileBean page = new FileBean();
            page.setOriginalPath(original);
            record.getFiles().add(page);
        }
        BaseAppKt.getAppViewModel().fileCache.setValue(record);
        return record;
    }

    /** The activity on top of the app's stack. */
    public static Activity top() {
        return ActivityUtils.getTopActivity();
    }
}
