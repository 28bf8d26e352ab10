/*
 * Singleton function object that returns a newly constructed LibraryBookeysDownloadAdapter on
 * every call, never a shared one.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.ui.adapter.library.LibraryBookeysDownloadAdapter

internal object ListDownloadAdapterProvider : () -> LibraryBookeysDownloadAdapter {
    override fun invoke(): LibraryBookeysDownloadAdapter {
        return LibraryBookeysDownloadAdapter()
    }
}
