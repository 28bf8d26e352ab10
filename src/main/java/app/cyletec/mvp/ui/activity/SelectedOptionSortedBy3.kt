/*
 * Ascending comparator on CyletecSaveData savedUpdateMs; both arguments must be CyletecSaveData or
 * the cast throws.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecSaveData

/**
 * 正序
 */
class SelectedOptionSortedBy3 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o1 as CyletecSaveData).savedUpdateMs,
        (o2 as CyletecSaveData).savedUpdateMs
    )
}
