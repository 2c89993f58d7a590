package cn.qn.helper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvirel.coroutine.RxLifeScope
import helper.base.ui.state.LoadStatus
import helper.base.ui.state.ViewState

/**
 * Base of every view model: the page-state changes that the screens observe, and the coroutine scope
 * its requests run in, closed with the view model.
 */
open class BaseViewModel : ViewModel() {

    val rxLifeScope = RxLifeScope()

    private val loadingChange = UiLoadingChange()

    fun loadingChange(): UiLoadingChange = loadingChange

    class UiLoadingChange {
        private val loadingState = MutableLiveData<ViewState>()
        private val errorState = MutableLiveData<LoadStatus>()
        private val specialErrorState = MutableLiveData<LoadStatus>()
        private val emptyState = MutableLiveData<LoadStatus>()
        private val successState = MutableLiveData<Boolean>()

        fun loadingState() = loadingState
        fun errorState() = errorState
        fun specialErrorState() = specialErrorState
        fun emptyState() = emptyState
        fun successState() = successState
    }

    override fun onCleared() {
        super.onCleared()
        rxLifeScope.close()
    }
}
