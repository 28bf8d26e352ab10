/*
 * Ascending comparator on CyletecFinishedData title; arguments must be CyletecFinishedData, and null
 * titles sort first.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecFinishedData

/**
 * 正序
 */
class SelectedOptionSortedBy9 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o1 as CyletecFinishedData).title,
        (o2 as CyletecFinishedData).title
    )
}
