/*
 * Shows a custom toast centred on screen, with an optional status icon, and dismisses it after a
 * given delay. One Toast object is kept in mToast and reused by every call. Each call inflates a
 * fresh view, puts it on that toast and shows it again. A new Timer per call then cancels the
 * shared toast once tiSecond milliseconds have passed.
 */
package app.cyletec.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.cyletec.R
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

object ToastUtils {
    /**
     * Created on the first call with that call's context and then reused for the rest of the
     * process.
     */
    private var mToast: Toast? = null

    fun showCenterToast(
        context: Context,
        content: CharSequence?,
        type: Int = 2,
        tiSecond: Long = 2000L
    ) {

        val mContextRef = WeakReference(context)
        val mLayoutInflater = mContextRef.get()!!.applicationContext.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val view = mLayoutInflater.inflate(R.layout.layout_toast_customer_new, null)
        val textView = view.findViewById<View>(R.id.tv_toast) as TextView
        val mIvIcon = view.findViewById<View>(R.id.iv_icon) as ImageView
        textView.text = content
        // type 为 2 时不显示图标
        mIvIcon.visibility = if (type == 2) View.GONE else View.VISIBLE
        // type -1 shows the error icon and 1 the warning icon. Any other value shows the "right"
        // icon, except 2, which hides the icon entirely.
        when (type) {
            -1 -> {
                mIvIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContextRef.get()!!, R.mipmap.icon_toast_error
                    )
                )
            }
            1 -> {
                mIvIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContextRef.get()!!, R.mipmap.icon_toast_warning
                    )
                )
            }
            else -> {
                mIvIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContextRef.get()!!, R.mipmap.icon_toast_right
                    )
                )
            }


        }

        if (null == mToast) {
            // LENGTH_LONG is the toast's own duration, but the Timer below cancels it after
            // tiSecond, which defaults to 2000 ms.
            mToast = Toast.makeText(mContextRef.get()!!.applicationContext, content, Toast.LENGTH_LONG)
        }
        mToast?.setGravity(Gravity.CENTER, 0, 0)
        mToast?.view = view
        mToast?.show()
        val timer = Timer()
        // The TimerTask runs on the Timer's background thread. It cancels the toast and then
        // cancels the Timer, which ends that thread.
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    if (null != mToast && mToast?.view === view) {
                        mToast?.cancel()
                    }
                    timer.cancel()
                }

            }, tiSecond
        )


    }

}
