/*
 * Callback contract for a subscription flow's start, success and failure.
 */
package app.cyletec.bill

interface  SubscribeResult{
    fun onSuccess()
    fun onFailure()
    fun onStart()
}
