/*
 * Supplies the store product IDs used for purchases as fixed strings; each function returns its
 * own constant, whatever from value is passed.
 */
package app.cyletec.bill

/**
 * 此类罗列专注于公司的GP产品内购内容里面包含MONTH(月订阅)、YEAR（年订阅）、LIFETIME(终身)
 */
object BillGoodsParams {

    fun bkMonthSku(from: Int = 0): String {
        return "premium_a"
    }

    fun bkYearSku(from: Int = 0): String {
        return "premium_b"
    }

    fun bkYearLowerPriceSku(from: Int = 0): String {
        return "cyletec_premium_7days_year"
    }

    fun bkYear50OffSku(from: Int = 0): String {
        return "premium_b_50off"
    }

    fun bkLifeTime(from: Int = 0): String {
        return "life_member"
    }

}
