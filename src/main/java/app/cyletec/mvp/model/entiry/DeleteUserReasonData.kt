/*
 * Wraps one response: a numeric code, a Data payload and a message string.
 */
package app.cyletec.mvp.model.entiry

data class DeleteUserReasonData(
    val code: Int,
    val `data`: Data,
    val message: String
)
