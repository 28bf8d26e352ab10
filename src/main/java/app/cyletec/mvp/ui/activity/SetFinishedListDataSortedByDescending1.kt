/*
 * Descending comparator on CyletecFinishedData finishedTime, newest first, obtained by handing o2
 * to compareValues before o1.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecFinishedData

/**
 * 倒序
 */
class SetFinishedListDataSortedByDescending1 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o2 as CyletecFinishedData).finishedTime,
        (o1 as CyletecFinishedData).finishedTime
    )
}
