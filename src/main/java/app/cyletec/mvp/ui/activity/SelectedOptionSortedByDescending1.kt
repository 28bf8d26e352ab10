/*
 * Descending comparator on CyletecSaveData savedUpdateMs, built by passing o2 before o1 to
 * compareValues, so the newest comes first.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecSaveData

/**
 * 倒序
 */
class SelectedOptionSortedByDescending1 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o2 as CyletecSaveData).savedUpdateMs,
        (o1 as CyletecSaveData).savedUpdateMs
    )
}
