/*
 * Descending comparator on BookDetail downloadTime, so the most recently downloaded item sorts
 * first; o2 is compared before o1.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.BookDetail

/**
 * 倒序
 */
class SelectedOptionSortedByDescending4 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o2 as BookDetail).downloadTime,
        (o1 as BookDetail).downloadTime
    )
}
