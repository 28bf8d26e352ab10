/*
 * Wraps a reply code, message text and nullable DataBean payload; toString quotes the message.
 */
package app.cyletec.mvp.model.entiry

data class Subscription(val code: Int,
                                              val message: String,
                                              val data: DataBean?) {
    override fun toString(): String {
        return "Subscription(code=$code, message='$message', data=$data)"
    }
}
