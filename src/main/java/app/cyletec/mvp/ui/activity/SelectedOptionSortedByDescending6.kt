/*
 * Descending comparator on CyletecFinishedData finishedTime, so the latest finish comes first; both
 * arguments must be CyletecFinishedData.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecFinishedData

/**
 * 倒序
 */
class SelectedOptionSortedByDescending6 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o2 as CyletecFinishedData).finishedTime,
        (o1 as CyletecFinishedData).finishedTime
    )
}
