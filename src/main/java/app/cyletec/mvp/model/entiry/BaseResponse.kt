package app.cyletec.mvp.model.entiry

/**
 * Wrapper of the payment and account endpoints, whose code is the text "200" on success.
 */
data class BaseResponse<T>(val code: String = "", val data: T? = null)
