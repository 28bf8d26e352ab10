/*
 * Returns the value of BillGoodsParams.bkLifeTime() afresh on each call.
 */
package app.cyletec.mvp.ui.fragment

import app.cyletec.bill.BillGoodsParams

internal object BKDialogSubscribeFragmentLifetimeSku2 : () -> String {
    override fun invoke(): String {
        return BillGoodsParams.bkLifeTime()
    }
}
