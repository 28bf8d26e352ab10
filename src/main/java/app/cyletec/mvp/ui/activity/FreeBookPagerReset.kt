/*
 * Re-enables swiping on the reader pager; when a book is loaded and it is not free, it returns to
 * the first page without animation.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.manager.BookManager

internal class FreeBookPagerReset(private val readActivity: ReadActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        readActivity.binding.pager.isUserInputEnabled = true
        if (readActivity.mBookDetail != null && !BookManager.isFreeBook(
                readActivity.mBookDetail!!
            )
        ) {
            readActivity.binding.pager.setCurrentItem(0, false)
        }
    }
}
