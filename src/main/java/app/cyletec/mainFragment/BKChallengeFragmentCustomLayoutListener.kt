/*
 * Wires the finish and cancel views of a custom options-picker layout to the fragment's
 * pvNoLinkOptions: finish reports the current selection and then closes the picker, while cancel
 * only closes it.
 */
package app.cyletec.mainFragment

import android.view.View
import android.widget.TextView
import app.cyletec.R
import com.bigkoo.pickerview.listener.CustomListener

internal class BKChallengeFragmentCustomLayoutListener(private val target: BKChallengeFragment) : CustomListener {
    override fun customLayout(v: View) {
        val tvSubmit = v.findViewById<View>(R.id.tv_finish) as TextView
        val ivCancel = v.findViewById<View>(R.id.tv_cancel) as TextView

        tvSubmit.setOnClickListener {
            confirm(target)
        }

        ivCancel.setOnClickListener {
            cancel(target)
        }
    }
    private fun confirm(target: BKChallengeFragment) {
        // Only this path calls returnData, so cancelling delivers no selection.
        target.pvNoLinkOptions.returnData()
        target.pvNoLinkOptions.dismiss()
    }
    private fun cancel(target: BKChallengeFragment) {
        target.pvNoLinkOptions.dismiss()
    }
}
