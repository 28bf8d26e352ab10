/*
 * Holds one purchase or subscription record as plain mutable properties, each starting at zero,
 * false, an empty string or null until a caller fills it in. Nothing in the class checks or links
 * the fields to each other, so any mix of values can be stored. toString is the only behaviour,
 * and it renders every field on one line.
 */
package app.cyletec.mvp.model.entiry

class BKHuaWeiPlaySuccessModel {

    var purchaseState = 0 //支付状态
    var developerPayload: String? = null
    /**
     * Unlike most text fields this one is non-null and starts empty, so reads need no null check,
     * but an unset token cannot be told apart from one set to an empty string.
     */
    var purchaseToken = ""
    var applicationId: Long = 0
    var orderId //订单号
            : String? = null
    var packageName: String? = null //包名
    var autoRenewing = false //是否自动续订，true,自动续费
    var kind = 0
    var productId: String? = null //商品id
    var productName: String? = null
    var productGroup: String? = null
    var daysLasted = 0
    var numOfPeriods = 0
    var numOfDiscount = 0
    /**
     * This and the other Long time fields default to 0, so 0 also stands for a time that was never
     * filled in.
     */
    var oriPurchaseTime: Long = 0 //首次订阅时间
    var purchaseTime: Long = 0 //购买时间
    var price = 0 //商品定价
    var lastOrderId: String? = null
    var currency: String? = null //币种
    var country: String? = null
    /**
     * Non-null and empty by default, like purchaseToken.
     */
    var subscriptionId: String = ""
    var quantity = 0
    var expirationDate: Long = 0 //过期的时间戳
    var retryFlag = 0
    var introductoryFlag = 0
    var trialFlag = 0
    var renewStatus = 0 //续约状态
    var renewPrice = 0 //续费价格
    var cancelledSubKeepDays = 0 //保持的天数
    /**
     * Starts false, so the record counts as an invalid subscription until this is set explicitly.
     */
    var subIsvalid = false //订阅是否有效
    var payOrderId: String? = null //支付订单号
    var payType: String? = null //支付方式
    var confirmed: Int = 0
    var cancelWay: Int = 0 //取消原因
    var cancellationTime: Long = 0 //取消时间
    var sdkChannel: String? = null


    /**
     * Joins every property into one brace-wrapped string of name=value pairs, listed in its own
     * order rather than declaration order. String fields are wrapped in single quotes, so a null
     * one prints as 'null' and an empty one as ''.
     */
    override fun toString(): String {
        return "{" +
                "autoRenewing=" + autoRenewing +
                ", subIsvalid=" + subIsvalid +
                ", orderId='" + orderId + '\'' +
                ", lastOrderId='" + lastOrderId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", applicationId=" + applicationId +
                ", productId='" + productId + '\'' +
                ", kind=" + kind +
                ", productName='" + productName + '\'' +
                ", productGroup='" + productGroup + '\'' +
                ", purchaseTime=" + purchaseTime +
                ", oriPurchaseTime=" + oriPurchaseTime +
                ", purchaseState=" + purchaseState +
                ", developerPayload='" + developerPayload + '\'' +
                ", purchaseToken='" + purchaseToken + '\'' +
                ", currency='" + currency + '\'' +
                ", price=" + price +
                ", country='" + country + '\'' +
                ", subscriptionId='" + subscriptionId + '\'' +
                ", quantity=" + quantity +
                ", daysLasted=" + daysLasted +
                ", numOfPeriods=" + numOfPeriods +
                ", numOfDiscount=" + numOfDiscount +
                ", expirationDate=" + expirationDate +
                ", retryFlag=" + retryFlag +
                ", introductoryFlag=" + introductoryFlag +
                ", trialFlag=" + trialFlag +
                ", renewStatus=" + renewStatus +
                ", renewPrice=" + renewPrice +
                ", cancelledSubKeepDays=" + cancelledSubKeepDays +
                ", payOrderId='" + payOrderId + '\'' +
                ", payType='" + payType + '\'' +
                ", confirmed=" + confirmed +
                ", cancelWay=" + cancelWay +
                ", cancellationTime=" + cancellationTime +
                ", sdkChannel='" + sdkChannel + '\'' +
                '}'
    }
}
