// Stand-in for XPopup (com.lxj.xpopup), not served here: popups that show their layout in a dialog window over the activity.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

/** What the builder set for one popup. */
class PopupInfo {
    @JvmField var hasShadowBg = true
    @JvmField var atView: View? = null
    @JvmField var popupPosition: PopupPosition? = null
    @JvmField var popupAnimation: PopupAnimation? = null
    @JvmField var offsetX = 0
    @JvmField var offsetY = 0
    @JvmField var isCenterHorizontal = false
    @JvmField var isLightStatusBar = false
    @JvmField var isDarkTheme = false
    @JvmField var isDestroyOnDismiss = false
    @JvmField var hasStatusBarShadow = false
    @JvmField var isDismissOnTouchOutside = true
    @JvmField var isDismissOnBackPressed = true
}

/**
 * Full-window container: holds the content inflated from [getImplLayoutId], dims the rest when the
 * popup has a shadow background, and closes on a tap outside the content.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {
    @JvmField var popupInfo: PopupInfo? = null
    private var content: View? = null
    private var dialog: Dialog? = null

    open fun getImplLayoutId(): Int = 0
    protected open fun onCreate() {}
    open fun getMaxWidth(): Int = 0
    open fun getMaxHeight(): Int = 0
    open fun getPopupWidth(): Int = 0
    open fun getPopupHeight(): Int = 0
    /**
     * Every popup gets this same fade-and-scale animator, whereas the library picks a default by
     * popup type, such as a slide for bottom popups.
     */
    open fun getPopupAnimator(): PopupAnimator? = PopupAnimator(content, popupInfo?.popupAnimation)

    /** Gravity of the content inside the window; attached popups place it themselves. */
    protected open fun contentGravity(): Int = Gravity.CENTER

    /** Moves the laid-out content; the default keeps the gravity position. */
    protected open fun placeContent(content: View) {}

    open fun show(): BasePopupView {
        val info = popupInfo ?: PopupInfo().also { popupInfo = it }
        if (dialog != null) return this
        val view = content ?: LayoutInflater.from(context).inflate(getImplLayoutId(), this, false).also {
            content = it
            addView(it)
            onCreate()
        }
        (view.layoutParams as LayoutParams).let { lp ->
            lp.gravity = contentGravity()
            if (getPopupWidth() > 0) lp.width = getPopupWidth()
            if (getPopupHeight() > 0) lp.height = getPopupHeight()
            if (info.isCenterHorizontal) lp.gravity = lp.gravity and Gravity.VERTICAL_GRAVITY_MASK or Gravity.CENTER_HORIZONTAL
        }
        setBackgroundColor(if (info.hasShadowBg) XPopup.shadowBgColor else Color.TRANSPARENT)
        (parent as? ViewGroup)?.removeView(this)
        dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setContentView(this@BasePopupView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setCancelable(info.isDismissOnBackPressed)
            setOnCancelListener { dismiss() }
            if (info.isLightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.decorView?.let { it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
            }
            show()
        }
        post { getPopupAnimator()?.animateShow() }
        return this
    }

    open fun dismiss() {
        val shown = dialog ?: return
        // Closes at once with no exit animation, where the library animates the content out before
        // it goes.
        dialog = null
        if (shown.isShowing) shown.dismiss()
        if (popupInfo?.isDestroyOnDismiss == true) {
            removeAllViews()
            content = null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val view = content ?: return
        val maxW = getMaxWidth()
        val maxH = getMaxHeight()
        if ((maxW > 0 && view.measuredWidth > maxW) || (maxH > 0 && view.measuredHeight > maxH)) {
            val w = if (maxW > 0) minOf(view.measuredWidth, maxW) else view.measuredWidth
            val h = if (maxH > 0) minOf(view.measuredHeight, maxH) else view.measuredHeight
            view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        content?.let { placeContent(it) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = content
        if (event.action == MotionEvent.ACTION_UP && popupInfo?.isDismissOnTouchOutside != false &&
            (view == null || event.x < view.left || event.x > view.right || event.y < view.top || event.y > view.bottom)
        ) {
            dismiss()
        }
        return true
    }
}

open class CenterPopupView(context: Context) : BasePopupView(context)

open class BottomPopupView(context: Context) : BasePopupView(context) {
    /**
     * Only placed at the bottom; the library's bottom popup also slides in and can be dragged down
     * to close.
     */
    override fun contentGravity() = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
}

/** Placed at the builder's offsets from the window's top left corner. */
open class PositionPopupView(context: Context) : BasePopupView(context) {
    override fun contentGravity() = Gravity.TOP or Gravity.START

    override fun placeContent(content: View) {
        val info = popupInfo ?: return
        content.offsetLeftAndRight(info.offsetX)
        content.offsetTopAndBottom(info.offsetY)
    }
}

/** Placed next to the builder's atView: below it unless asked otherwise or there is no room. */
open class AttachPopupView(context: Context) : BasePopupView(context) {
    override fun contentGravity() = Gravity.TOP or Gravity.START

    override fun placeContent(content: View) {
        val info = popupInfo ?: return
        val anchor = info.atView ?: return
        val me = IntArray(2).also { getLocationOnScreen(it) }
        val at = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val ax = at[0] - me[0]
        val ay = at[1] - me[1]
        val w = content.measuredWidth
        val h = content.measuredHeight
        var x = if (info.isCenterHorizontal) ax + (anchor.width - w) / 2 else ax
        var y: Int
        val position = info.popupPosition
            ?: if (ay + anchor.height + h > height && ay - h >= 0) PopupPosition.Top else PopupPosition.Bottom
        when (position) {
            PopupPosition.Top -> y = ay - h
            PopupPosition.Bottom -> y = ay + anchor.height
            PopupPosition.Right -> {
                x = ax + anchor.width
                y = ay + (anchor.height - h) / 2
            }
        }
        x = (x + info.offsetX).coerceIn(0, maxOf(0, width - w))
        y = (y + info.offsetY).coerceIn(0, maxOf(0, height - h))
        content.layout(x, y, x + w, y + h)
    }
}

/** An attached popup on a rounded bubble, dark when the builder asked for the dark theme. */
open class BubbleAttachPopupView(context: Context) : AttachPopupView(context) {
    override fun show(): BasePopupView {
        val shown = super.show()
        getChildAt(0)?.let { bubble ->
            if (bubble.background == null) {
                // A plain rounded rectangle, without the arrow toward the anchor that the
                // library's bubble draws.
                bubble.background = GradientDrawable().apply {
                    cornerRadius = 8 * resources.displayMetrics.density
                    setColor(if (popupInfo?.isDarkTheme == true) Color.DKGRAY else Color.WHITE)
                }
            }
        }
        return shown
    }
}
