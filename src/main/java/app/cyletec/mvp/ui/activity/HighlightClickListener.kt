/*
 * Binds one BKHighlightModel and one span listener to a view, so a click calls
 * ReadActivity.onHighlightClick with both plus the clicked view.
 */
package app.cyletec.mvp.ui.activity

import android.view.View
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.xpopups.BkSpanClickListener

class HighlightClickListener(
  private val listener: BkSpanClickListener,
  private val model: BKHighlightModel
) : View.OnClickListener {
  override fun onClick(v: View?) {
    ReadActivity.onHighlightClick(listener, model, v)
  }
}
