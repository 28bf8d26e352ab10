package app.cyletec.mvp.ui.adapter.charity

import androidx.recyclerview.widget.DiffUtil
import app.cyletec.mvp.model.entiry.DonationBookItemBean

/**
 * Diff of two thanks-letter lists: the same letter is the same _id, unchanged when all fields match.
 */
class SpotDiffCallback(
    private val oldList: List<DonationBookItemBean>,
    private val newList: List<DonationBookItemBean>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition]._id == newList[newItemPosition]._id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
