/*
 * Handles taps on TwoFragment's file list by reading the tapped FileCacheV2Data and starting a
 * details activity through ActivityLauncher. The activity is chosen by fileType. A tap does
 * nothing while the fragment has no activity.
 */
package ui.fragment.items

import android.content.Intent
import android.view.View
import cn.mitera.qnscanner.data.response.FileCacheV2Data
import cn.mitera.qnscanner.ui.activity.docs.DocsDetailsActivity
import cn.mitera.qnscanner.ui.activity.repair.RepairPhotoDetailsActivity
import cn.mitera.qnscanner.ui.activity.scan.CommonScanDetailsActivity
import cn.mitera.qnscanner.ui.fragment.TwoFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.observer.ActivityLauncher

internal class FileItemClickListener(private val fragment: TwoFragment) : com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val context = fragment.activity ?: return
        // The cast assumes the adapter holds only FileCacheV2Data items, and position indexes
        // adapter.data directly.
        val item = adapter.data[position] as FileCacheV2Data
        //按文件类型打开对应的详情页
        when (item.fileType) {
            // Types other than 1 to 4 are ignored. Each page receives the id under the same
            // "fileID" extra key.
            1 -> {
                val fileId = item.fileID
                val intent = Intent(context, DocsDetailsActivity::class.java).apply { putExtra("fileID", fileId) }
                ActivityLauncher.launchIntent(intent)
            }

            2 -> {
                val fileId = item.fileID
                val intent = Intent(context, RepairPhotoDetailsActivity::class.java).apply { putExtra("fileID", fileId) }
                ActivityLauncher.launchIntent(intent)
            }

            // Types 3 and 4 both open the scan details page, which receives only the id and not
            // the type.
            3, 4 -> {
                val fileId = item.fileID
                val intent = Intent(context, CommonScanDetailsActivity::class.java).apply { putExtra("fileID", fileId) }
                ActivityLauncher.launchIntent(intent)
            }
        }
    }
}
