/*
 * Descending comparator on CyletecFinishedData title, produced by comparing o2 against o1; a null
 * title then sorts last.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecFinishedData

/**
 * 倒序
 */
class SelectedOptionSortedByDescending7 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o2 as CyletecFinishedData).title,
        (o1 as CyletecFinishedData).title
    )
}
