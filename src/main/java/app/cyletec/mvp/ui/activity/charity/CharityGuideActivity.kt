/*
 * Shows a static guide screen about a charity partnership. On startup it sets the title, logs a
 * page-show event, fills one text view through Spans, underlines two tappable texts and sizes two
 * images differently for tablets and phones. Tapping either underlined text logs its own click
 * event and then opens a page in WebActivity. The layout is attached only when initData first
 * reads the lazy binding, since initView returns no layout id.
 */
package app.cyletec.mvp.ui.activity.charity

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.databinding.ActivityClarityGuideBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.ui.activity.WebActivity
import cn.fenvorio.arch.di.component.AppComponent
import java.lang.ref.WeakReference
import app.cyletec.extensions.onClick

class CharityGuideActivity : AppBaseActivity<Any>() {
    /**
     * Spans receives the activity through a weak reference, so the span code does not hold a
     * strong reference to it.
     */
    private val weakActivity = WeakReference<FragmentActivity>(this)
    // Inflates the view binding reflectively and uses its root as the content view
    private val binding by lazy {
        (ActivityClarityGuideBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityClarityGuideBinding)
            .also { setContentView(it.root) }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.common_the_charity_partnership)
        UmEventManager.postUmEvent(this, "donationrules_pageshow")
        Spans.initChallengeAwardSpan1(weakActivity, binding.tvTheConceptContent2)
        // Assigning flags replaces every paint flag with the underline flag alone, which clears
        // anti-aliasing; the next line turns it back on, and the same pair repeats for the second
        // text.
        binding.tvCheckList.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvCheckList.paint.isAntiAlias = true
        binding.tvCheckThePartnership.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvCheckThePartnership.paint.isAntiAlias = true
        //兼容平板处理
        if (CyletecApp.isTablet()) {
            val layoutParams: ViewGroup.LayoutParams = binding.ivChallengeAwardPic1.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // The params object is assigned back to the view so that the changed width is applied;
            // changing the width field alone does not request a new layout.
            binding.ivChallengeAwardPic1.layoutParams = layoutParams
            val layoutParams1: ViewGroup.LayoutParams = binding.ivChallengeBottomPic.layoutParams
            layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.ivChallengeBottomPic.layoutParams = layoutParams1
        } else {
            val layoutParams: ViewGroup.LayoutParams = binding.ivChallengeAwardPic1.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.ivChallengeAwardPic1.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivChallengeAwardPic1.layoutParams = layoutParams
            val layoutParams1: ViewGroup.LayoutParams = binding.ivChallengeBottomPic.layoutParams
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.ivChallengeBottomPic.scaleType = ImageView.ScaleType.FIT_XY
            binding.ivChallengeBottomPic.layoutParams = layoutParams1
        }

        // The click event is posted before the web page opens, so each tap is counted whether or
        // not the page loads.
        binding.tvCheckList.onClick {
            //事件埋点
            UmEventManager.postUmEvent(this@CharityGuideActivity, "challengereward_list_click")
            WebActivity.loadWeb(this@CharityGuideActivity, "Donation | ReadBox", "https://www.readbox.example/challenge")
        }
        binding.tvCheckThePartnership.onClick {
            //事件埋点
            UmEventManager.postUmEvent(this@CharityGuideActivity, "challengereward_partnership_click")
            WebActivity.loadWeb(this@CharityGuideActivity, "", "https://www.booksforafrica.org/getting-involved/partners-funders.html")
        }
    }

    /**
     * Returns 0 instead of a layout id, because the binding delegate calls setContentView itself.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    companion object

}
