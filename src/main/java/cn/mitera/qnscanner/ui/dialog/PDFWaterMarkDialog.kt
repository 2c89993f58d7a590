/*
 * Shows a centred popup for editing a PDF watermark's text, colour, size and opacity, and hands
 * the result to a ConfirmListener. The colour palette is a fixed list shown in a horizontal
 * RecyclerView, and selectedColorIndex points into it. Two tick seek bars hold size and alpha as
 * small integer steps, which waterSize and waterAlpha convert to real values when Confirm is
 * tapped. When existing WaterMarkData is passed in, onCreate converts it back into these controls,
 * so the save and load formulas must stay inverse to each other.
 */
package cn.mitera.qnscanner.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mitera.qnscanner.data.response.WaterMarkColorData
import cn.mitera.qnscanner.data.response.WaterMarkData
import cn.mitera.qnscanner.databinding.DialogPdfWaterMarkBinding
import cn.mitera.qnscanner.ui.adapter.WaterMarkColorAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.warkiz.tickseekbar.TickSeekBar
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import cn.qn.helper.ext.setOnClickNoRepeat
import app.ui.dialog.listener.WaterMarkColorClickListener
import me.jessyan.autosize.utils.AutoSizeUtils

class PDFWaterMarkDialog(
    context: Context,
    val mWaterMarkData: WaterMarkData?,
    val callbark: ConfirmListener
) : CenterPopupView(context) {

    /**
     * Palette order matters: selectedColorIndex indexes this list, and the first entry starts
     * selected, which matches the default index 0.
     */
    val mDataColor: List<WaterMarkColorData> by lazy {
        listOf(
            WaterMarkColorData(2131558487, "#000000", true),
            WaterMarkColorData(2131558493, "#FFFFFF"),
            WaterMarkColorData(2131558491, "#F2494B"),
            WaterMarkColorData(2131558488, "#53A1F9"),
            WaterMarkColorData(2131558494, "#F0CA19"),
            WaterMarkColorData(2131558489, "#2ADBBA"),
            WaterMarkColorData(2131558490, "#996FF7"),
        )
    }

    override fun getImplLayoutId(): Int = 2131427434
    override fun getMaxWidth(): Int = AutoSizeUtils.dp2px(context, 325f)
    /**
     * Binds to popupImplView, so it is only usable once the popup has inflated its layout;
     * onCreate is where it is first touched.
     */
    val mViewBind: DialogPdfWaterMarkBinding by lazy { DialogPdfWaterMarkBinding.bind(popupImplView) }

    /**
     * Built on first access from onCreate; it shares the same mDataColor list whose select flags
     * setColorIndex updates.
     */
    private val adapterLazy: WaterMarkColorAdapter by lazy {
        WaterMarkColorAdapter().apply {
            setOnItemClickListener(WaterMarkColorClickListener(this@PDFWaterMarkDialog))
            // 初始化时设置数据
            setList(mDataColor)
        }
    }

    /**
     * Read at confirm time to choose the palette colour.
     */
    var selectedColorIndex = 0

    override fun onCreate() {
        mViewBind.rlvColor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBind.rlvColor.adapter = adapterLazy
        mViewBind.barWaterSize.setOnSeekChangeListener(ProgressTextListener(mViewBind.tvWaterSize))
        mViewBind.barWaterAlpha.setOnSeekChangeListener(ProgressTextListener(mViewBind.tvWaterAlpha))
        // Defaults are set first, and the block below overwrites them when existing data was
        // supplied.
        mViewBind.etWaterStr.setText("Confidential")
        mViewBind.etWaterStr.setSelection(4)

        mWaterMarkData?.let {
            mViewBind.etWaterStr.setText(it.waterStr)
            mViewBind.etWaterStr.setSelection(it.waterStr.length)
            setColorIndex(it.colorStr)
            // This is the inverse of waterSize: a size of 30 gives (30 - 10) / 5 = 4.
            mViewBind.barWaterSize.setProgress((it.waterSize - 10) / 5f)
            // This is the inverse of waterAlpha: an alpha of 102 gives 102 / 25.5 = 4.
            mViewBind.barWaterAlpha.setProgress(it.waterAlpha / (255f / 10f))
        }

        setOnClickNoRepeat(mViewBind.btnCancel, mViewBind.btnConfirm) {
            when (it) {
                mViewBind.btnCancel -> dismiss()
                mViewBind.btnConfirm -> {
                    // The text is trimmed, and size and alpha are read from the bars at the moment
                    // of the tap.
                    callbark.onConfirm(WaterMarkData(
                        mViewBind.etWaterStr.text.toString().trim(),
                        mDataColor[selectedColorIndex].colorStr,
                        waterSize, waterAlpha
                    ))
                    dismiss()
                }
            }
        }
    }

    /**
     * Marks only entries whose colour matches; if nothing matches, every flag is cleared and
     * selectedColorIndex keeps its previous value.
     */
    private fun setColorIndex(colorStr: String) {
        mDataColor.forEachIndexed { index, item ->
            item.select = item.colorStr == colorStr
            if (item.select) selectedColorIndex = index
        }
    }

    fun interface ConfirmListener { fun onConfirm(data: WaterMarkData) }

    /**
     * Shows a step as a percentage by appending a zero, so 3 shows as "30%"; 0 is special-cased to
     * avoid "00%".
     */
    class ProgressTextListener(private val textView: TextView) : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) {
            textView.text = "${if (seekParams.progress == 0) "0" else "${seekParams.progress}0"}%"
        }
        override fun onStartTrackingTouch(seekBar: TickSeekBar?) = Unit
        override fun onStopTrackingTouch(seekBar: TickSeekBar?) = Unit
    }

    /**
     * Maps steps 0..10 onto 0..255, truncating the result: step 4 gives 102, and step 5 gives
     * 127.5, which becomes 127.
     */
    private val waterAlpha: Int
        get() = (255f / 10f * mViewBind.barWaterAlpha.progress).toInt()

    /**
     * Step 0 gives 10, and step 4 gives 10 + 20 = 30.
     */
    private val waterSize: Int
        get() = 10 + 5 * mViewBind.barWaterSize.progress

}
