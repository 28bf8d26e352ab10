/*
 * Turns millisecond durations and timestamps into display strings and day values: clock-style
 * durations, relative "ago" labels, and dates laid out for the interface language. Most localized
 * formatters read the language code from SPManager and turn numeric months into text through
 * getFormatMonth. processTime combines getYesterdayDate, formatTime and finalFormatTime to pick a
 * label. No mutable state is shared, because each call builds its own SimpleDateFormat, and
 * results depend on the default time zone and the current clock.
 */
package app.cyletec.utils

import android.content.Context
import app.cyletec.R
import app.cyletec.manager.SPManager
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.floor

object BKTimeUtils {
    /**
     * These millisecond constants are Int values. The largest, oneDay, is 86,400,000, which fits
     * easily in Int, and each widens to Long when compared with or divided into the Long times
     * used below.
     */
    const val oneSecond = 1000
    const val oneMinute = 60 * 1000
    const val oneHour = 60 * 60 * 1000
    const val oneDay = 24 * 60 * 60 * 1000

    /**
     * Because timeProcess divides by this boundary, it counts whole days.
     */
    const val minBoundary = oneDay
    const val maxBoundary = 7 * oneDay

    // 返回相隔的天数，不足一天返回 -1
    fun timeProcess(time: Long): Long {
        return if (time >= minBoundary) {
            // Integer division truncates. 36 hours (129,600,000 ms) gives 1, exactly one day gives
            // 1, and anything under a day takes the -1 branch instead.
            val result = time / minBoundary
            result
        } else {
            -1
        }
    }

    /**
     * Pads to at least two digits. Zero and negative values both become "00", 7 becomes "07", and
     * 123 stays "123".
     */
    fun stringFormat(data: Int): String {
        return when {
            data <= 0 -> {
                "00"
            }
            data < 10 -> {
                "0" + "$data"
            }
            else -> {
                "" + "$data"
            }
        }
    }

    fun durationIn3(duration: Long): Boolean {
        // Only the seconds left over after whole minutes are checked. For example, 62,500 ms is 62
        // s, which is 1 min 2 s, so the result is true. 65,000 ms leaves 5 s and gives false, and
        // 2,999 ms gives 2 s and true.
        val seconds = floor(duration / 1000.0).toInt()
        val minutes = seconds / 60
        val file_seconds = seconds - minutes * 60
        var isLong = false
        if (file_seconds < 3) {
            isLong = true
        }
        return isLong
    }
    fun format(timestamp: Long): String {
        // The input is treated as an elapsed duration in milliseconds and cut to whole seconds.
        // For example, 3,725,000 ms is 3,725 s, which becomes "01:02:05".
        val time = timestamp / 1000
        return if (time < 60) {
            "00:00:" + stringFormat((time % 60).toInt())
        } else if (60 <= time && time < 60 * 60) {
            "00:" + stringFormat((time % 3600 / 60).toInt()) + ":" + stringFormat((time % 60).toInt())
        } else {
            // Hours do not wrap at 24. For example, 90,061 s becomes "25:01:01".
            stringFormat((time / 3600).toInt()) + ":" + stringFormat((time % 3600 / 60).toInt()) + ":" + stringFormat((time % 60).toInt())
        }
    }

