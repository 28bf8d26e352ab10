/*
 * Reacts to every scroll of the reading view. While animation is unlocked, visible tools are
 * hidden by starting both out animations and hiding the status bar. While it is locked, the lock
 * is cleared only once activity.cacheRedScroll equals the new scrollY or is negative. In every
 * case, scrollY is stored in MusicManager.cacheRedScroll.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.music.MusicManager
import app.cyletec.widget.BkMineNestedScrollView
import cn.fenvorio.ui.utils.StatusBarUtil

class ScrollChangedListener(
  private val activity: ReadActivity
) : BkMineNestedScrollView.OnScrollChanged {
  override fun onScroll(
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
  ) {
    when {
      !activity.lockAnimation -> when {
        activity.isShowTools -> {
          activity.animationOut.start()
          activity.animationOutBottom.start()
          activity.isShowTools = false
          StatusBarUtil.hide(activity)
        }
      }
      (activity.cacheRedScroll == scrollY || activity.cacheRedScroll < 0) -> {
        activity.lockAnimation = false
      }
    }
    MusicManager.cacheRedScroll = scrollY
  }
}
