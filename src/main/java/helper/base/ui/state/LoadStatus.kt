package helper.base.ui.state

/**
 * A request's outcome: errorCode is the server's or HTTP code, code the request's loading type (2 swaps
 * in the error page).
 */
class LoadStatus(
    @JvmField val tag: String,
    @JvmField val throwable: Throwable?,
    @JvmField val errorCode: Int,
    @JvmField val message: String,
    @JvmField val isRefresh: Boolean,
    @JvmField val code: Int,
    @JvmField val data: Any?
)
