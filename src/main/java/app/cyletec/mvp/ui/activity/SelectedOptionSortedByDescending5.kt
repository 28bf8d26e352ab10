/*
 * Descending comparator on BookDetail title; the argument order is swapped to reverse the natural
 * string ordering.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.BookDetail

/**
 * 倒序
 */
class SelectedOptionSortedByDescending5 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o2 as BookDetail).title,
        (o1 as BookDetail).title
    )
}
