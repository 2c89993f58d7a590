/*
 * Shows the scanned pages of the shared file cache in a swipeable preview with a row of filter
 * thumbnails, then turns them into saved document pages. initAutoPhoto first auto-crops pages that
 * have no corner points on an IO thread, then sets up the pager and the filter list. Each page
 * swipe updates currentPage and rebuilds filterList from the filter images of that page's crop.
 * applyFilterPaths points every page at one filter variant, and the next button copies each page's
 * original and its filtered or rotated image into temp files before saving the cache and opening
 * the details screen. filterManager, filterList, selectedFilter and currentPage are the state
 * these steps share.
 */
package cn.mitera.qnscanner.ui.activity.docs

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.app.util.FilterManagerHolder
import cn.mitera.qnscanner.data.response.FileBean
import cn.mitera.qnscanner.data.response.FileCacheV2Data
import cn.mitera.qnscanner.data.response.FilterData
import cn.mitera.qnscanner.databinding.ActivityDocsPreviewBinding
import cn.mitera.qnscanner.ui.activity.CameraActivity
import cn.mitera.qnscanner.ui.adapter.DocsPreviewAdapter
import cn.mitera.qnscanner.ui.adapter.FilterAdapter
import cn.mitera.qnscanner.ui.viewmodel.DocsPreviewViewModel
import cn.mitera.smartcropperlib.SmartCropper
import app.ui.observer.ActivityLauncher.finishActivity as closeActivity
import app.ui.observer.ActivityLauncher.decodeBitmap as loadBitmap
import app.ui.observer.ActivityLauncher.launchActivity
import com.blankj.utilcode.util.ImageUtils
import app.ui.observer.ActivityLauncher.launchIntent
import app.ui.observer.ActivityLauncher.logEvent as trackEvent
import cn.qn.helper.ext.setOnClickNoRepeat
import app.core.FileManager
import app.docs.listeners.DocsDataObserver
import app.docs.listeners.DocsFilterItemClickListener
import app.docs.listeners.DocsSelectionObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

class DocsPreviewActivity : BaseActivity<DocsPreviewViewModel, ActivityDocsPreviewBinding>() {

