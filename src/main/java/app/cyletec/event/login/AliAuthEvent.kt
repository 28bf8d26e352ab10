package app.cyletec.event.login

/**
 * The map the Alipay auth call returns, handed to the welcome screen.
 */
data class AliAuthEvent(val resultMap: Map<String, String>)
