package app.cyletec.manager

/** The outcome of a subscription credential check: valid, invalid, or bound to another account (its e-mail). */
interface BKSubscriptionCheckCallback {
    fun onBindTip(token: String?)

    fun onEfficient()

    fun onInvalid()
}
