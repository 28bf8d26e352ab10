package app.cyletec.manager

/** Result of a request made by a manager for a screen. */
interface BaseReqCallback {
    fun onRedSuccess()
    fun onRedFail()
}
