/*
 * Descending comparator on CyletecSaveData title; swapping o1 and o2 reverses the natural string
 * order.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecSaveData

/**
 * 倒序
 */
class SelectedOptionSortedByDescending2 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o2 as CyletecSaveData).title,
        (o1 as CyletecSaveData).title
    )
}
