/*
 * Acts as a no-argument factory that builds a new BookDetailContentAdapter on every invoke call.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.bookdetail.BookDetailContentAdapter

internal object BookDetailContentAdapterInitializer :
    () -> BookDetailContentAdapter {
    override fun invoke(): BookDetailContentAdapter = BookDetailContentAdapter()
}
