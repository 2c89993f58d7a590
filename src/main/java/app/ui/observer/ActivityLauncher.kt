/*
 * Static entry points callable from Java; when no context is given they work from the activity on
 * top or from the application. Every screen start goes through launchIntent, which adds the
 * new-task flag for contexts that are not activities. The analytics calls log to Firebase.
 * saveToAlbum and createShareIntent turn bitmaps and paths into album files and share intents.
 */
package app.ui.observer

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity
import cn.qn.helper.base.appContext
import cn.qn.helper.util.decoration.DefaultDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.io.File

/**
 * The app's shared helpers: contexts, starting screens, events, popups, bitmaps and lists.
 */
object ActivityLauncher {

    @JvmStatic
    fun getAppContext(): Application = appContext

    /** The activity on top, or the application when none is showing. */
    @JvmStatic
    fun getTopActivity(): Context = ActivityUtils.getTopActivity() ?: appContext

    @JvmStatic
    fun logEvent(name: String) {
        FirebaseAnalytics.getInstance(appContext).logEvent(name, null)
    }

    /** Reports a purchase to analytics. */
    @JvmStatic
    @JvmOverloads
    fun reportPurchase(activity: Context, purchaseState: Int, orderId: String?, currency: String? = null, value: Double = 0.0) {
        // Every key is put even when its value is null or zero. For example, reportPurchase(ctx,
        // 1, null) sends a null transaction_id, a null currency and a value of 0.0.
        val params = Bundle().apply {
            putInt("purchase_state", purchaseState)
            putString("transaction_id", orderId)
            putString("currency", currency)
            putDouble("value", value)
        }
        FirebaseAnalytics.getInstance(activity).logEvent("purchase", params)
    }

    @JvmStatic
    fun launchActivity(context: Context, cls: Class<*>) {
        launchIntent(Intent(context, cls), context)
    }

    @JvmStatic
    @JvmOverloads
    fun launchIntent(intent: Intent, context: Context = getTopActivity(), options: Bundle? = null) {
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity. With it, a launch still goes through when getTopActivity falls back to the
        // application.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }

    @JvmStatic
    fun finishActivity(cls: Class<out Activity>) {
        ActivityUtils.finishActivity(cls)
    }

    /** The VIP page: the sale pages when the config turns them on, else the plan list. */
    @JvmStatic
    @JvmOverloads
    fun openVipPage(activity: Context? = null) {
        // A missing config and a null flag both count as off, so in either case the plan list
        // opens.
        val page = if (appViewModel.configData.value?.isShowVipPageEnabled == true) SkuSaleDetailsActivity::class.java else SkuDetailsActivity::class.java
        launchActivity(activity ?: appContext, page)
    }

    @JvmStatic
    @JvmOverloads
    fun showPopup(popup: BasePopupView, activity: Context?, shadowColor: String = "#7F000000") {
        // shadowColor is an #AARRGGBB string for Color.parseColor, and the default dims the screen
        // with half-transparent black. A null activity falls back to the top activity.
        XPopup.Builder(activity ?: getTopActivity()).shadowBgColor(android.graphics.Color.parseColor(shadowColor)).asCustom(popup).show()
    }

    /**
     * The codes match FileTypeUtils; any other code gives an empty hint.
     */
    @JvmStatic
    fun getCameraTypeHint(type: Int): CharSequence = when (type) {
        1 -> "Place the document inside the frame"
        2 -> "Place the old photo inside the frame"
        3 -> "Place the ID card inside the frame"
        4 -> "Place the passport photo page inside the frame"
        else -> ""
    }

    /** Animates property of view through values, back and forth, until cancelled. */
    @JvmStatic
    fun startPropertyAnimator(view: View, property: String, duration: Long, vararg values: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, property, *values).apply {
            this.duration = duration
            // The repeat count is infinite, so the animation runs until the caller cancels the
            // animator it was given back.
            repeatCount = ValueAnimator.INFINITE
            start()
        }

    @JvmStatic
    fun linear(recyclerView: RecyclerView): RecyclerView {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        return recyclerView
    }

    @JvmStatic
    fun divider(recyclerView: RecyclerView, block: DefaultDecoration.() -> Unit): RecyclerView {
        recyclerView.addItemDecoration(DefaultDecoration(recyclerView.context).apply(block))
        return recyclerView
    }

    @JvmStatic
    fun decodeBitmap(path: String?): Bitmap = BitmapFactory.decodeFile(path)

    /**
     * Saves bitmap to the album (DCIM/<app>); the saved file, or null. From Android 10 MediaStore
     * takes only an exact image type, which ImageUtils.save2Album does not give, so there the type
     * follows the format; before it, ImageUtils writes the file itself.
     */
    @JvmStatic
    fun saveToAlbum(bitmap: Bitmap?, format: Bitmap.CompressFormat, quality: Int, recycle: Boolean): File? {
        bitmap ?: return null
        // Before Android 10, ImageUtils writes the file and does the recycling itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return ImageUtils.save2Album(bitmap, format, quality, recycle)
        // The type comes from the format: JPEG gives jpeg and PNG gives png, while WEBP_LOSSY and
        // WEBP_LOSSLESS are cut at the underscore to webp.
        val type = if (format == Bitmap.CompressFormat.JPEG) "jpeg" else format.name.lowercase().substringBefore('_')
        // The name is the current time in milliseconds, with jpeg shortened to a jpg extension; a
        // PNG save, for example, gets <millis>.png.
        val name = "${System.currentTimeMillis()}.${if (type == "jpeg") "jpg" else type}"
        val folder = Environment.DIRECTORY_DCIM + "/" + AppUtils.getAppName()
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/$type")
            put(MediaStore.Images.Media.RELATIVE_PATH, folder)
        }
        val resolver = appContext.contentResolver
        // saved is true only when the insert returns a uri, that uri's stream opens and compress
        // reports success. A null at any of these steps, or any exception, makes it false.
        val saved = runCatching {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                resolver.openOutputStream(uri)?.use { bitmap.compress(format, quality, it) }
            } == true
        }.getOrDefault(false)
        // Recycling happens after compressing, whether or not the save worked, so the caller must
        // not use the bitmap afterwards when recycle is true.
        if (recycle && !bitmap.isRecycled) bitmap.recycle()
        // The File returned is the path the entry was given under external storage. It is built
        // here rather than read back from MediaStore.
        return if (saved) File(Environment.getExternalStorageDirectory(), "$folder/$name") else null
    }

    @JvmStatic
    fun viewToBitmap(view: View): Bitmap = ImageUtils.view2Bitmap(view)

    /** A chooser that shares the file at path through the app's FileProvider. */
    @JvmStatic
    fun createShareIntent(path: String?): Intent {
        val file = File(path ?: "")
        // getUriForFile throws IllegalArgumentException unless the authority matches a declared
        // provider whose paths cover the file.
        val uri = FileProvider.getUriForFile(appContext, "cn.mitera.qnscanner.provider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType(if (file.name.endsWith(".pdf")) "application/pdf" else "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(send, "Share")
    }
}
