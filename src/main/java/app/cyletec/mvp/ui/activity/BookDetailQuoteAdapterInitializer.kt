/*
 * Acts as a no-argument factory returning a new BookDetailQuoteAdapter on each invoke call.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.bookdetail.BookDetailQuoteAdapter

internal object BookDetailQuoteAdapterInitializer :
    () -> BookDetailQuoteAdapter {
    override fun invoke(): BookDetailQuoteAdapter = BookDetailQuoteAdapter()
}
