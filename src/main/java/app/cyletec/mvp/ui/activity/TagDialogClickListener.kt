/*
 * Forwards a dialog button click, along with the MediaTag and activity it was built with, to
 * ReadActivity.onTagDialogClick without changing any argument.
 */
package app.cyletec.mvp.ui.activity

import android.content.DialogInterface
import app.cyletec.third_party.eventbus.MediaTag

class TagDialogClickListener(
  private val tag: MediaTag,
  private val activity: ReadActivity
) : DialogInterface.OnClickListener {
  override fun onClick(di: DialogInterface?, i: Int) {
    ReadActivity.onTagDialogClick(tag, activity, di, i)
  }
}
