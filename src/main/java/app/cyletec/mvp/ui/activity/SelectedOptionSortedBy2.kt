/*
 * Ascending comparator on CyletecSaveData title; with compareValues a null title sorts before any
 * other.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CyletecSaveData

/**
 * 正序
 */
class SelectedOptionSortedBy2 : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int =
        compareValues((o1 as CyletecSaveData).title, (o2 as CyletecSaveData).title)
}
