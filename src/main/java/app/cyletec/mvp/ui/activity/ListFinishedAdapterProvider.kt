/*
 * Singleton function object whose invoke builds and returns a new
 * LibraryBookeysFinishedListAdapter each time it is called.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.library.LibraryBookeysFinishedListAdapter

internal object ListFinishedAdapterProvider : () -> LibraryBookeysFinishedListAdapter {
    override fun invoke(): LibraryBookeysFinishedListAdapter {
        return LibraryBookeysFinishedListAdapter()
    }
}
