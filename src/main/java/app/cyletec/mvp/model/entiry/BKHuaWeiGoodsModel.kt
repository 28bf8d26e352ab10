package app.cyletec.mvp.model.entiry

/**
 * A store product as BkBillManager caches it, every value as text.
 */
data class BKHuaWeiGoodsModel(
    val productId: String,
    val price: String,
    val currency: String,
    val microsPrice: String
)
