/*
 * Provides text helpers for views: copying to the clipboard, measuring line counts and line
 * positions, reading the current selection, and turning counts into short labels. formatCount
 * picks units of ten thousand or k/m from the interface language stored in SPManager. It builds
 * each label with oneDecimal, which truncates rather than rounds. getBookViewNormalTitleMaxLines
 * delegates to getMaxLines, which builds a bold TextPaint on every call. clipText writes through
 * PrivacyProxyCall and then confirms with ToastUtils.showCenterToast, so it has to run where a
 * toast can be shown.
 */
package app.cyletec.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.widget.TextView
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.manager.SPManager
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

object TextViewUtils {
    /**
     * 复制文本
     */
    fun clipText(context: Context, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is set through PrivacyProxyCall.Proxy rather than on the manager directly;
        // "Label" is only the clip's description.
        PrivacyProxyCall.Proxy.setPrimaryClip(clipboardManager, ClipData.newPlainText("Label", text))
        ToastUtils.showCenterToast(context, context.resources.getString(R.string.text_copy_successfully))
    }

    /**
     * 包含中文字符
     */
    fun containsChinese(str: String?):Boolean{
        // Matches any single character from U+4E00 to U+9FA5. find() returns true at the first
        // match anywhere in the string.
        val compile = Pattern.compile("[\\u4E00-\\u9FA5]")
        val matcher = compile.matcher(str ?: return false)
        return matcher.find()

    }

    fun getBookViewNormalTitleMaxLines(context: Context, title: String): Int {
        // Uses getPx(69) as the available width and getPx(14f) as the text size.
        return getMaxLines(title, getPx(69), getPx(14f))
    }

    /**
     * 计算字符串需要画的行数
     */
    fun getMaxLines(content: String, width: Int, txtsize: Float): Int {
        val tp = TextPaint()
        tp.typeface = Typeface.DEFAULT_BOLD
        // 字体大小
        tp.textSize = txtsize
        // A width of Int.MAX_VALUE prevents wrapping, so the layout holds one line. Its height is
        // then one line's height at this size, with multiplier 1 and no extra spacing.
        val staticLayout = StaticLayout(content, tp, Int.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1F, 0F, false)
        // Divides the width by the line height and drops one line when the result exceeds 1.
        // Example: width 200 and line height 38 give 5, then 4. Width 60 gives 1, which is kept,
        // and a width smaller than the line height gives 0.
        var lines = width / staticLayout.height
        if (lines > 1) lines -= 1
        return lines
    }

    /**
     *
     * 获取文字所在行Y坐标
     */
    fun getTextYCoordinate(textView: TextView, index: Int): Int {
        var y = 0
        try {
            // textView.layout is null until the view has been laid out. The resulting exception is
            // caught, and 0 is returned.
            val lay = textView.layout
            val line = lay.getLineForOffset(index)
            val rect = Rect()
            lay.getLineBounds(line, rect)
            // rect.top is in layout coordinates, so the view's top padding is not included.
            y = rect.top
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("saaa", "getTextYCoordinate: ${e.message}")
        }
        return y
    }


    /**
     * 保留一位小数，用于数字单位换算
     */
    fun oneDecimal(f: Double): String {
        // The "#.0" pattern always shows one decimal and drops a leading zero, and
        // RoundingMode.DOWN truncates. Examples: 12.39 gives "12.3", 0.5 gives ".5".
        val df = DecimalFormat("#.0")
        df.roundingMode = RoundingMode.DOWN
        return df.format(f)
    }

    /**
     * 数字常量换算
     * 中文时万为单位
     */
    fun formatCount(countIn: Long): String {
        var count = countIn
        val countString: String
        // Negative counts are formatted by their magnitude with no sign, so -500 gives "500".
        if (count < 0)
            count = -count
        val pageLanguage = SPManager.getInterFaceLanguage()
        if (pageLanguage == "zh" || pageLanguage == "zhHant") {
            // Counts above 99,999,999 fall through to the fixed cap label.
            countString = if (count in 0..9999) {
                count.toString()
            } else if (count in 10000..99999999) {
                // Example: 123456 / 10000 = 12.3456 gives "12.3万". 50000 gives "5.0", whose ".0"
                // is dropped to make "5万".
                val p = (count.toDouble() / 10000)
                if (oneDecimal(p).contains(".")) {
                    val split = oneDecimal(p).split(".")
                    if (split[1] == "0") {
                        split[0] + "万"
                    } else {
                        oneDecimal(p) + "万"
                    }
                } else {
                    oneDecimal(p) + "万"
                }
            } else {
                "9999.9万"
            }

        } else {
            countString = if (count in 0..999) {
                count.toString()
            } else if (count in 1000..9999) {
                // Inserts a comma after the first digit, so 4523 becomes "4,523".
                val substring = count.toString().substring(0, 1)
                val substring1 = count.toString().substring(1, 4)
                "$substring,$substring1"
            } else if (count in 10000..999999) {
                // Example: 12345 gives "12.3k", and 20000 gives "20.0", trimmed to "20k".
                val p = (count.toDouble() / 1000)
                if (oneDecimal(p).contains(".")) {
                    val split = oneDecimal(p).split(".")
                    if (split[1] == "0") {
                        split[0] + "k"
                    } else {
                        oneDecimal(p) + "k"
                    }
                } else {
                    oneDecimal(p) + "k"
                }
            } else if (count in 1000000..99999999) {
                // Example: 2500000 gives "2.5m". Counts above 99,999,999 get the fixed "99.9m".
                val p = (count.toDouble() / 1000000)
                if (oneDecimal(p).contains(".")) {
                    val split = oneDecimal(p).split(".")
                    if (split[1] == "0") {
                        split[0] + "m"
                    } else {
                        oneDecimal(p) + "m"
                    }
                } else {
                    oneDecimal(p) + "m"
                }

            } else {
                "99.9m"
            }
        }

        return countString

    }

    fun getSelectText(mTvSelect: TextView): String {
        val mSelectionStart = mTvSelect.selectionStart
        val mSelectionEnd = mTvSelect.selectionEnd
        // Both offsets are -1 when there is no selection, and then "" is returned.
        return if (mSelectionStart >= 0 && mSelectionEnd >= 0) {
            val selectionStart = mTvSelect.selectionStart
            val selectionEnd = mTvSelect.selectionEnd
            Log.e("TAG", "selectionStart=$selectionStart,selectionEnd=$selectionEnd")
            // A selection dragged backwards has start greater than end, so min and max put the
            // offsets in order. Equal offsets give "".
            val substring = mTvSelect.text.toString().substring(min(selectionStart, selectionEnd), max(selectionStart, selectionEnd))
            Log.e("TAG", "substring=$substring")
            substring
        } else {
            ""
        }
    }
}
