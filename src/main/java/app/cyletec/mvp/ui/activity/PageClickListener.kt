/*
 * Sends clicks on the view it is set on to ReadActivity.onPageClick with the activity.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

class PageClickListener(
  private val activity: ReadActivity
) : View.OnClickListener {
  override fun onClick(it: View?) {
    ReadActivity.onPageClick(activity, it)
  }
}
