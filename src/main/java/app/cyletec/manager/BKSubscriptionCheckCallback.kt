package app.cyletec.manager

/**
 * The outcome of checking a purchase with the server: still valid (the user is a member again),
 * invalid, or already bound to another account (whose e-mail comes along).
 */
interface BKSubscriptionCheckCallback {
    fun onEfficient()
    fun onInvalid()
    fun onBindTip(bindUserEmail: String?)
}
