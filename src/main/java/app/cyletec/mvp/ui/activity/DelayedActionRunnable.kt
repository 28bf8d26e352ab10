/*
 * Runnable that calls ReadActivity.runDelayedAction for its activity when run.
 */
package app.cyletec.mvp.ui.activity

class DelayedActionRunnable(private val activity: ReadActivity) : Runnable {
  override fun run() = ReadActivity.runDelayedAction(activity)
}
