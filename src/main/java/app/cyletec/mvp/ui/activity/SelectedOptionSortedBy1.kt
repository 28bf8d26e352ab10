/*
 * Ascending comparator on savedUpdateMs; arguments are cast to CyletecSaveData, so other types
 * throw ClassCastException.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecSaveData

/**
 * 正序
 */
class SelectedOptionSortedBy1 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o1 as CyletecSaveData).savedUpdateMs,
        (o2 as CyletecSaveData).savedUpdateMs
    )
}
