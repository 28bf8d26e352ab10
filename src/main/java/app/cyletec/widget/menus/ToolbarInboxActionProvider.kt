package app.cyletec.widget.menus

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ActionProvider

/** Inbox item of the toolbar: a mail icon with a red badge showing the unread count (its own, or the screen's badge view handed in). */
class ToolbarInboxActionProvider(context: Context) : ActionProvider(context) {

    var tagTextView: TextView? = null
    var onClickListener: View.OnClickListener? = null

    override fun onCreateActionView(): View {
        val density = context.resources.displayMetrics.density
        val size = (40 * density).toInt()
        return FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(size, size)
            addView(ImageView(context).apply { setImageResource(android.R.drawable.sym_action_email) },
                FrameLayout.LayoutParams((24 * density).toInt(), (24 * density).toInt(), Gravity.CENTER))
            tagTextView = TextView(context).apply {
                setTextColor(Color.WHITE)
                textSize = 9f
                gravity = Gravity.CENTER
                minWidth = (14 * density).toInt()
                background = GradientDrawable().apply { cornerRadius = 7 * density; setColor(Color.RED) }
                visibility = View.GONE
            }
            addView(tagTextView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (14 * density).toInt(), Gravity.TOP or Gravity.END))
            setOnClickListener { onClickListener?.onClick(it) }
        }
    }

    fun showTagTextView(count: Int) {
        tagTextView?.text = if (count > 99) "99+" else count.toString()
        tagTextView?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun hideTagTextView() {
        tagTextView?.visibility = View.GONE
    }
}