    /**
     * 通过时间戳转换成日期 yyyyMMdd 类型
     */
    fun formatCurrentDayToLong(timestamp: Long): Long {
        try {
            // Formatting to yyyyMMdd and parsing back drops the time of day. The value returned is
            // the millisecond timestamp of local midnight on that day, and it is 0 if an exception
            // is thrown.
            val formatTime = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(
                Date(
                    timestamp
                )
            )
            return formatToLong(formatTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 通过字符串时间转换成毫秒  yyyyMMdd
     */
    fun formatToLong(formatTime: String): Long {

        try {
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // The ParsePosition overload returns null rather than throwing on text it cannot read,
            // so such input gives 0 through the elvis operator.
            val parse = simpleDateFormat.parse(formatTime, ParsePosition(0))
            return parse?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }


    fun processTime(context: Context, timestamp: Long): String {
        // A negative difference means the timestamp is in the future, and that case is shown as
        // "1" plus the second_ago string.
        val time = System.currentTimeMillis() - timestamp

        when {
            time < 0 -> {
                return "1" + context.getString(R.string.second_ago)
            }
            time < oneMinute -> {
                return "${(time / oneSecond)}" + context.getString(R.string.second_ago)
            }
            // Whole minutes, truncated. For example, 150,000 ms shows as 2.
            time in oneMinute until oneHour -> {
                return "${(time / oneMinute)}" + context.getString(R.string.minutes_ago)
            }
            else -> {
                val yesterday = getYesterdayDate()
                val target = formatTime(timestamp)
                // Both conditions are required. A timestamp from yesterday that is more than 24
                // hours old shows the localized "yesterday" word, for example 08:00 yesterday seen
                // at 10:00 today, which is 26 hours. A timestamp from yesterday that is less than
                // 24 hours old falls through to the hour count.
                if (target == yesterday && time > oneDay) {
                    return when (SPManager.getInterFaceLanguage()) {
                        "en" -> {
                            "Yesterday"
                        }
                        "es" -> {
                            "Ayer"
                        }
                        "fr" -> {
                            "Hier"
                        }
                        "zh", "zhHant" -> {
                            "昨天"
                        }
                        else -> {
                            "Yesterday"
                        }
                    }
                }

                return when {
                    time < oneDay && time >= oneHour -> {
                        "${(time / oneHour)}" + context.getString(R.string.hour_ago)
                    }
                    // This compares the year parts of the two yyyy-MM-dd strings. Four-digit years
                    // compare like numbers, so a year earlier than yesterday's gets the full date
                    // with year (type 1). Otherwise only the day and month are shown (type 2).
                    target.split("-")[0].compareTo(yesterday.split("-")[0]) < 0 -> {
                        finalFormatTime(context, timestamp, 1)
                    }
                    else -> {
                        finalFormatTime(context, timestamp, 2)
                    }
                }
            }
        }
    }


    fun formatRedeemAwardTimeYmd(time: Long): String {
        // For zh and zhHant the date is year-first with slashes. Every other language gets
        // day-first.
        return if (SPManager.getInterFaceLanguage() == "zh" || SPManager.getInterFaceLanguage() == "zhHant") {
            val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            simpleDateFormat.format(Date(time))
        } else {
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            simpleDateFormat.format(Date(time))
        }
    }

    /**
     * 格式如 12:30 PM, 22 Feb
     */
    fun formatTimeRevealedAward(context: Context, timestamp: Long): String {

        var result = ""
        try {
            // The timestamp is shifted forward 8 hours (28,800,000 ms) before it is formatted in
            // the default zone. The pattern "HH:mm-dd-MM" yields three dash-separated parts.
            val formatTime = formatTimeYmdHm(timestamp + 8 * 60 * 60 * 1000)
            // After the split, index 0 is "HH:mm", index 1 is the day and index 2 is the month.
            // The day and month are read this way further down.
            var elements: MutableList<String> = formatTime.split("-").toMutableList()
            val morning = elements[0].split(":").toMutableList()
            val hour = morning[0].toInt()
            // Hours 13–23 become 01–11 PM with a leading zero; hours 1–9 get a leading zero and
            // AM, and hour 0 becomes 12 AM.
            when {
                hour > 12 -> {
                    result =
                        if (hour - 12 < 10) "0" + "${hour - 12}:" + morning[1] + " PM" else "${hour - 12}:" + morning[1] + " PM"
                }
                hour < 10 -> {
                    result = if (hour == 0) "12:" + morning[1] + " AM" else "0" + "$hour:" + morning[1] + " AM"
                }
                else -> {
                    // Hours 10 and 11 land here with AM, and hour 12 with PM. The conditional is
                    // appended to the end of the string.
                    result = "$hour:" + morning[1] + if (hour == 12) " PM" else " AM"
                }
            }

            val month = elements[2]
            val day = elements[1]

            val formatMonth = getFormatMonth(context, month)
            when (SPManager.getInterFaceLanguage()) {
                "es" -> result += ", $day de $formatMonth"
                "zh", "zhHant" -> {
                    // The Chinese layout uses a full-width comma and a numeric month/day, then
                    // drops the AM or PM marker. For example, hour 13 ends up as "01:05，MM/dd"
                    // with no 12-hour marker left.
                    result = "$result，$formatMonth/$day"
                    if (result.contains(" AM")) {
                        result = result.replace(" AM", "")
                    } else if (result.contains(" PM")) {
                        result = result.replace(" PM", "")
                    }
                }
                else -> {
                    result += ", $day $formatMonth"
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a hour part that is not a number, gives an empty string.
            e.printStackTrace()
            result = ""
        }
        return result
    }

    /**
     * 按指定格式把日期转换成字符串，兼容秒和毫秒时间戳
     */
    fun getData2String(date: Date, formatter: String): String {
        val ts = BKDateConvert.dateToLong(date)
        val tss = ts.toString()
        val aD = Date(ts)
        // The digit count chooses the unit. A 10-digit value is taken as seconds and multiplied by
        // 1000, a 13-digit value is used as milliseconds, and any other length keeps the Date
        // built from ts as it is.
        if (tss.length == 10) {
            aD.time = ts * 1000
        } else if (tss.length == 13) {
            aD.time = ts
        }
        // SimpleDateFormat built without a locale uses the default locale.
        val sdf = SimpleDateFormat(formatter)
        return sdf.format(aD)
    }

    /**
     * Same seconds-or-milliseconds rule as getData2String, with a fixed yyyy-MM-dd pattern. For
     * example, 1,000,000,000 has 10 digits and is multiplied by 1000.
     */
    fun getDataString(ts: Long): String {
        val tss = ts.toString()
        val aD = Date(ts)
        if (tss.length == 10) {
            aD.time = ts * 1000
        } else if (tss.length == 13) {
            aD.time = ts
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(aD)
    }

    /**
     * 时间戳（秒或毫秒）按指定格式转换成日期字符串
     */
    fun getLongString(ts: Long, formatter: String): String {

        // Same digit-count rule, applied to a raw timestamp with a pattern chosen by the caller.
        val tss = ts.toString()
        val aD = Date(ts)
        if (tss.length == 10) {
            aD.time = ts * 1000
        } else if (tss.length == 13) {
            aD.time = ts
        }
        val sdf = SimpleDateFormat(formatter)
        return sdf.format(aD)
    }

    /**
     * 获取Week_index
     * Monday - 1 Tuesday - 2……
     */
    fun getTodayIndexInWeek(): Int {
        val c = Calendar.getInstance()

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Monday through Saturday map to 1
        // through 6, and Sunday falls through to 0.
        val currentDay = c.get(Calendar.DAY_OF_WEEK)

        when (currentDay) {
            2 -> return 1
            3 -> return 2
            4 -> return 3
            5 -> return 4
            6 -> return 5
            7 -> return 6
        }
        return 0
    }

    fun isToday(timebegin: Long): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Formatting and then parsing cuts both values to local midnight. A difference of zero
        // therefore means the same calendar day, whatever the time of day.
        val nowTime = format.parse(format.format(Date(timebegin)))
        val today = format.parse(format.format(Date()))
        val disTime = today.time - nowTime.time

        if (disTime == 0L) {
            return true
        }
        return false
    }
    fun getYesterdayDate(): String {
        // Yesterday is counted back from the current moment in the default zone. The pattern
        // matches formatTime, so processTime can compare the two strings directly.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, -1)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return simpleDateFormat.format(cal.time)
    }

    fun formatTimeYmdHm(timestamp: Long): String {
        // The output order is hour:minute, then day, then month, and formatTimeRevealedAward
        // depends on exactly this order.
        val simpleDateFormat = SimpleDateFormat("HH:mm-dd-MM", Locale.getDefault())
        return simpleDateFormat.format(Date(timestamp))
    }

    fun formatTime(timestamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return simpleDateFormat.format(Date(timestamp))
    }

    fun finalFormatTime(context: Context, timestamp: Long, type: Int): String {
        // The output is split on spaces into day, month and year. Type 1 includes the year, and
        // any other type leaves it out. For Chinese the month stays numeric and comes before the
        // day.
        val simpleDateFormat = SimpleDateFormat("dd MM yyyy", Locale.getDefault())
        var time = simpleDateFormat.format(Date(timestamp))
        val lan = SPManager.getInterFaceLanguage()

        val list = time.split(" ")
        val month = list[1]
        val formatMoth = getFormatMonth(context, month)
        if (type == 1) {
            time = when (lan) {
                "en", "fr" -> "${list[0]} $formatMoth ${list[2]}"
                "es" -> "${list[0]} de $formatMoth de ${list[2]}"
                "zh", "zhHant" -> "${list[2]}/$formatMoth/${list[0]}"
                else -> "${list[0]} $formatMoth ${list[2]}"
            }
        } else {
            time = when (lan) {
                "en", "fr" -> "${list[0]} $formatMoth"
                "es" -> "${list[0]} de $formatMoth"
                "zh", "zhHant" -> "$formatMoth/${list[0]}"
                else -> "${list[0]} $formatMoth"
            }
        }
        return time
    }


    fun finalFormatTimeCharityDonorsLetter(context: Context, timestamp: Long): String {
        // Only the month and year are kept, and they are laid out the same way as in
        // finalFormatTime's type 1 without the day.
        val simpleDateFormat = SimpleDateFormat("MM yyyy", Locale.getDefault())
        var time = simpleDateFormat.format(Date(timestamp))
        val lan = SPManager.getInterFaceLanguage()

        val list = time.split(" ")
        val month = list[0]
        val formatMoth = getFormatMonth(context, month)

        time = when (lan) {
            "en", "fr" -> "$formatMoth ${list[1]}"
            "es" -> "$formatMoth de ${list[1]}"
            "zh", "zhHant" -> "${list[1]}/$formatMoth"
            else -> "$formatMoth ${list[1]}"
        }
        return time
    }

    /**
     * Expects a two-digit, zero-padded month string as produced by "MM". For Chinese the number is
     * returned unchanged, other languages get the month's string resource, and any other input
     * gives "".
     */
    fun getFormatMonth(context: Context, month: String): String {
        val isChinese = SPManager.getInterFaceLanguage() == "zh" || SPManager.getInterFaceLanguage() == "zhHant"
        return when (month) {
            "01" -> {
                if (isChinese) "01" else context.getString(R.string.jan)
            }
            "02" -> {
                if (isChinese) "02" else context.getString(R.string.feb)
            }
            "03" -> {
                if (isChinese) "03" else context.getString(R.string.mar)
            }
            "04" -> {
                if (isChinese) "04" else context.getString(R.string.apr)
            }
            "05" -> {
                if (isChinese) "05" else context.getString(R.string.may)
            }
            "06" -> {
                if (isChinese) "06" else context.getString(R.string.june)
            }
            "07" -> {
                if (isChinese) "07" else context.getString(R.string.july)
            }
            "08" -> {
                if (isChinese) "08" else context.getString(R.string.aug)
            }
            "09" -> {
                if (isChinese) "09" else context.getString(R.string.sept)
            }
            "10" -> {
                if (isChinese) "10" else context.getString(R.string.oct)
            }
            "11" -> {
                if (isChinese) "11" else context.getString(R.string.nov)
            }
            "12" -> {
                if (isChinese) "12" else context.getString(R.string.dec)
            }
            else -> {
                ""
            }
        }
    }
}
