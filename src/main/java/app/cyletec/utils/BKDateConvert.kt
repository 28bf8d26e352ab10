package app.cyletec.utils

import java.util.Date

/** Date conversions for BKTimeUtils. */
object BKDateConvert {
    /** The date as a millisecond timestamp. */
    fun dateToLong(date: Date): Long = date.time
}
