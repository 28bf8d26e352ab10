/*
 * Captures a BookDetail, a text and an index at construction, and when run hands them, with the
 * activity last, to BookDetailActivity.handleRun24.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.BookDetail

internal class BookDetailActivityRunnable24(
    private val bookDetail: BookDetail,
    private val text: String,
    private val index: Int,
    private val activity: BookDetailActivity,
) : Runnable {
    override fun run()
            = BookDetailActivity.handleRun24(bookDetail, text, index, activity)
}
