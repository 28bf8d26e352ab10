/*
 * Carries the product id for an order, empty by default.
 */
package app.cyletec.mvp.model.entiry

data class CreateOrderCommand(
    val productId: String = ""
)
