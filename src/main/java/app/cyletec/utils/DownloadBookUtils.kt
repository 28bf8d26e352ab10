/*
 * Keeps the stored detail of a downloaded book in step with what the reader, player and quiz
 * change on the detail they hold; a book that is not downloaded is left alone.
 */
package app.cyletec.utils

import android.content.Context
import app.cyletec.donwload.BookDownloadLocal

object DownloadBookUtils {

    fun updateDownloadedBookDetailForSectionId(context: Context, bookId: String, sectionId: String) {
        BookDownloadLocal.getBookDetail(bookId)?.apply {
            this.sectionId = sectionId
            BookDownloadLocal.updateBookDetail(this)
        }
    }

    fun updateDownloadedBookDetailForQuiz(context: Context, bookId: String, quiz: Boolean) {
        BookDownloadLocal.getBookDetail(bookId)?.apply {
            this.quiz = quiz
            BookDownloadLocal.updateBookDetail(this)
        }
    }
}