    /**
     * Created on first use and shared by refreshFilterList and applyFilterPaths, which both look
     * up filter image paths by crop path.
     */
    private val filterManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FilterManagerHolder() }

    /**
     * Backing list handed to FilterAdapter in initAutoPhoto; refreshFilterList clears and refills
     * this same instance, so the adapter shows the new items after notifyDataSetChanged.
     */
    @JvmField
    val filterList = ArrayList<FilterData>()

    /**
     * Index of the chosen filter, both in the paths returned by getFilterPaths and in filterNames;
     * the default 1 selects the second entry, the one labelled with filter_sharpening.
     */
    var selectedFilter = 1

    /**
     * Pager position, kept in step by the page change callback; the rotate and crop buttons act on
     * this page.
     */
    var currentPage = 0

    /**
     * Labels in the same order as the filter paths, since refreshFilterList pairs the two by
     * index.
     */
    private val filterNames by lazy {
        listOf(
            getString(R.string.filter_original),
            getString(R.string.filter_sharpening),
            getString(R.string.filter_black_and_white),
            getString(R.string.filter_gray)
        )
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0

        /** 跳转页面 */
        fun start(activity: Activity) {
            launchActivity(activity, DocsPreviewActivity::class.java)
        }
    }

    /** 裁剪后生成的滤镜路径一起保存在了缓存数据中 */
    lateinit var mData: FileCacheV2Data

    override fun initTitleBar() {
        super.initTitleBar()
    }

    /**
     * Observes two app-wide LiveData values bound to this activity's lifecycle, each through an
     * observer that is given the activity itself.
     */
    override fun observeViewModel() {
        appViewModel.apply {
            logoutFlag.observe(this@DocsPreviewActivity, DocsSelectionObserver(this@DocsPreviewActivity))
            fileCache.observe(this@DocsPreviewActivity, DocsDataObserver(this@DocsPreviewActivity))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        trackEvent("Document_preview_continue")

        binding.apply {
            setOnClickNoRepeat(btnNext, btnCrop, btnRetake, btnRotate) {
                when (it) {
                    btnNext -> {
                        trackEvent("Document_filter_next")
                        // Each page gets fresh temp copies: the original becomes originalPath, and
                        // the filtered image, rotated if needed, becomes filePath.
                        mData.files.forEach { file ->
                            val cropPath = FileManager.copyToTemp(file.originalPath)

                            // Rotation is written into the pixels only when it is set; for
                            // example, rotate 90 decodes the filtered image, turns it about its
                            // center and saves it under a new temp path.
                            val resultPath = if (file.rotate != 0) {
                                val bitmap = loadBitmap(file.filterPath)
                                val centerX = bitmap.width / 2f
                                val centerY = bitmap.height / 2f
                                val matrixBitmap = ImageUtils.rotate(bitmap, file.rotate, centerX, centerY, true)
                                FileManager.saveBitmap(matrixBitmap, FileManager.newTempPath())
                            } else {
                                FileManager.copyToTemp(file.filterPath)
                            }

                            // Paths are replaced only when both copies succeeded, so a failed copy
                            // leaves that page's old paths as they were; clearing cropPath and
                            // filterPath leaves only the copied files referenced.
                            if (cropPath != null && resultPath != null) {
                                file.originalPath = cropPath
                                file.filePath = resultPath
                                file.cropPath = ""
                                file.filterPath = ""
                            }
                        }

                        // For -1 nothing is launched and this screen stays open; any other id goes
                        // to the details screen, and the crop and camera screens close along with
                        // this one.
                        appViewModel.saveFileCache().let { fileId ->
                            if (fileId != -1L) {
                                launchIntent(Intent(this@DocsPreviewActivity, DocsDetailsActivity::class.java)
                                    .apply { putExtra("fileID", fileId) })
                                closeActivity(PhotoCropActivity::class.java)
                                closeActivity(CameraActivity::class.java)
                                finish()
                            }
                        }
                    }

                    btnRetake -> finish()

                    btnRotate -> {
                        // Reads the page from the shared cache rather than from mData; a
                        // currentPage outside the list would make get throw.
                        val currentFile = appViewModel.getFileCache()?.files?.get(currentPage)
                        if (currentFile != null) {
                            // Cycles through quarter turns: 0, 90, 180, 270, then back to 0,
                            // because 270 fails the < 270 test.
                            currentFile.rotate = if (currentFile.rotate < 270) currentFile.rotate + 90 else 0
                            // Only the current page is redrawn with its new rotation.
                            bannerView.adapter.notifyItemChanged(currentPage)
                        }
                    }

                    btnCrop -> {
                        RepeatCropActivity.start(this@DocsPreviewActivity, currentPage)
                    }
                }
            }
        }
    }

    /** 在后台自动裁剪尚无顶点的图片，然后初始化预览和滤镜列表 */
    fun initAutoPhoto() {
        // Cropping runs on IO, then the coroutine resumes on the main thread for the view setup.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mData.files.forEach { file ->
                    if (file.autoPoints.isEmpty()) {
                        // Only pages without corner points are processed, so pages that already
                        // have points keep them.
                        file.prepareCropPath(isAutoCrop = true, isFilter = true)
                    }
                }
            }
            binding.apply {
                with(bannerView) {
                    setAdapter(DocsPreviewAdapter())
                    registerLifecycleObserver(lifecycle)
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            currentPage = position
                            refreshFilterList(position)
                        }
                    })
                    removeDefaultPageTransformer()
                    // Starts empty; applyFilterPaths later fills the pager through refreshData.
                    create(ArrayList<FileBean>())
                }

                rlvList.apply {
                    // A one-row horizontal grid, so the filter thumbnails scroll sideways.
                    layoutManager = GridLayoutManager(
                        this@DocsPreviewActivity,
                        1,
                        GridLayoutManager.HORIZONTAL,
                        false
                    )
                    adapter = FilterAdapter(filterList)
                        .apply { setOnItemClickListener(DocsFilterItemClickListener(this@DocsPreviewActivity, this)) }
                }
            }
            // Filter paths are applied before the list is built, so the pager shows the selected
            // filter from the start.
            applyFilterPaths(selectedFilter)
            refreshFilterList(currentPage)
        }
    }

    /** 构建底部列表数据 */
    fun refreshFilterList(position: Int) {
        val fileCache = appViewModel.getFileCache() ?: return
        // Looks up the filter images of this page's crop; if their count differs from the number
        // of filter states, the list keeps its old items.
        val paths = filterManager.getFilterPaths(fileCache.files[position].cropPath)
        if (paths.size != FilterManagerHolder.FilterState.values().size) {
            return
        }
        filterList.clear()
        // Each label takes the path at the same index, and only the entry at selectedFilter is
        // marked as selected.
        filterNames.forEachIndexed { index, name ->
            filterList += FilterData(paths[index], name, index == selectedFilter)
        }
        binding.rlvList.adapter?.notifyDataSetChanged()
    }

    /** 设置滤镜图片 */
    fun applyFilterPaths(position: Int) {
        // Here position is a filter index, not a page index: every page gets that filter's path
        // for its own crop.
        val files = appViewModel.getFileCache()?.files ?: return
        files.forEach { file ->
            file.filterPath = filterManager.getFilterPaths(file.cropPath)[position]
        }
        // The refresh is posted to the pager's message queue, so it runs after the current work on
        // the main thread has finished.
        binding.bannerView.apply { post { refreshData(files) } }
    }

    /** 生成裁剪后的图片 */
    fun FileBean.prepareCropPath(
        isAutoCrop: Boolean = false,
        isFilter: Boolean = false)
    {
        val point_0 = Point()
        val point_1 = Point()
        val point_2 = Point()
        val point_3 = Point()
        val sourcePath: String?
        val resultCoordinates: Array<Point>

        // Corner detection runs only when auto crop is requested and isAutoPoints is non-zero;
        // otherwise an existing image is reused, the original when isFilter is set and the current
        // cropPath when it is not, and the current autoPoints are kept.
        if (isAutoCrop && isAutoPoints != 0) {
            // 自动点位裁剪
            val bitmap = loadBitmap(originalPath)

            // The points returned by scan are both stored on the file and used to cut the crop
            // that is saved as a temp file.
            resultCoordinates = SmartCropper.scan(bitmap)

            val resultBitmap = SmartCropper.crop(bitmap, resultCoordinates)
            sourcePath = FileManager.saveBitmapToTemp(resultBitmap)

            // 释放原图
            if (!bitmap.isRecycled) {
                // The decoded original is no longer needed once the crop is saved, so its memory
                // is freed here.
                bitmap.recycle()
            }
        } else {
            sourcePath = if (isFilter) originalPath else cropPath
            resultCoordinates = autoPoints
        }

        /** 滤镜 */
        if (sourcePath != null) {
            // Filter images are generated from the source, which then becomes cropPath, the path
            // that later getFilterPaths calls look up; with no source path, nothing on the file
            // changes.
            FilterManagerHolder().createFilters(this@DocsPreviewActivity, sourcePath)

            this.cropPath = sourcePath
            this.autoPoints = resultCoordinates
        }
    }
}
