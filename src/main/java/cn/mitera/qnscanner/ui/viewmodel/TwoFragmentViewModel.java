package cn.mitera.qnscanner.ui.viewmodel;

import cn.qn.helper.base.BaseViewModel;

/**
 * 二页扫描控制类
 */
public final class TwoFragmentViewModel extends BaseViewModel {
}
