// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: three wheels under a custom header, shown over the page.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class OptionsPickerView<T>(private val options: OptionsPickerBuilder.Options) {
    private val context = options.context
    private val wheels = List(3) { NumberPicker(context) }
    private val root = FrameLayout(context)

    init {
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(options.bgColor)
            isClickable = true
        }
        if (options.layoutRes != 0) {
            val custom = LayoutInflater.from(context).inflate(options.layoutRes, panel, false)
            panel.addView(custom)
            options.customListener?.customLayout(custom)
        }
        // Here the divider colour paints one line under the custom header, while
        // Android-PickerView uses it for the lines around each wheel's selected row.
        panel.addView(View(context).apply { setBackgroundColor(options.dividerColor) }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        wheels.forEachIndexed { i, wheel ->
            wheel.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            // Below Android 10 the wheels keep NumberPicker's own text colour and size, while
            // Android-PickerView applies the set ones on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.textColor = options.textColorCenter
                wheel.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeSp.toFloat(), context.resources.displayMetrics)
            }
            row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            if (options.labels[i].isNotEmpty()) {
                row.addView(TextView(context).apply {
                    text = options.labels[i]
                    typeface = options.typeface
                    setTextColor(options.textColorCenter)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSp.toFloat())
                })
            }
        }
        panel.addView(row)
        root.setBackgroundColor(0x60000000)
        root.setOnClickListener { if (options.outSideCancelable) dismiss() }
        root.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /** Fills the three independent wheels; an empty list hides its wheel. */
    fun setNPicker(options1: List<T>?, options2: List<T>?, options3: List<T>?) {
        listOf(options1, options2, options3).forEachIndexed { i, items ->
            val wheel = wheels[i]
            val values = items.orEmpty().map { it.toString() }
            wheel.displayedValues = null
            wheel.visibility = if (values.isEmpty()) View.GONE else View.VISIBLE
            if (values.isEmpty()) return@forEachIndexed
            wheel.minValue = 0
            wheel.maxValue = values.size - 1
            wheel.displayedValues = values.toTypedArray()
            wheel.value = options.selected[i].coerceIn(0, values.size - 1)
            wheel.wrapSelectorWheel = options.cyclic[i]
        }
    }

    fun show() {
        if (root.parent != null) return
        val decor = options.decorView ?: (context as? Activity)?.findViewById(android.R.id.content) ?: return
        decor.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * The picker goes at once, while Android-PickerView first plays its slide-out animation.
     */
    fun dismiss() {
        (root.parent as? ViewGroup)?.removeView(root)
    }

    /** Hands the wheels' current positions to the select listener. */
    fun returnData() {
        options.listener.onOptionsSelect(wheels[0].value, wheels[1].value, wheels[2].value, null)
    }
}
