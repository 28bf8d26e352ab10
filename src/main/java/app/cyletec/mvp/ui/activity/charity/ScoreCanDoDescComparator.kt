/*
 * Orders score items by canDo descending by comparing the second item's value against the first's.
 */
package app.cyletec.mvp.ui.activity.charity

import app.cyletec.mvp.model.entiry.ScoreItem

import java.util.Comparator

class ScoreCanDoDescComparator : Comparator<ScoreItem> {
    override fun compare(o1: ScoreItem, o2: ScoreItem): Int {
        return o2.canDo.compareTo(o1.canDo)
    }
}
