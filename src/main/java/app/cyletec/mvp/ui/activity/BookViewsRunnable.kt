/*
 * Holds the reader's scroll view and three text views so that a later run can call
 * ReadActivityInitBook1.updateBookViews with them. The arguments are passed in a different order
 * from the constructor's.
 */
package app.cyletec.mvp.ui.activity

import android.widget.TextView
import app.cyletec.widget.BkMineNestedScrollView

class BookViewsRunnable(
  private val textView: TextView,
  private val activity: ReadActivity,
  private val scrollView: BkMineNestedScrollView,
  private val secondTextView: TextView,
  private val thirdTextView: TextView
) : Runnable {
  override fun run() {
    ReadActivityInitBook1.updateBookViews(
      textView, activity, scrollView, secondTextView, thirdTextView
    )
  }
}
