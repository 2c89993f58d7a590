package rxhttp

import kotlinx.coroutines.delay

/**
 * Replacement for RxHttp's awaitable request (RxHttp is not served): await() runs it and returns the
 * parsed result.
 */
interface Await<T> {
    suspend fun await(): T
}

/** Runs the request again on failure, up to times more, period ms apart, while test allows. */
fun <T> Await<T>.retry(times: Long = Long.MAX_VALUE, period: Long = 0, test: (Throwable) -> Boolean = { true }): Await<T> =
    object : Await<T> {
        override suspend fun await(): T {
            var left = times
            while (true) {
                try {
                    return this@retry.await()
                } catch (e: Throwable) {
                    if (left-- <= 0 || !test(e)) throw e
                    delay(period)
                }
            }
        }
    }

/** Runs the request up to times, period ms apart, until stop says the result is final; the last result. */
fun <T> Await<T>.repeat(times: Long = Long.MAX_VALUE, period: Long = 0, stop: suspend (T) -> Boolean = { false }): Await<T> =
    object : Await<T> {
        override suspend fun await(): T {
            var result = this@repeat.await()
            var left = times - 1
            while (left-- > 0 && !stop(result)) {
                delay(period)
                result = this@repeat.await()
            }
            return result
        }
    }
