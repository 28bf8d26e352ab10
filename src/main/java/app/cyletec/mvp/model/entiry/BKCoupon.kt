/*
 * Coupon result carrying a message, a status defaulting to false, and an optional BKInfo.
 */
package app.cyletec.mvp.model.entiry

data class BKCoupon(var msg:String,
                    var status:Boolean = false,
                    var info:BKInfo?) {

}
