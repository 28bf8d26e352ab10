/*
 * Pairs a boolean result and a type with a Discount that may be null.
 */
package app.cyletec.mvp.model.entiry

data class Info(
    val discount: Discount?,
    val result: Boolean,
    val type: String
)
