/*
 * The app's small Kotlin helpers: dp to pixel sizes (getPx / px keep the number's type, the
 * ...ToInt forms round a Float dp to whole pixels) with the system display density, a view click
 * that drops double taps, and showing an alert dialog with its cancel button toned down.
 */
package app.cyletec.extensions

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.cyletec.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

private fun dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

fun getPx(dp: Float): Float = dpToPx(dp)
fun getPx(dp: Int): Int = dpToPx(dp.toFloat()).toInt()
fun getPxToInt(dp: Float): Int = dpToPx(dp).toInt()

@JvmName("floatGetPx") fun Float.getPx(): Float = getPx(this)
@JvmName("intGetPx") fun Int.getPx(): Int = getPx(this)
@JvmName("floatGetPxToInt") fun Float.getPxToInt(): Int = getPxToInt(this)

val Int.getPx: Int get() = getPx(this)
val Float.px: Float @JvmName("floatPx") get() = getPx(this)
val Int.px: Int @JvmName("intPx") get() = getPx(this)
val Float.pxToInt: Int @JvmName("floatPxToInt") get() = getPxToInt(this)

/** Runs action on a click. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Shows the dialog and gives its cancel (negative) button the secondary text colour. */
fun MaterialAlertDialogBuilder.showCancelAdapt(): AlertDialog {
    val dialog = show()
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(context, R.color.c_8A8A8A))
    return dialog
}
