package cn.mitera.qnscanner.ui.viewmodel;

import cn.qn.helper.base.BaseViewModel;

/**
 * 预览界面控制类
 */
public final class DocsPreviewViewModel extends BaseViewModel {
}
