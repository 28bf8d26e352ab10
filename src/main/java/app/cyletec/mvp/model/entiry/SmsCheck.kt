/*
 * Immutable response carrying a numeric code, a message and a boolean data result.
 */
package app.cyletec.mvp.model.entiry

data class SmsCheck(
    val code: Int,
    val message: String,
    val `data`: Boolean
) {
    override fun toString(): String {
        return "Subscription(code=$code, message='$message', data=$data)"
    }
}
