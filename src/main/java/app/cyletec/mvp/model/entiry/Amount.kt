/*
 * Holds a payment amount; currency and payer_total stay untyped as Any.
 */
package app.cyletec.mvp.model.entiry

data class Amount(
    val currency: Any,
    val payer_currency: String,
    val payer_total: Any,
    val total: Int
)
