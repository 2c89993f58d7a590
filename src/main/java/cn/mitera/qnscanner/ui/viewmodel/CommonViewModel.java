/*
 * Empty view model whose behavior all comes from BaseViewModel.
 */
package cn.mitera.qnscanner.ui.viewmodel;

import cn.qn.helper.base.BaseViewModel;

public final class CommonViewModel extends BaseViewModel {
}
