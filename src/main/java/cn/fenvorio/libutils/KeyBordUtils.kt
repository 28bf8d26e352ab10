/*
 * Detects soft keyboard show and hide by comparing the window's visible frame height between
 * layout passes, hides the keyboard through InputMethodManager, and shows it for an EditText after
 * a delay. The layout listener keeps the last visible height and the orientation as its own state,
 * and a rotation clears that baseline. Showing starts on a Timer thread and returns to the UI
 * thread before it touches the view.
 */
package cn.fenvorio.libutils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.Timer
import java.util.TimerTask

object KeyBordUtils {
    /**
     * 监听键盘打开收起的回调。
     *
     * 实现原理：监听全局布局容器的高度来判断键盘的状态。
     *
     * @param onShowKeyboard 键盘打开的回调，参数为键盘的高度（单位：像素）
     * @param onHideKeyboard 键盘收起的回调
     */
    fun Activity.addKeyboardVisibilityListener(
        onShowKeyboard: (keyboardHeight: Int) -> Unit,
        onHideKeyboard: () -> Unit
    ) {
        val view = findViewById<View>(android.R.id.content)
        // Each layout pass compares this pass's visible height with the previous one. For example,
        // going from 1920 to 1100 px reports an 820 px keyboard.
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private val windowVisibleDisplayFrame = Rect()
            // Zero means there is no baseline yet, so the first pass only records a height and
            // fires nothing.
            private var lastVisibleDecorViewHeight: Int = 0
            private var originalOrientation = Configuration.ORIENTATION_UNDEFINED

            override fun onGlobalLayout() {
                view.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
                val visibleDisplayHeight = windowVisibleDisplayFrame.height()

                val currentOrientation = this@addKeyboardVisibilityListener.resources.configuration.orientation
                if (originalOrientation != currentOrientation) {
                    originalOrientation = currentOrientation
                    // Heights measured in the old orientation cannot be compared with new ones, so
                    // this pass only records a fresh baseline.
                    lastVisibleDecorViewHeight = 0
                }

                // Equal heights fire nothing. Because the baseline is the previous pass, a later
                // shrink while the keyboard is open reports only the extra difference.
                if (lastVisibleDecorViewHeight != 0) {
                    if (lastVisibleDecorViewHeight > visibleDisplayHeight) {
                        // 键盘弹出了
                        val keyboardHeight = lastVisibleDecorViewHeight - visibleDisplayHeight
                        onShowKeyboard(keyboardHeight)
                    } else if (lastVisibleDecorViewHeight < visibleDisplayHeight) {
                        // 键盘收起了
                        onHideKeyboard()
                    }
                }

                // 记录本次的可视高度，供下次比较使用
                lastVisibleDecorViewHeight = visibleDisplayHeight
            }
        }

        // Registered on the content view's observer, so it runs on every layout pass of this
        // activity's content.
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    //关闭输入法
    fun closeKeybord(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's token, so this does not depend on which view holds focus.
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }


    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            if (activity.currentFocus?.windowToken != null) {
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * 延迟200ms显示输入法
     */
    fun showSoftInput(context: Context,et: EditText) {
        // The 200 ms delay runs on a Timer thread. The context must be an Activity so that the
        // work can be posted back to the UI thread.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                (context as Activity).runOnUiThread{
                    // The field is made focusable before focus is requested, so that requestFocus
                    // can succeed before the input method is asked to show.
                    et.isFocusable = true
                    et.isFocusableInTouchMode = true
                    et.requestFocus()
                    val inputManager:InputMethodManager =et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(et, 0);
                }
            }
        }, 200)
    }

}
