/*
 * Runnable that calls ReadActivity.runPendingTask for its activity when run.
 */
package app.cyletec.mvp.ui.activity

class ActivityRunnable(private val activity: ReadActivity) : Runnable {
  override fun run() = ReadActivity.runPendingTask(activity)
}
