/*
 * Ascending comparator on BookDetail title; a null title sorts first under compareValues.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.BookDetail

/**
 * 正序
 */
class SelectedOptionSortedBy7 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int =
        compareValues((o1 as BookDetail).title, (o2 as BookDetail).title)
}
