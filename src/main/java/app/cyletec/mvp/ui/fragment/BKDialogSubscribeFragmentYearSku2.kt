/*
 * Returns BillGoodsParams.bkYearSku() afresh on each call.
 */
package app.cyletec.mvp.ui.fragment

import app.cyletec.bill.BillGoodsParams

internal object BKDialogSubscribeFragmentYearSku2 : () -> String {
    override fun invoke(): String {
        return BillGoodsParams.bkYearSku()
    }
}
