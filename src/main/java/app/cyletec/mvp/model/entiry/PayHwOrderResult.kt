/*
 * Carries payment order fields, all as strings. It is a plain class, not a data class, so it gets
 * no generated equals or toString, and every field must be given.
 */
package app.cyletec.mvp.model.entiry

class PayHwOrderResult(
    var merchantId: String,
    var appId: String,
    var amount: String,
    var productName: String,
    var productDesc: String,
    var outTradeNo: String,
    var sdkChannel: String,
    var urlver: String,
    var url: String,
    var merchantName: String,
    var serviceCatalog: String,
    var extReserved: String
)
