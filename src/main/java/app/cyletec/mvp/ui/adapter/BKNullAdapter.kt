package app.cyletec.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Holds no rows of its own: the challenge page is made of its header and footer views. */
class BKNullAdapter : BaseQuickAdapter<Any, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: Any) {}
}
