/*
 * Sends clicks on the view it is set on to ReadActivity.onMenuClick with the activity.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

class MenuClickListener(
  private val activity: ReadActivity
) : View.OnClickListener {
  override fun onClick(it: View?) {
    ReadActivity.onMenuClick(activity, it)
  }
}
