/*
 * Ascending comparator on CyletecFinishedData finishedTime, so the earliest finish comes first;
 * non-matching types fail the cast.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecFinishedData

/**
 * 正序
 */
class SelectedOptionSortedBy8 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o1 as CyletecFinishedData).finishedTime,
        (o2 as CyletecFinishedData).finishedTime
    )
}
