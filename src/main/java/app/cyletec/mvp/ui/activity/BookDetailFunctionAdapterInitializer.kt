/*
 * Acts as a no-argument factory that builds a new BookDetailFunctionAdapter on every invoke call.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.bookdetail.BookDetailFunctionAdapter

internal object BookDetailFunctionAdapterInitializer :
    () -> BookDetailFunctionAdapter {
    override fun invoke(): BookDetailFunctionAdapter = BookDetailFunctionAdapter()
}
