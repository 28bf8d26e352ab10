/*
 * Calls BookDetailActivity.handleRun17 with the held activity whenever this Runnable runs.
 */
package app.cyletec.mvp.ui.activity

internal class BookDetailActivityRunnable17(
    private val activity: BookDetailActivity,
) : Runnable {
    override fun run() = BookDetailActivity.handleRun17(activity)
}
