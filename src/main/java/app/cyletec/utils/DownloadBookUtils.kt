package app.cyletec.utils

import android.content.Context
import app.cyletec.donwload.BookDownloadLocal

/**
 * Keeps the downloaded copy of a book in step with what the reader did online: the section last
 * opened and whether the quiz was taken. Books that are not downloaded are left alone.
 */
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
