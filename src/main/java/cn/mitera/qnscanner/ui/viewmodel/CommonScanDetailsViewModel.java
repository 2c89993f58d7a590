package cn.mitera.qnscanner.ui.viewmodel;

import cn.qn.helper.base.BaseViewModel;

/**
 * 公共扫描明细页控制类
 */
public final class CommonScanDetailsViewModel extends BaseViewModel {
}
