/*
 * Acts as a no-argument factory that builds and returns a new BookDetailRelativeCyletecAdapter on
 * every invoke call.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.bookdetail.BookDetailRelativeCyletecAdapter

internal object BookDetailRelativeCyletecAdapterInitializer :
    () -> BookDetailRelativeCyletecAdapter {
    override fun invoke(): BookDetailRelativeCyletecAdapter = BookDetailRelativeCyletecAdapter()
}
