/*
 * Orders score items by canDo descending, so that higher canDo values come first.
 */
package app.cyletec.mvp.ui.activity.charity

import app.cyletec.mvp.model.entiry.ScoreItem

import java.util.Comparator

class ScoreCanDoComparator : Comparator<ScoreItem> {
    override fun compare(o1: ScoreItem, o2: ScoreItem): Int = o2.canDo.compareTo(o1.canDo)

}
