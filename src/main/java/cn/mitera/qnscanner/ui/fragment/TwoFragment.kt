/*
 * Drives the docs tab, which lists cached files in a linear RecyclerView with dividers only
 * between items. The layout and adapter are created once in initView. onResume then rebuilds the
 * list from AppFileCache.appFileCacheData every time, so files added elsewhere appear on return,
 * and it updates the count header and the status bar style.
 */
package cn.mitera.qnscanner.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.qn.helper.base.appContext
import cn.qn.helper.util.decoration.DividerOrientation
import cn.mitera.qnscanner.app.base.BaseFragment
import cn.mitera.qnscanner.databinding.FragmentTwoBinding
import cn.mitera.qnscanner.ui.adapter.TwoFragmentAdapter
import cn.mitera.qnscanner.ui.viewmodel.TwoFragmentViewModel
import com.gyf.immersionbar.ImmersionBar
import app.ui.observer.ActivityLauncher
import app.core.AppFileCache
import ui.fragment.items.FileItemClickListener

/**
 * 文件列表
 */
class TwoFragment : BaseFragment<TwoFragmentViewModel, FragmentTwoBinding>() {

    companion object {
        const val defaultType = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mViewBind
        binding.listRecyclerView.run {
            ActivityLauncher.linear(this)
            // 分割线
            ActivityLauncher.divider(this) {
                // Dividers are drawn only between items, because the start and end dividers are
                // turned off.
                drawable = ColorDrawable(ContextCompat.getColor(appContext, 2131034174))
                setDivider(1, true)
                startVisible = false
                endVisible = false
                orientation = DividerOrientation.VERTICAL
            }
            adapter= TwoFragmentAdapter().apply {
                setOnItemClickListener(FileItemClickListener(this@TwoFragment))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityLauncher.logEvent("Docs")
        // 状态栏样式
        val immersionBar = ImmersionBar.with(this)
        // This tab fits system windows and colours the status bar, the opposite of OneFragment, so
        // the style is reapplied on each resume.
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarColor(2131034175)
        immersionBar.init()
        immersionBar.init()
        val binding = mViewBind
        // If the adapter is not set yet, the refresh is skipped.
        binding.listRecyclerView.adapter?.let {
            val adapter = it as TwoFragmentAdapter
            // A null cache yields an empty list; otherwise the map's values are copied into a new
            // list in the map's iteration order.
            val list = if (AppFileCache.appFileCacheData != null) {
                ArrayList(AppFileCache.appFileCacheData!!.fileData.values)
            } else {
                ArrayList()
            }
            // 无数据时显示空布局
            if (list.size == 0 && !adapter.hasEmptyView()) {
                adapter.setEmptyView(2131427466)
            }
            adapter.setList(list)
            // For example, three files show "All docs (3)", and no files show "All docs " with a
            // trailing space.
            binding.tvDocsCount.text = "All docs ${if (list.size > 0) "(${list.size})" else ""}"
        }
    }


}
