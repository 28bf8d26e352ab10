/*
 * Data class pairing an id, number and type with an optional gift and discount.
 */
package app.cyletec.mvp.model.entiry

data class BKInfo(var id: String, var no: String, var type: String, var gift: BKGift?, var discount: BKDiscount?)
