/*
 * Singleton function object returning a freshly constructed LibraryBookeysListAdapter on every
 * invocation, with no caching.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.library.LibraryBookeysListAdapter

internal object ListSaveAdapterProvider : () -> LibraryBookeysListAdapter {
    override fun invoke(): LibraryBookeysListAdapter {
        return LibraryBookeysListAdapter()
    }
}
