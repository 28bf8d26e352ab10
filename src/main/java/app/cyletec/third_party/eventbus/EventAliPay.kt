package app.cyletec.third_party.eventbus

/**
 * Result of an Alipay or WeChat payment and the account refresh after it.
 */
data class EventAliPay(val isSuccess: Boolean = false, val isCanceled: Boolean = false, val message: String = "")
