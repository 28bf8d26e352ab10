/*
 * Drives the contextual action bar shown for selected reader text. Each time the bar is prepared,
 * its menu is replaced with menu_operate. A picked item is dispatched to translate, highlight,
 * note, share or report handling, and the mode is then finished. Highlight and note first search
 * the current chapter's highList in the activity's adapter for an entry with the same type, range
 * and text.
 */
package app.cyletec.mvp.ui.activity

import android.net.Uri
import android.content.Intent
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import app.cyletec.R
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.BookChapter
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.presenter.ReadPresenter
import app.cyletec.utils.AppUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtils

class ActionModeCallback(
  private val activity: ReadActivity,
  private val tvContent: TextView,
  private val book: BookDetail,
  private val initBook1: ReadChapterAdapter
) : ActionMode.Callback {
  /**
   * Returning true lets the action mode start; its items are added in onPrepareActionMode.
   */
  override fun onCreateActionMode(actionMode: ActionMode, menu: Menu?): Boolean = true

  override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
    // Because menu_operate is inflated on every prepare, clearing the menu first keeps repeated
    // preparation from adding the same items again.
    menu?.clear()
    mode?.menuInflater?.run {
      inflate(R.menu.menu_operate, menu)
    }
    return true
  }

  override fun onActionItemClicked(
    mode: ActionMode?,
    menuItem: MenuItem
  ): Boolean {
    // An item id outside these five does nothing here, but the mode is still finished below.
    when (menuItem.itemId) {
      R.id.menu_translate -> {
        translateAction()
      }
      R.id.menu_highlight -> {
        highlightAction()
      }
      R.id.menu_note -> {
        noteAction()
      }
      R.id.menu_share -> {
        shareAction()
      }
      R.id.menu_report -> {
        reportAction()
      }
    }
    mode?.finish() // Action picked, so close the CAB
    return false
  }

  override fun onDestroyActionMode(mode: ActionMode?) {}

  /**
   * Highlights are type 0. Section numbers sent to the presenter are 1-based, so mCurPosition 0 is
   * sent as "1".
   */
  private fun highlightAction() {
    TextViewUtils.run {
      UmEventManager.postUmEvent(activity, "read_highlight_click")
      UmEventManager.postUmEvent(
        activity, "read_textmenu_click", mapOf("event" to "highlight")
      )
      val tvContentStart = tvContent.selectionStart
      val tvContentEnd = tvContent.selectionEnd
      val selectText = getSelectText(tvContent)
      // This is false when the adapter data is null, not a List<BookChapter>, or empty, or when
      // the chapter's highList is null. When the list is non-empty, mCurPosition must be a valid
      // index into it.
      val isHighlight =
        (activity.mReadAdapter?.data as? List<BookChapter>)?.takeIf { it.isNotEmpty() }?.let {
          it[activity.mCurPosition]
        }?.highList?.any { model ->
          model.type == 0 && model.beginIndex == tvContentStart && model.endIndex == tvContentEnd && model.content == selectText
        } ?: false
      when {
        isHighlight -> {
          ToastUtils.showCenterToast(
            initBook1.context, activity.resources.getString(R.string.highlight_exist)
          )
        }
        // TextView reports -1 for both ends when there is no selection, so no request is made
        // then.
        tvContentStart > -1 && tvContentEnd > -1 -> {
          val mBookId = book._id
          val addContent = getSelectText(tvContent)?.toString()
          // If there is no selected text, nothing is sent and addHighLight keeps its value.
          if (addContent != null) {
            (activity.mPresenter as ReadPresenter?)?.run {
              addHighlights(
                mBookId,
                (activity.mCurPosition + 1).toString(),
                tvContentStart,
                addContent,
                tvContentEnd,
                0,
                ""
              )
            }
            activity.addHighLight = false
          }
        }
      }
    }
  }

  /**
   * Opens an email draft describing the selected passage. As a worked example, a user id
   * "abcd1234efgh" is reported as "1234efgh", while ids of 8 characters or fewer go in whole.
   */
  private fun reportAction() {
    UmEventManager.postUmEvent(
      activity, "read_textmenu_click", mapOf("event" to "report")
    )
    val currentUserId = UserManager.userId
    // Only the last 8 characters of the user id go into the report
    val emailStr = currentUserId.takeIf { !TextUtils.isEmpty(it) && it.length > 8 }
      ?.let { it.substring(it.length - 8, it.length) }
      ?: currentUserId

    val bookName = activity.mBookDetail?.title
    // This chapter number is 1-based, matching the section numbers sent with highlights.
    val chapter = activity.mCurPosition + 1
    val reportPoint = TextViewUtils.getSelectText(tvContent)
    val reportProblem = activity.resources.getString(R.string.text_cyletec_report)
    try {
      val intent = Intent(Intent.ACTION_SENDTO)
      val body = activity.resources.getString(R.string.current_user) + "：" + emailStr +
          "\n\n" + ":" + activity.resources.getString(R.string.book_name) + "\t" + bookName +
          "\n\n" + activity.resources.getString(R.string.chapter_value) + ":\t" + chapter +
          "\n\n" + activity.resources.getString(R.string.chapter_value) + ":" + "\n" +
          reportPoint + "\n\n" + reportProblem
      // ACTION_SENDTO with mailto: data limits handlers to email apps. If none exists,
      // startActivity throws and the toast below is shown.
      intent.data = Uri.parse("mailto:")
      intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
      intent.putExtra(
        Intent.EXTRA_SUBJECT, activity.resources
          .getString(R.string.report_problem_in_cyletec)
      )
      intent.putExtra(Intent.EXTRA_TEXT, body)
      activity.startActivity(intent)
    } catch (ignore: Exception) {
      ToastUtils.showCenterToast(activity, activity.getString(R.string.no_email_app))
    }
  }

  /**
   * Notes are type 1 and use the same duplicate check as highlights. Instead of calling the
   * presenter, this builds the model and hands it to the note editor dialog.
   */
  private fun noteAction() {
    TextViewUtils.run {
      UmEventManager.postUmEvent(activity, "read_note_click")
      UmEventManager.postUmEvent(
        activity, "read_textmenu_click", mapOf("event" to "note")
      )
      val beginIndex = tvContent.selectionStart
      val endIndex = tvContent.selectionEnd
      val addContent = getSelectText(tvContent)
      val isNote =
        (activity.mReadAdapter?.data as? List<BookChapter>)?.takeIf { it.isNotEmpty() }?.let {
          it[activity.mCurPosition]
        }?.highList?.any { model ->
          model.type == 1 && model.beginIndex == beginIndex && model.endIndex == endIndex && model.content == addContent
        } ?: false
      when {
        isNote -> {
          ToastUtils.showCenterToast(
            initBook1.context, activity.resources.getString(R.string.note_exist)
          )
        }
        beginIndex > -1 && endIndex > -1 -> {
          val model = BKHighlightModel().apply {
            // The selection bounds are read again here rather than reusing beginIndex and
            // endIndex.
            this.beginIndex = tvContent.selectionStart
            this.endIndex = tvContent.selectionEnd
            this.content = getSelectText(tvContent).toString()
            type = 1
            sectionId = activity.mCurPosition + 1
            bookId = activity.mBookDetail?._id.toString()
          }
          DialogFragmentHelper.showNoteEdit(activity.supportFragmentManager, model, "system")
        }
      }
    }
  }

  /**
   * Sharing happens only when there is selected text; otherwise the action does nothing apart from
   * closing the mode.
   */
  private fun shareAction() {
    val selectText = TextViewUtils.getSelectText(tvContent)
    if (selectText != null) {
      ShareManager.shareHighlights(activity, 0, selectText, book)
    }
  }

  /**
   * The whole TextView is handed over, not extracted text, so translateOperate works from the view
   * itself.
   */
  private fun translateAction() {
    UmEventManager.postUmEvent(
      activity, "read_textmenu_click", mapOf("event" to "lookup")
    )
    AppUtils.translateOperate(activity, tvContent)
  }
}
