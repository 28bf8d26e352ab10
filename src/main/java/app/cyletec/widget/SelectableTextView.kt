package app.cyletec.widget

import android.content.Context
import android.util.AttributeSet
import com.ctetin.expandabletextviewlibrary.ExpandableTextView

/** Text of a topic answer or comment, selectable for copying; the adapters look it up as an ExpandableTextView. */
class SelectableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ExpandableTextView(context, attrs)
