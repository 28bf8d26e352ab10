/*
 * Maps string action codes from the reading screen to ReadActivity work: starting a chapter
 * subscription, flipping orientation, sharing, marking the book finished or unfinished, saving it
 * to the library and opening its detail page. Most branches need the activity's mBookDetail and do
 * nothing when it is null. Presenter calls go through a nullable cast to ReadPresenter, so a
 * missing presenter skips the request. Any code not listed falls through the when with no effect.
 */
package app.cyletec.mvp.ui.activity

import android.content.pm.ActivityInfo
import android.os.Build
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.manager.ShareManager
import app.cyletec.mvp.presenter.ReadPresenter
import app.cyletec.utils.AppUtils
import cn.fenvorio.arch.integration.AppManager

internal class ReadActionHandler(private val readActivity: ReadActivity) :
    (String) -> Unit {
    override fun invoke(operationType: String) {
        when (operationType) {
            "to_download" -> {
                // 下载
                readActivity.initiateSubscription("chapter")
            }

            "to_rotate" -> {
                readActivity.mBookDetail ?: return
                // On API 26 (Android O) the rotate action does nothing; on every other version the
                // current orientation is flipped.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {

                    val isPortrait = AppUtils.isPortrait(readActivity)
                    // Portrait always becomes landscape, and the tablet check only picks the icon
                    // set on ivMore; landscape returns to portrait with the rotation icon.
                    val ori = if (isPortrait) {
                        if (CyletecApp.isTablet()) {
                            readActivity.binding.ivMore.setImageResource(R.drawable.bt_screen_rotation)
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        } else {
                            readActivity.binding.ivMore.setImageResource(R.drawable.slides_to_vertical)
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                    } else {
                        readActivity.binding.ivMore.setImageResource(R.drawable.bt_screen_rotation)
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    readActivity.requestedOrientation = ori
                }
            }

            "to_share" -> {
                readActivity.mBookDetail?.let { ShareManager.shareBookDetail(readActivity, it) }
            }

            "to_mark" -> {
                val book = readActivity.mBookDetail ?: return
                // An unmarked book has its study info uploaded before the presenter marks it
                // finished; an already marked book is unmarked, with false passed.
                if (readActivity.mBookDetail == null || !readActivity.mBookDetail!!.mark) {
                    readActivity.uploadStudyInfo()
                    (readActivity.mPresenter as ReadPresenter?)?.libraryMarkFinished(book._id)
                } else {
                    (readActivity.mPresenter as ReadPresenter?)?.libraryMarkUnFinished(book._id, false)
                }
            }

            "to_save" -> {
                readActivity.mBookDetail?.let {
                    (readActivity.mPresenter as ReadPresenter?)?.requestBookLibrary(it)
                }
            }

            "to_book_detail" -> {
                // Any open BookDetailActivity is killed before a new one starts, and the reader
                // finishes even when no id was available to open.
                AppManager.getAppManager().killActivity(BookDetailActivity::class.java)
                readActivity.mBookDetail?.let { bookDetail ->
                    bookDetail._id?.let {
                        BookDetailActivity.start(readActivity, it)
                    }
                }
                readActivity.finish()
            }
        }
    }
}
