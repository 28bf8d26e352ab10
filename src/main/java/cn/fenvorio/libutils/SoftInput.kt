/*
 * Keeps floatView above the soft keyboard by moving transitionView. When the decor view's insets
 * controller reports a nonzero system bars behavior, the window is set to adjust-nothing and the
 * IME inset animation is followed frame by frame, using translation or bottom padding. Otherwise
 * the window uses adjust-resize, and a layout listener applies one translation on open and resets
 * it on close. The local variables in each function are shared state for that registration's
 * callbacks.
 */
package cn.fenvorio.libutils

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import kotlin.math.max
import kotlin.math.min

/**
 * This is the test that chooses between the animated path and the layout-listener fallback.
 */
fun View.isSystemInsetsAnimationSupport(): Boolean {
    val windowInsetsController = ViewCompat.getWindowInsetsController(this)
    return windowInsetsController != null && windowInsetsController.systemBarsBehavior != 0
}

/**
 * Does nothing when the dialog or its window is null; transitionView defaults to the fragment's
 * root view.
 */
fun DialogFragment.setWindowSoftInput(
	floatView: View? = null,
	transitionView: View? = view,
	editText: View? = null,
	margin: Int = 0,
	setPadding: Boolean = false,
	onChanged: (() -> Unit)? = null
) = dialog?.window?.setWindowSoftInput(
	floatView, transitionView,
	editText, margin,
	setPadding, onChanged
)

fun Window.setWindowSoftInput(
	floatView: View? = null,
	transitionView: View? = null,
	editText: View? = null,
	margin: Int = 0,
	setPadding: Boolean = false,
	onChanged: (() -> Unit)? = null
) {
	val rootView = decorView
	if (rootView.isSystemInsetsAnimationSupport()) {
		// The window no longer resizes, so all movement comes from the callback below.
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
		var isOpenSoftInput = false
		var floatInitialBottom = 0
		var insetsAnimation:  WindowInsetsAnimationCompat? = null
		var translationYCache = 0f
		ViewCompat.setWindowInsetsAnimationCallback(
			rootView,
			object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
				var needTranslation = false
				override fun onStart(
					animation: WindowInsetsAnimationCompat,
					bounds: WindowInsetsAnimationCompat.BoundsCompat
				): WindowInsetsAnimationCompat.BoundsCompat {
					if (floatView != null && transitionView != null) {
						// IME visibility at the start of the animation tells its direction: true
						// means the keyboard is opening.
						isOpenSoftInput = ViewCompat.getRootWindowInsets(rootView)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
						insetsAnimation = animation
						if (isOpenSoftInput) {
							// needTranslation is set only on opening and is kept through the
							// following close, so a close undoes only what an open moved.
							needTranslation = editText == null || editText.hasFocus()
						}

						if (isOpenSoftInput) {
							val initialBottomArr = intArrayOf(0, 0)
							floatView.getLocationInWindow(initialBottomArr)
							// floatView's bottom in window coordinates, measured before anything
							// moves.
							floatInitialBottom =
								initialBottomArr[1] + floatView.height
						}
					}
					return super.onStart(animation, bounds)
				}

				override fun onEnd(animation: WindowInsetsAnimationCompat) {
					super.onEnd(animation)
					if (needTranslation)
						// Called after every opening or closing animation that moved the view.
						onChanged?.invoke()
				}

				override fun onProgress(
					insets: WindowInsetsCompat,
					runningAnimations: MutableList<WindowInsetsAnimationCompat>
				): WindowInsetsCompat {
					val fraction = insetsAnimation?.fraction
					if (fraction != null && floatView != null && transitionView != null && needTranslation) {
						val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
						val currentBottom = decorView.bottom - imeInsets.bottom
						// If floatView already clears the keyboard, nothing moves.
						if (isOpenSoftInput && currentBottom < floatInitialBottom) {
							// Example: a decor bottom of 2000 and an IME bottom of 800 give
							// currentBottom 1200. With floatInitialBottom 1500 and margin 20,
							// translation is -320, which becomes translationY -320 or bottom
							// padding 320.
							val translation = currentBottom - floatInitialBottom - margin.toFloat()
							if (setPadding) {
								transitionView.setPadding(0, 0, 0, -translation.toInt())
								translationYCache = -translation
							} else {
								transitionView.translationY = translation
								translationYCache = translation
							}
							return insets
						}

						// When closing, the offset is cache × (0.5 − fraction), clamped toward
						// zero. A cache of -320 starts at -160 and reaches 0 at fraction 0.5.
						if (!isOpenSoftInput) {
							if (setPadding)
								transitionView.setPadding(
									0,
									0,
									0,
									max(translationYCache - (fraction + 0.5F) * translationYCache, 0.0F).toInt()
								)
							else
								transitionView.translationY = min(translationYCache - (fraction + 0.5F) * translationYCache, 0.0F)
						}
					}
					return insets
				}
			})

	} else {
		// setPadding is not passed on, so the fallback always uses translationY.
		setWindowSoftInputCompatible(
			floatView = floatView,
			transitionView = transitionView,
			editText = editText,
			margin = margin,
			onChanged = onChanged
		)

	}

}

fun Window.setWindowSoftInputCompatible(
	floatView: View? = null,
	transitionView: View? = null,
	editText: View? = null,
	margin: Int = 0,
	onChanged: (() -> Unit)? = null
) {
	setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
	var isOpenSoftInput = false
	var isTranslation = false
	decorView.viewTreeObserver.addOnGlobalLayoutListener {
		val floatDecoratedLeft = if (floatView != null && transitionView != null) {
			val decoratedLeftArr = intArrayOf(0, 0)
			floatView.getLocationInWindow(decoratedLeftArr)
			decoratedLeftArr[1] + floatView.height
		} else 0
		val decoratedLeft = decorView.bottom
		val rootWindowInsets = ViewCompat.getRootWindowInsets(decorView) ?: return@addOnGlobalLayoutListener
		val isOpen = rootWindowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val isVisible = rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime())
		// Example: 2000 − 1500 − 800 − 20 gives -320.
		val translationY = (decoratedLeft - floatDecoratedLeft - isOpen - margin).toFloat()
		if (isVisible) {
			isTranslation = (editText == null || editText.hasFocus())
			// The translation is applied only on the hidden-to-visible transition, not on later
			// layouts while the keyboard stays open.
			if (!isOpenSoftInput && isTranslation) {
				transitionView?.translationY = translationY
				onChanged?.invoke()
			}
			isOpenSoftInput = true
		} else {
			// The translation is reset only if the opening moved the view.
			if (isOpenSoftInput && isTranslation) {
				transitionView?.translationY = 0f
				onChanged?.invoke()
			}
			isOpenSoftInput = false
		}
	}
}
