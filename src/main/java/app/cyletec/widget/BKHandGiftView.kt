/*
 * Shows a small gift badge with the number of days left before an expiry time, and loops a chain
 * of animations on it until it is torn down. startGiftView clears any earlier run, inflates the
 * layout, fills in the day label and starts the chain at shakeAnimation3. Each step starts the
 * next one from its onAnimationEnd callback. The rotateAnimation and scaleAnimation fields act as
 * busy flags, so a step does nothing while its slot is taken. The full loop is 3, 6, 1, 9, 2, 4,
 * 7, a 750 ms pause, 8, 5, and back to 3.
 */
package app.cyletec.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.cyletec.R
import app.cyletec.manager.SPManager

import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.SpanUtils

/**
 * Holds the inflated badge as its only child; the child views below stay null until initData runs.
 */
class BKHandGiftView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var mContext: Context? = null

    /**
     * Copied from the measured size on every measure pass.
     */
    var mWidth: Int = 0
    var mHeight: Int = 0

    var rlHandSupportActivities: RelativeLayout? = null
    var ivGiftImage: ImageView? = null
    var rlGiftLayout: RelativeLayout? = null
    var rlGiftZkLayout: RelativeLayout? = null

    /**
     * Inflates with a null parent, so the root's own layout params are dropped and the fixed
     * 115x72 dp size passed to addView is used instead.
     */
    fun initData(context: Context, expiredTime: Long) {
        var rootView = LayoutInflater.from(getContext()).inflate(R.layout.world_hand_gift_main_layout, null)

        var tvDay = rootView.findViewById<TextView>(R.id.tvDay)
        rlHandSupportActivities = rootView.findViewById<RelativeLayout>(R.id.rl_hand_support_activities)
        ivGiftImage = rootView.findViewById<ImageView>(R.id.iv_gift_image)
        rlGiftLayout = rootView.findViewById<RelativeLayout>(R.id.rl_gift_layout)
        rlGiftZkLayout = rootView.findViewById<RelativeLayout>(R.id.rl_gift_zk_layout)

        //----剩余时间
        val remainingTime = expiredTime - System.currentTimeMillis()// 剩余时间 = 到期时间 - 当前时间
        // Whole days, truncated toward zero; 24*60*60*1000 is 86,400,000 ms.
        val duration = remainingTime / (24 * 60 * 60 * 1000)

        var tempDay = duration
        // Rounds up when more than 1.5 s is left over. For 2.5 days, duration is 2 and the
        // remainder of 43,200,000 ms lifts it to 3. For 2 days plus 1 s it stays 2. An expired
        // time gives a negative remainder and no round-up, so half a day past expiry gives 0.
        if ((remainingTime - (24 * 60 * 60 * 1000 * duration)) > 1500/*有小数点*/) {
            tempDay += 1
        }
        updateDayUI(tvDay, tempDay.toInt())

        rlHandSupportActivities?.visibility = VISIBLE
        // Starts the loop on the inflated views; the views must be looked up before this, or every
        // step only touches nulls.
        shakeAnimation3()

        addView(rootView,
            DevFastUtils.dp2px(115),
            DevFastUtils.dp2px(72),
        )
    }

    /**
     * Records the measured size after the normal measurement; the measurement itself is unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight
    }


    ///////////////动画
    var rotateAnimation: Animation? = null
    /**
     * Wiggles the gift image 15 degrees around its centre. CycleInterpolator(3f) swings it back
     * and forth three times within one second, then hands off to shakeAnimation9.
     */
    fun shakeAnimation1() {
        // A translate or rotate step is still in flight, so this step is not started again.
        if (rotateAnimation != null) return
        rotateAnimation = RotateAnimation(0f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation?.interpolator = CycleInterpolator(3f)
        rotateAnimation?.setDuration(1000)
        // Assigning the animation without calling start lets it begin when the view next draws;
        // requestLayout asks for that pass. The same pattern is used in every step.
        ivGiftImage?.animation = rotateAnimation
        ivGiftImage?.requestLayout()
        rotateAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                ivGiftImage?.clearAnimation()
                // The slot is cleared before the next step is called, because that step returns
                // early while the slot is non-null.
                rotateAnimation = null
                shakeAnimation9()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Slides the gift layout right by its full width over 300 ms and keeps it there, then hands
     * off to the scale steps at shakeAnimation4.
     */
    fun shakeAnimation2() {
        if (rotateAnimation != null) return
        rotateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        rotateAnimation?.setDuration(300)
        rotateAnimation?.setFillEnabled(true)
        rotateAnimation?.setFillAfter(true)
        rlGiftLayout?.animation = rotateAnimation
        rlGiftLayout?.requestLayout()
        rotateAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                ivGiftImage?.clearAnimation()
                rotateAnimation = null
                shakeAnimation4()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Slides the gift layout in from one width to the right, ending 5% of its width past its
     * resting place to the left. This is the entry step of the loop and the step it returns to.
     */
    fun shakeAnimation3() {
        if (rotateAnimation != null) return
        rotateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            -0.05f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        rotateAnimation?.setDuration(300)
        rotateAnimation?.setFillEnabled(true)
        rotateAnimation?.setFillAfter(true)
        rlGiftLayout?.animation = rotateAnimation
        rlGiftLayout?.requestLayout()
        rotateAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                ivGiftImage?.clearAnimation()
                rotateAnimation = null
                // Settles the 5% overshoot back to zero.
                shakeAnimation6()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Shows the second layout and pops it from nothing to 108% of its size around its centre. This
     * is guarded by scaleAnimation, not rotateAnimation.
     */
    fun shakeAnimation4() {
        if (scaleAnimation != null) return
        rlGiftZkLayout?.visibility = VISIBLE
        scaleAnimation = ScaleAnimation(0f, 1.08f, 0f, 1.08f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f)
        scaleAnimation?.setDuration(300)
        scaleAnimation?.setFillEnabled(true)
        scaleAnimation?.setFillAfter(true)
        rlGiftZkLayout?.animation = scaleAnimation
        rlGiftZkLayout?.requestLayout()
        scaleAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                scaleAnimation = null
                shakeAnimation7()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Shrinks the second layout to nothing in 200 ms, hides it and restarts the slide-in. This
     * closes the loop.
     */
    fun shakeAnimation5() {
        if (scaleAnimation != null) return
        scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f)
        scaleAnimation?.setDuration(200)
        rlGiftZkLayout?.animation = scaleAnimation
        rlGiftZkLayout?.requestLayout()
        scaleAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Hidden again so it takes no space until shakeAnimation4 shows it on the next
                // pass.
                rlGiftZkLayout?.visibility = GONE
                rlGiftZkLayout?.clearAnimation()
                scaleAnimation = null
                shakeAnimation3()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Busy flag for the scale steps 4, 5, 7 and 8, separate from rotateAnimation, so slide and
     * scale chains guard independently.
     */
    var scaleAnimation: ScaleAnimation? = null
    fun shakeAnimation6() {
        if (rotateAnimation != null) return
        rotateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            -0.05f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        rotateAnimation?.setDuration(100)
        rotateAnimation?.setFillEnabled(false)
        rotateAnimation?.setFillAfter(false)
        rlGiftLayout?.animation = rotateAnimation
        rlGiftLayout?.requestLayout()
        rotateAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                rlGiftLayout?.clearAnimation()
                rotateAnimation = null
                shakeAnimation1()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Created lazily from the main-thread animation callback, so it posts back to that thread. It
     * is also dropped after each use and in destroyGiftView.
     */
    var mHandler: Handler? = null
    /**
     * Settles the pop from 108% to 100% in 100 ms. It then waits 750 ms before the next pulse.
     */
    fun shakeAnimation7() {
        if (scaleAnimation != null) return
        scaleAnimation = ScaleAnimation(1.08f, 1f, 1.08f, 1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f)
        scaleAnimation?.setDuration(100)
        scaleAnimation?.setFillEnabled(true)
        scaleAnimation?.setFillAfter(true)
        rlGiftZkLayout?.animation = scaleAnimation
        rlGiftZkLayout?.requestLayout()
        scaleAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                rlGiftZkLayout?.clearAnimation()
                scaleAnimation = null
                if (mHandler == null) mHandler = Handler()


                // The delay is the only pause in the loop. destroyGiftView removes this pending
                // callback so a torn-down view does not restart.
                mHandler?.postDelayed(Runnable {
                    shakeAnimation8()

                    // Dropped after firing so the next pass makes a fresh handler.
                    mHandler?.removeCallbacksAndMessages(null)
                    mHandler = null
                }, 750)



            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Grows the second layout back to 108% in 200 ms. There is no fill, so it springs back to 100%
     * before shakeAnimation5 shrinks it.
     */
    fun shakeAnimation8() {
        if (scaleAnimation != null) return
        scaleAnimation = ScaleAnimation(1f, 1.08f, 1f, 1.08f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f)
        scaleAnimation?.setDuration(200)
        rlGiftZkLayout?.animation = scaleAnimation
        rlGiftZkLayout?.requestLayout()
        scaleAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                scaleAnimation = null
                shakeAnimation5()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }


    /**
     * Nudges the gift layout 5% of its width to the left and back, with no fill, just before it
     * slides out.
     */
    fun shakeAnimation9() {
        if (rotateAnimation != null) return
        rotateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -0.05f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        rotateAnimation?.setDuration(300)
        rotateAnimation?.setFillEnabled(false)
        rotateAnimation?.setFillAfter(false)
        rlGiftLayout?.animation = rotateAnimation
        rlGiftLayout?.requestLayout()
        rotateAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                rlGiftLayout?.clearAnimation()
                rotateAnimation = null
                shakeAnimation2()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Restarting is safe to repeat: the old loop is stopped and the old child removed before a
     * fresh layout is inflated.
     */
    fun startGiftView(context: Context, expiredTime: Long) {
        destroyGiftView()
        mContext = context
        removeAllViews()
        initData(context, expiredTime)
        requestLayout()
    }

    /** 销毁View */
    fun destroyGiftView() {
        // Animations are detached from the views before the busy flags are nulled, so a new run's
        // guards pass.
        ivGiftImage?.clearAnimation()
        rlGiftLayout?.clearAnimation()
        rlGiftZkLayout?.clearAnimation()

        rotateAnimation = null
        scaleAnimation = null
        rlHandSupportActivities?.visibility = GONE
        // Cancels a pending 750 ms pause that would otherwise call shakeAnimation8 after teardown.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        mContext = null
    }

    /**
     * Builds the label from two spans, a and b, each with its own colour. The stored interface
     * language decides the order of the count and the remaining-days text and which part is
     * hinted. A tempDay of 1 or less, including 0 for an expired time, uses the singular strings.
     */
    fun updateDayUI(tvDay: TextView, tempDay: Int) {
        var a: String = ""
        var b: String = ""
        var aColor = ContextCompat.getColor(context, R.color.text_color)
        var bColor = ContextCompat.getColor(context, R.color.text_color_hint)

        // Each branch picks its strings and colours before the same SpanUtils call.
        when (SPManager.getInterFaceLanguage()) {
            "fr", /*法语*/
            "pt", /*葡萄牙*/
            "en", /*英语*/
            "ko", /*韩语*/
            "bn", /*孟加拉语*/
            "de" /*德语*/ -> {
                // In this group the count comes first in the normal colour, followed by the
                // remaining-days text in the hint colour. For example, tempDay 3 fills
                // handgift_days with "3".
                if (tempDay > 1) {
                    a = getContext().getString(R.string.handgift_days, tempDay.toString())
                    b = getContext().getString(R.string.handgift_day_lefts)
                } else {
                    a = getContext().getString(R.string.handgift_day)
                    b = getContext().getString(R.string.handgift_day_left)
                }
                aColor = ContextCompat.getColor(context, R.color.text_color)
                bColor = ContextCompat.getColor(context, R.color.text_color_hint)
                SpanUtils.with(tvDay).append(a).setForegroundColor(aColor).append(b).setForegroundColor(bColor).create()
            }

            "zh", /*中文*/
            "ja", /*日语*/
            "it", /*意大利*/
            "zhHant", /*繁体*/
            "es" /*西班牙*/ -> {
                // The same strings as the first group, but swapped: the remaining-days text comes
                // first in the hint colour and the count follows in the normal colour.
                if (tempDay > 1) {
                    a = getContext().getString(R.string.handgift_day_lefts)
                    b = getContext().getString(R.string.handgift_days, tempDay.toString())
                } else {
                    a = getContext().getString(R.string.handgift_day_left)
                    b = getContext().getString(R.string.handgift_day)
                }
                aColor = ContextCompat.getColor(context, R.color.text_color_hint)
                bColor = ContextCompat.getColor(context, R.color.text_color)
                SpanUtils.with(tvDay).append(a).setForegroundColor(aColor).append(b).setForegroundColor(bColor).create()
            }

            "ro" -> {/*罗马尼亚*/
                // The order and colours depend on the count. Above 1, the count leads in the hint
                // colour. At 1 or below, the singular remaining-days text leads in the normal
                // colour.
                if (tempDay > 1) {
                    a = getContext().getString(R.string.handgift_days, tempDay.toString())
                    b = getContext().getString(R.string.handgift_day_lefts)
                    aColor = ContextCompat.getColor(context, R.color.text_color_hint)
                    bColor = ContextCompat.getColor(context, R.color.text_color)
                } else {
                    a = getContext().getString(R.string.handgift_day_left)
                    b = getContext().getString(R.string.handgift_day)
                    aColor = ContextCompat.getColor(context, R.color.text_color)
                    bColor = ContextCompat.getColor(context, R.color.text_color_hint)
                }
                SpanUtils.with(tvDay).append(a).setForegroundColor(aColor).append(b).setForegroundColor(bColor).create()
            }
            else -> {/*其他*/
                // For any other language, a and b keep their empty initial values, so the label
                // ends up with no text.
                SpanUtils.with(tvDay).append(a).setForegroundColor(aColor).append(b).setForegroundColor(bColor).create()
            }
        }
    }
}
