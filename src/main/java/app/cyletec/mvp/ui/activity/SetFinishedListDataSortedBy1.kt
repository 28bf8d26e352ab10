/*
 * Ascending comparator on CyletecFinishedData finishedTime, oldest first; passing any other element
 * type throws ClassCastException on the cast.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecFinishedData

/**
 * 正序
 */
class SetFinishedListDataSortedBy1 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o1 as CyletecFinishedData).finishedTime,
        (o2 as CyletecFinishedData).finishedTime
    )
}
