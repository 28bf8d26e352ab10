// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), not served here: long text shown folded until tapped.
package com.ctetin.expandabletextviewlibrary

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val foldedLines = 4
    private var expanded = false

    /** Shows [content] folded to a few lines; a tap unfolds and folds it again. */
    fun setContent(content: String?) {
        expanded = false
        ellipsize = TextUtils.TruncateAt.END
        maxLines = foldedLines
        text = content
    }

    override fun performClick(): Boolean {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else foldedLines
        return super.performClick()
    }
}
