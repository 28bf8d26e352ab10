/*
 * Sends clicks on the view it is set on to ReadActivity.onInitClick with the activity.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

class InitClickListener(
  private val activity: ReadActivity
) : View.OnClickListener {
  override fun onClick(it: View?) {
    ReadActivity.onInitClick(activity, it)
  }
}
