/*
 * Generic comparator that casts each element to Badge, so any element of another type throws a
 * ClassCastException during compare.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.model.entiry.Badge

import kotlin.comparisons.compareValues

// Orders badges by their sort value, highest first
class MeFragmentSetBadgeSortByDescending1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val badgeA = a as Badge
        val badgeB = b as Badge
        // The arguments are swapped to reverse the order: for sort values 5 and 2,
        // compareValues(2, 5) is negative, which puts the 5 badge first.
        return compareValues(
            badgeB.sort,
            badgeA.sort
        )
    }
}
