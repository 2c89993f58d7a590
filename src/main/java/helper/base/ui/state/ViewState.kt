package helper.base.ui.state

/**
 * A loading change: state is the request's loading type (1 dialog, 2 page, 3 dialog), data the message,
 * show whether it starts or ends.
 */
class ViewState(
    @JvmField val state: Int,
    @JvmField val data: String,
    @JvmField val show: Boolean,
    @JvmField val tag: String
)
