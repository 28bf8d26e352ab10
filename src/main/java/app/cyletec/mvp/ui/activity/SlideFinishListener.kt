/*
 * When SlideFinishLayoutFRead reports a completed slide, this calls ReadActivity.onSlideFinished
 * for the activity.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.widget.SlideFinishLayoutFRead

class SlideFinishListener(private val activity: ReadActivity) : SlideFinishLayoutFRead.onSlideFinishListener {
  override fun onSlideFinish() {
    ReadActivity.onSlideFinished(activity)
  }
}
