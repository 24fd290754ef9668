/*
 * Turns HTTP failures of the comment calls into ordinary values, with toApiResult as the single
 * converter.
 */
package usecases

import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

/**
 * Outcome of an authorized comment call. An HTTP error status arrives as [Error] with its code, so
 * callers can tell a 401 (refresh the token) from other failures; other exceptions still fail the
 * Single.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val code: Int, val message: String?) : ApiResult<Nothing>()
}

/**
 * Every emitted value is mapped to Success. An HttpException becomes a successful emission of
 * Error, so a 401 emits Error(401, message). Any other throwable, such as an IOException, still
 * ends the Single with an error. T : Any keeps the payload non-null, as a Single can't emit null.
 */
internal fun <T : Any> Single<T>.toApiResult(): Single<ApiResult<T>> =
    map<ApiResult<T>> { ApiResult.Success(it) }
        .onErrorResumeNext { e ->
            if (e is HttpException) Single.just(ApiResult.Error(code = e.code(), message = e.message()))
            else Single.error(e)
        }
