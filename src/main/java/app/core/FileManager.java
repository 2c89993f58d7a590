/*
 * Keeps the app's working folders and writes images and copies into them under fresh names. The
 * static block fixes three folder paths under the app files directory and creates the folders when
 * the class is first used. The path builders add a time stamp and a process-wide counter to each
 * name. The save and copy methods return the new path on success or null on failure.
 */
package app.core;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class FileManager {

  public static final String tempDir;

  public static final String fileDir;

  public static final String pdfDir;

  public static final FileManager INSTANCE;

  /** Counts the paths built in this process, so that no two of them are alike. */
  private static final AtomicLong PATH_COUNT = new AtomicLong();

  /**
   * Builds the path under fileDir, e.g. <files>/file/<millis>_<count>.temp. The count keeps two
   * calls in the same millisecond apart.
   */
  public static String newTempPath() {
    String fileDir = FileManager.fileDir;
    return fileDir + '/' + System.currentTimeMillis() + '_' + PATH_COUNT.incrementAndGet() + ".temp";
  }

  /**
   * Builds the path under tempDir, unique in the same way.
   */
  public static String newFilePath() {
    String tempDir = FileManager.tempDir;
    return tempDir + '/' + System.currentTimeMillis() + '_' + PATH_COUNT.incrementAndGet() + ".temp";
  }

  /**
   * Returns the saved path under tempDir, or null when the write fails.
   */
  public static String saveBitmapToTemp(Bitmap bm) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bm, "bm");
    return saveBitmap(bm, newFilePath());
  }

  public static String saveBitmap(Bitmap bm, String path) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bm, "bm");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    // Saved as JPEG at quality 100; false leaves the bitmap unrecycled, so the caller can still
    // use it.
    return ImageUtils.save(bm, FileUtils.getFileByPath(path), format, 100, false) ? path : null;
  }

  /**
   * Copies the file or folder at tempPath to a new name in fileDir; returns null when the path
   * gives no file or the copy fails.
   */
  public static String copyToTemp(String tempPath) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tempPath, "tempPath");
    String path = newTempPath();
    File source = FileUtils.getFileByPath(tempPath);
    File target = FileUtils.getFileByPath(path);
    boolean copied = source != null
        && (source.isDirectory()
            ? FileUtils.copy(source, target)
            : FileUtils.copy(source, target));
    return copied ? path : null;
  }

  static {
    INSTANCE = new FileManager();
    // reading the field initialises the utility class
    File filesDir = Utils.getApp().getFilesDir();
    // When getFilesDir returns null, the folder becomes the root-level "/temp"; the other two
    // folders follow the same rule.
    tempDir = (filesDir == null ? "" : filesDir.getAbsolutePath()) + "/temp";
    FileUtils.createOrExistsDir(FileUtils.getFileByPath(tempDir));
    File appFilesDir = Utils.getApp().getFilesDir();
    fileDir = (appFilesDir != null ? appFilesDir.getAbsolutePath() : "") + "/file";
    FileUtils.createOrExistsDir(FileUtils.getFileByPath(fileDir));
    pdfDir = (appFilesDir != null ? appFilesDir.getAbsolutePath() : "") + "/pdf";
    FileUtils.createOrExistsDir(FileUtils.getFileByPath(pdfDir));
  }
}
