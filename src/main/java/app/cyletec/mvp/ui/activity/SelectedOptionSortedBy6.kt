/*
 * Ascending comparator on BookDetail downloadTime; each argument is cast to BookDetail and throws
 * on any other type.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.BookDetail

/**
 * 正序
 */
class SelectedOptionSortedBy6 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o1 as BookDetail).downloadTime,
        (o2 as BookDetail).downloadTime
    )
}
