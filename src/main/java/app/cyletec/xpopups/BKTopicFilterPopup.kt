/*
 * Shows an attached two-row sort popup with recommended and newest rows, logging analytics events
 * on show and on each row click. onCreate widens the recommended row to fit the wider of the two
 * labels, sets the initial check icon and wires the row clicks. Row clicks and every dismissal are
 * forwarded through BkOnClickListener, so the host decides what a click means and when to close.
 */
package app.cyletec.xpopups

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.cyletec.R
import app.cyletec.extensions.getPxToInt
import app.cyletec.manager.UmEventManager

import com.lxj.xpopup.core.AttachPopupView

import kotlin.math.max

/**
 * Two-option sort popup. With filterType 1 (recommended) it opens with ivSelectRecommend shown;
 * with any other value (newest) it opens with ivSelectLatest shown.
 */
@SuppressLint("ViewConstructor")
class BKTopicFilterPopup(
    context: Context,
    private val filterType: Int
) : AttachPopupView(context) {


    /**
     * Passing null detaches the listener, after which clicks and dismissals are no longer
     * forwarded.
     */
    fun setBkOnClickListener(onClickListener: BkOnClickListener?) {
        this.onClickListener = onClickListener
    }

    interface BkOnClickListener {
        fun onClick(view: View)

        /**
         * Invoked from the dismiss override each time dismiss runs, including outside-touch
         * closes.
         */
        fun dismiss()
    }

    private var onClickListener: BkOnClickListener? = null

    /**
     * 弹窗显示返回弹窗外面的view时，消失事件通过这个可以进行监听
     */
    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismissal has started, so the host sees the popup already closing.
        onClickListener?.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bk_layout_topic_filter_popup
    }


    override fun onCreate() {
        super.onCreate()

        val map = mapOf(
            "event" to "show"
        )
        UmEventManager.postUmEvent(context, "topicdetail_sort_click",map)
        val tvRecommend = findViewById<TextView>(R.id.tvRecommend)
        val tvNewest = findViewById<TextView>(R.id.tvNewest)
        val clRecommend = findViewById<ConstraintLayout>(R.id.clRecommend)
        val clNewest = findViewById<ConstraintLayout>(R.id.clNewest)
        val ivSelectLatest = findViewById<ImageView>(R.id.ivSelectLatest)
        val ivSelectRecommend = findViewById<ImageView>(R.id.ivSelectRecommend)

        // Posting defers the measurement until after layout, since widths read earlier would be 0.
        // For example, label widths of 120 and 150 px give 150 px plus the 64-unit padding
        // converted by getPxToInt.
        tvRecommend.post {
            val maxWidth = max(tvRecommend.width, tvNewest.width)
            val params = clRecommend.layoutParams
            // Only clRecommend is resized, and clNewest keeps the width its layout gives it.
            params.width = maxWidth + 64f.getPxToInt()
            clRecommend.layoutParams = params
        }

        //初始化选中项
        ivSelectLatest.visibility = if (filterType == 1) View.GONE else View.VISIBLE
        ivSelectRecommend.visibility = if (filterType == 1) View.VISIBLE else View.GONE

        // Each row click shows its own check icon and hides the other, then forwards the clicked
        // view. The handler never dismisses the popup itself.
        clRecommend.setOnClickListener {
            UmEventManager.postUmEvent(context, "topicdetail_sort_click", mapOf("event" to "recommended"))
            ivSelectLatest.visibility = View.GONE
            ivSelectRecommend.visibility = View.VISIBLE
            // The clicked row view is passed on, so the host can tell the rows apart by id.
            onClickListener?.onClick(it)
        }
        clNewest.setOnClickListener {
            UmEventManager.postUmEvent(context, "topicdetail_sort_click", mapOf("event" to "newest"))
            ivSelectLatest.visibility = View.VISIBLE
            ivSelectRecommend.visibility = View.GONE
            onClickListener?.onClick(it)
        }

    }
}
