package app.cyletec.helper

import app.cyletec.manager.EventManager
import app.cyletec.mvp.model.entiry.BKHuaWeiPlaySuccessModel

/** Analytics of Huawei purchases, with the same event and keys as EventManager's store purchases. */
object EventHelper {
    fun subscribeSuccessEvent(model: BKHuaWeiPlaySuccessModel, page: String, from: String) {
        EventManager.logEvent("subscribe_success", mapOf(
            "product_id" to model.productId,
            "order_id" to model.orderId,
            "price" to model.price,
            "currency" to model.currency,
            "subscribe_page" to page,
            "enter_from" to from
        ))
    }
}
