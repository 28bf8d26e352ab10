/*
 * Immutable record of five non-null values, including an interval given as unit and number.
 */
package app.cyletec.mvp.model.entiry

data class ScoreItem(
    val canDo: Boolean,
    val intervalUnit: String,
    val intervalValue: Int,
    val scope: Int,
    val type: String,
)
