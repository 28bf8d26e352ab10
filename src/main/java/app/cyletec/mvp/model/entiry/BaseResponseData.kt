/*
 * Open generic wrapper holding a nullable T payload, an Int code defaulting to zero, and a
 * nullable message.
 */
package app.cyletec.mvp.model.entiry

open class BaseResponseData<T>(
    val data: T? = null,
    val code: Int = 0,
    val message: String? = null
)
