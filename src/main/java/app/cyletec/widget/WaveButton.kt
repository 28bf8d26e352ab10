package app.cyletec.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** Call-to-action button that gently pulses (scales up and back) while it is on screen. */
class WaveButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val pulse = ObjectAnimator.ofPropertyValuesHolder(
        this, PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.05f, 1f), PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.05f, 1f)
    ).apply {
        duration = 1200
        repeatCount = ValueAnimator.INFINITE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulse.start()
    }

    override fun onDetachedFromWindow() {
        pulse.cancel()
        super.onDetachedFromWindow()
    }
}
