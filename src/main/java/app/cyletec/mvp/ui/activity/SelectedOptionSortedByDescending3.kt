/*
 * Descending comparator on sections left, sectionCount minus curSectionId as an int, so the most
 * remaining sorts first.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecSaveData

/**
 * 倒序
 */
class SelectedOptionSortedByDescending3 : Comparator<Any> {
    /**
     * A missing or unparsable curSectionId is treated as 0; for example, 8 sections with id "2"
     * leaves 6.
     */
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o2 as CyletecSaveData).sectionCount - (o2.curSectionId?.toIntOrNull() ?: 0),
        (o1 as CyletecSaveData).sectionCount - (o1.curSectionId?.toIntOrNull() ?: 0)
    )
}
