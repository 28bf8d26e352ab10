package app.cyletec.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Clickable text span that hands clicks to a listener and keeps the text's own look. */
class Clickable(private val listener: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) = listener.onClick(widget)

    override fun updateDrawState(ds: TextPaint) = Unit
}
