/*
 * Returns BillGoodsParams.bkMonthSku() afresh on each call.
 */
package app.cyletec.mvp.ui.fragment

import app.cyletec.bill.BillGoodsParams

internal object BKDialogSubscribeFragmentMonthSku2 : () -> String {
    override fun invoke(): String {
        return BillGoodsParams.bkMonthSku()
    }
}
