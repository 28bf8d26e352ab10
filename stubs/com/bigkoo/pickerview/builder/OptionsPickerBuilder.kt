// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: collects a picker's settings and builds it.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(context: Context?, listener: OnOptionsSelectListener) {
    /** Everything the picker reads when it is built. */
    class Options(@JvmField val context: Context, @JvmField val listener: OnOptionsSelectListener) {
        var layoutRes = 0
        var customListener: CustomListener? = null
        var selected = intArrayOf(0, 0, 0)
        var textSizeSp = 18
        var cyclic = booleanArrayOf(false, false, false)
        var typeface: Typeface = Typeface.DEFAULT
        var labels = arrayOf("", "", "")
        var centerLabel = true
        var decorView: ViewGroup? = null
        var outSideCancelable = true
        var dividerColor = Color.LTGRAY
        var textColorCenter = Color.BLACK
        var bgColor = Color.WHITE
    }

    private val options = Options(requireNotNull(context), listener)

    fun setLayoutRes(res: Int, listener: CustomListener) = apply { options.layoutRes = res; options.customListener = listener }
    fun setSelectOptions(option1: Int, option2: Int, option3: Int) = apply { options.selected = intArrayOf(option1, option2, option3) }
    fun setContentTextSize(sp: Int) = apply { options.textSizeSp = sp }
    fun setCyclic(cyclic1: Boolean, cyclic2: Boolean, cyclic3: Boolean) = apply { options.cyclic = booleanArrayOf(cyclic1, cyclic2, cyclic3) }
    fun setTypeface(typeface: Typeface) = apply { options.typeface = typeface }
    fun setLabels(label1: String, label2: String, label3: String) = apply { options.labels = arrayOf(label1, label2, label3) }
    /**
     * The view never reads this flag, so labels always sit beside their wheel, whereas in
     * Android-PickerView true shows a label only on the selected row.
     */
    fun isCenterLabel(center: Boolean) = apply { options.centerLabel = center }
    fun setDecorView(decorView: ViewGroup?) = apply { options.decorView = decorView }
    fun setOutSideCancelable(cancelable: Boolean) = apply { options.outSideCancelable = cancelable }
    fun setDividerColor(color: Int) = apply { options.dividerColor = color }
    fun setTextColorCenter(color: Int) = apply { options.textColorCenter = color }
    fun setBgColor(color: Int) = apply { options.bgColor = color }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(options)
}
