package app.cyletec.event.login

/**
 * Result of a third-party sign-in: code 0 carries the auth code in data, -1 and -2 a message.
 */
data class LoginEvent(val code: Int, val data: String = "", val msg: String = "") {
    val message get() = msg
}
