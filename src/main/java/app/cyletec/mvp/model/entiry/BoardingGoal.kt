/*
 * A goal option with an Int icon, a title and a tag; isSelected is a var defaulting to false, so
 * it can be toggled in place.
 */
package app.cyletec.mvp.model.entiry

data class BoardingGoal(
    val icon: Int,
    val goalTitle: String,
    val goalTag:String,
    var isSelected:Boolean = false
)
