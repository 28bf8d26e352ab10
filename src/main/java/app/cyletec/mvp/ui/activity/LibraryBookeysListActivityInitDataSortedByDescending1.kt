/*
 * Casts both elements to BookDetail and compares them by downloadTime.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.BookDetail

import kotlin.comparisons.compareValues

/**
 * Orders books by download time, newest first.
 */
class LibraryBookeysListActivityInitDataSortedByDescending1<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // The arguments are swapped to reverse the order. For example, times 5 and 9 call
        // compareValues(9, 5), which is positive, so the book at 9 sorts first.
        return compareValues((second as BookDetail).downloadTime, (first as BookDetail).downloadTime)
    }
}
