/*
 * Defers ReadActivityInitBook1.onBookScrollReady for an activity and its scroll view until this
 * runnable is executed.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.widget.BkMineNestedScrollView

class BookScrollRunnable(
  private val activity: ReadActivity,
  private val scrollView: BkMineNestedScrollView
) : Runnable {
  override fun run() {
    ReadActivityInitBook1.onBookScrollReady(activity, scrollView)
  }
}
