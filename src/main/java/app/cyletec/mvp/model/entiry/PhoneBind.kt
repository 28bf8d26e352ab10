/*
 * Holds a response code, message and optional data string.
 */
package app.cyletec.mvp.model.entiry

data class PhoneBind(val code: Int, val message: String, val data: String?) {
    /**
     * Replaces the generated text: message is quoted, and null data prints as null.
     */
    override fun toString(): String {
        return "Subscription(code=$code, message='$message', data=$data)"
    }
}
