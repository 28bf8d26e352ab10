package app.cyletec.widget

import android.text.style.UnderlineSpan

/** Underline of a noted passage in the reader. */
class BKUnderlineColorSpan : UnderlineSpan()
