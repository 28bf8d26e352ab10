package app.cyletec.widget

import android.text.style.BackgroundColorSpan

/** Background of a highlighted passage in the reader. */
class BKBackgroundColorSpan : BackgroundColorSpan(0x4D48C497)
