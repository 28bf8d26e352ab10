/*
 * Ascending comparator on sections left in a CyletecSaveData, sectionCount minus curSectionId
 * parsed as an int.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecSaveData

/**
 * 正序
 */
class SelectedOptionSortedBy4 : Comparator<Any> {
    /**
     * A null or non-numeric curSectionId counts as 0, so 10 sections with id "3" gives 7, and with
     * id "x" gives 10.
     */
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o1 as CyletecSaveData).sectionCount - (o1.curSectionId?.toIntOrNull() ?: 0),
        (o2 as CyletecSaveData).sectionCount - (o2.curSectionId?.toIntOrNull() ?: 0)
    )
}
