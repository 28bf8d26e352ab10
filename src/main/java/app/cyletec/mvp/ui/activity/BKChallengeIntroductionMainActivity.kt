/*
 * Shows the challenge-reward introduction screen. initData does all the work: it logs a page-view
 * analytics event, styles three text views with spans, and sets two of them to open a web page
 * when clicked. The views come from a view binding. Each click logs its own analytics event before
 * starting WebActivity.
 */
package app.cyletec.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBKChallengeIntroductionMainBinding
import cn.fenvorio.libutils.SpanUtils
import com.umeng.analytics.MobclickAgent
import com.dylanc.viewbinding.nonreflection.binding
import cn.fenvorio.arch.di.component.AppComponent
import java.lang.ref.WeakReference
import app.cyletec.extensions.onClick

class BKChallengeIntroductionMainActivity : AppBaseActivity<Any>() {

    /**
     * Each styling block reads this reference and skips its styling when get() returns null.
     */
    private val activityRef = WeakReference<Activity?>(this)

    /**
     * The binding is created lazily from the generated binding class; initData is its first use
     * here.
     */
    private val binding by binding(ActivityBKChallengeIntroductionMainBinding::inflate)

    /**
     * Returns the layout resource id and does no inflating itself.
     */
    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_b_k_challenge_introduction_main
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(bundle: Bundle?) {
        setTitle(R.string.challenge_to_reward)
        Log.i("UmEvent", "postUmEvent: challengereward_pageshow")
        MobclickAgent.onEvent(this, "challengereward_pageshow")
        // Two strings form one span: content2 in mainOrange, then content3 in black, so the first
        // part stands out.
        with(binding.tvTheConceptContent2) {
            activityRef.get()?.let { activity ->
                val content2 = activity.getString(R.string.chall_award_the_concept_content2)
                val content3 = activity.getString(R.string.chall_award_the_concept_content3)
                val orangeColor = ContextCompat.getColor(activity, R.color.mainOrange)
                val blackColor = ContextCompat.getColor(activity, R.color.black)
                // Inside with, this is the text view, so SpanUtils builds its text for that view
                // and create() applies it.
                SpanUtils.with(this)
                    .append(content2)
                    .setForegroundColor(orangeColor)
                    .append(content3)
                    .setForegroundColor(blackColor)
                    .create()
            }
        }

        // Black underlined text makes the label look like a link; its click handler is set further
        // down.
        with(binding.tvCheckList) {
            // TextView has no getString, so this call resolves to the activity.
            val linkText = getString(R.string.chall_award_check_list)
            activityRef.get()?.let { activity ->
                val blackColor = ContextCompat.getColor(activity, R.color.black)
                SpanUtils.with(this)
                    .append(linkText)
                    .setForegroundColor(blackColor)
                    .setUnderline() // 添加下划线
                    .create()
            }
        }
        // Same styling as the checklist label.
        with(binding.tvCheckThePartnership) {
            val linkText = getString(R.string.chall_award_book_cyletec_for_BFA)
            activityRef.get()?.let { activity ->
                val blackColor = ContextCompat.getColor(activity, R.color.black)
                SpanUtils.with(this)
                    .append(linkText)
                    .setForegroundColor(blackColor)
                    .setUnderline() // 添加下划线
                    .create()
            }
        }

        // This adds a click handler to the view styled above; the styling only sets its text.
        with(binding.tvCheckList) {
            onClick {
                Log.i("UmEvent", "postUmEvent: challengereward_list_click")
                // The qualified this is needed because a plain this would be the text view, not
                // the activity.
                MobclickAgent.onEvent(this@BKChallengeIntroductionMainActivity, "challengereward_list_click")
                // An empty title is passed along with the page address.
                WebActivity.start(this@BKChallengeIntroductionMainActivity, "", "https://www.readingapp.example/challenge")
            }
        }

        with(binding.tvCheckThePartnership) {
            onClick {
                Log.i("UmEvent", "postUmEvent: challengereward_partnership_click")
                MobclickAgent.onEvent(this@BKChallengeIntroductionMainActivity, "challengereward_partnership_click")
                // Same pattern as the checklist click, with its own event name and page.
                WebActivity.start(this@BKChallengeIntroductionMainActivity,
                    "",
                    "https://www.booksforafrica.org/getting-involved/partners-funders.html")
            }
        }
    }
}
