/*
 * Forwards span clicks, with the view and the clicked object, to
 * ReadActivityInitBook1.onSpanClicked for the activity.
 */
package app.cyletec.mvp.ui.activity

import android.view.View
import app.cyletec.xpopups.BkSpanClickListener

class SpanClickListener(
  private val activity: ReadActivity
) : BkSpanClickListener {
  override fun onClick(v: View?, o: Any?) {
    ReadActivityInitBook1.onSpanClicked(activity, v, o)
  }
}
