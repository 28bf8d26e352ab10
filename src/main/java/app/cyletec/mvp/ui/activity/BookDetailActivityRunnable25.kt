/*
 * Calls BookDetailActivity.handleRun25 with the held activity whenever this Runnable runs.
 */
package app.cyletec.mvp.ui.activity

internal class BookDetailActivityRunnable25(
    private val activity: BookDetailActivity,
) : Runnable {
    override fun run() = BookDetailActivity.handleRun25(activity)
}
