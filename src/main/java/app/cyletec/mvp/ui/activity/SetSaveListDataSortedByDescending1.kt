/*
 * Descending comparator on CyletecSaveData savedUpdateMs, most recent first, since o2 is passed to
 * compareValues ahead of o1.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecSaveData

/**
 * 倒序
 */
class SetSaveListDataSortedByDescending1 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o2 as CyletecSaveData).savedUpdateMs,
        (o1 as CyletecSaveData).savedUpdateMs
    )
}
