/*
 * Acts as a no-argument factory that builds a new BookDetailExploreMoreAdapter on every invoke
 * call.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.BookDetailExploreMoreAdapter

internal object BookDetailExploreMoreAdapterInitializer :
    () -> BookDetailExploreMoreAdapter {
    override fun invoke(): BookDetailExploreMoreAdapter = BookDetailExploreMoreAdapter()
}
