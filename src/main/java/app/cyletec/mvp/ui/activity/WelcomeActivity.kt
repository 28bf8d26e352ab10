/*
 * Runs the welcome screen: a three-page ViewPager2 guide with Lottie animations, titles and
 * descriptions, plus a dots indicator and start, skip and login buttons. The build flavor decides
 * whether the login button is visible. It also decides whether an agreements dialog gates the
 * three-stage initializer for logged-out users. On each page change the pager's internal
 * RecyclerView is reached by reflection. After a layout pass, the visible page's animation is
 * reloaded and a GuideAnimationRunnable is posted. In one flavor, finishing the activity opens
 * BoardingActivity unless the shared boardingShown flag is already set.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cyletec.BuildConfig
import app.cyletec.R
import app.cyletec.manager.AgreementPoliciesDismissed
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.fragment.DialogAgreementsPoliciesFragment
import app.cyletec.databinding.ActivityWelcomeBinding
import cn.fenvorio.arch.base.BaseActivity
import app.core.mvp.ui.listener.GuideAnimationRunnable
import app.core.mvp.ui.listener.LoginClickListener
import app.core.mvp.ui.listener.SkipClickListener
import app.core.mvp.ui.listener.StartClickListener
import app.core.utils.AppInitializer
import app.core.utils.StatusBarUtils
import cn.fenvorio.libutils.ReflectUtils
import cn.fenvorio.ui.utils.ViewPager2WelcomeBannerLifecycle
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.dylanc.viewbinding.nonreflection.binding
import cn.fenvorio.ui.utils.StatusBarUtil
import timber.log.Timber
import cn.fenvorio.arch.di.component.AppComponent

class WelcomeActivity : BaseActivity<Any>() {

    /**
     * boardingShown is static and so shared across instances; finish() reads it, and nothing in
     * this class sets it.
     */
    companion object {
        @JvmField
        var boardingShown = false
    }

    val binding by binding(ActivityWelcomeBinding::inflate)

    override fun finish() {
        // In this flavor, finishing also starts BoardingActivity with pageFrom set to welcome,
        // unless boardingShown is true; super.finish() runs in every case.
        if (BuildConfig.FLAVOR == "huawei") {
            if (!boardingShown) {
                startActivity(
                    Intent(
                        this,
                        BoardingActivity::class.java
                    )
                        .putExtra("pageFrom", "welcome")
                )
            }
        }
        super.finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_welcome
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setupStatusBar(this, binding.statusBar)
        StatusBarUtil.setTransparentForWindow(this)

        // The login button is shown in exactly two flavors and hidden in all others.
        if (BuildConfig.FLAVOR == "google" || BuildConfig.FLAVOR == "huawei") {
            binding.loginButton.visibility = View.VISIBLE
        } else {
            binding.loginButton.visibility = View.GONE
        }
        // Every flavor but one goes through the agreements dialog; that one flavor only logs the
        // guide page-show event here.
        if (BuildConfig.FLAVOR != "google") {
            // 同意条款，初始化各个 3rd代码
            val fragmentManager = supportFragmentManager
            // This runs only when the user is logged out. The three init stages always run in this
            // order: first, second, third. The trailing Unit makes the lambda fit a function type
            // that returns Unit.
            val onAgreed = {
                if (!UserManager.isLogin()) {
                    Log.i("UmEvent", "postUmEvent: pageshow_guide_login")
                    MobclickAgent.onEvent(this, "pageshow_guide_login")
                    AppInitializer.initFirst(application)
                    AppInitializer.initSecond(application)
                    AppInitializer.initThird(application)
                }
                Unit
            }
            // The dialog appears only if no fragment with this tag is attached and the user is
            // logged out, so a recreated activity does not add a second copy.
            if (fragmentManager.findFragmentByTag("agreement_policies") == null
                && !UserManager.isLogin()
            ) {
                DialogAgreementsPoliciesFragment().also {
                    it.onAgreed = onAgreed
                    it.onDismissed = AgreementPoliciesDismissed
                }.showDialog(
                    fragmentManager,
                    "agreement_policies"
                )
            }
        } else {
            Log.i("UmEvent", "postUmEvent: pageshow_guide_login")
            MobclickAgent.onEvent(this, "pageshow_guide_login")
        }

        val guideTitles = resources.getStringArray(R.array.welcome_hint)
        val guideContent = resources.getStringArray(R.array.welcome_hint2)
        // The list holds string resource ids rather than text: getString on each id gives the
        // Lottie animation name, and the same id picks the index into the title and description
        // arrays.
        val list = arrayListOf<Int>()
        list.add(R.string.welcome_01)
        list.add(R.string.welcome_02)
        list.add(R.string.welcome_03)

        vp2Adapter = GuideAdapter(list, this, guideTitles, guideContent)
        findViewById<ViewPager2>(R.id.vp2Welcome).adapter = vp2Adapter

        binding.dotsIndicator.setViewPager2(findViewById(R.id.vp2Welcome))

        val lifecycle = ViewPager2WelcomeBannerLifecycle(findViewById(R.id.vp2Welcome))
        this.lifecycle.a(lifecycle)

        // The callback is registered on binding.viewPager, while the work inside looks up
        // vp2Welcome by id on each call.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun c(position: Int) {
                Timber.d("WElcome")
                try {
                    val pager = findViewById<ViewPager2>(R.id.vp2Welcome)
                    // ViewPager2 keeps its RecyclerView in the field mRecyclerView, which is read
                    // here by reflection and cast; a null pager makes the lookup use Any's class.
                    val view = ReflectUtils(pager?.javaClass ?: Any::class.java, pager)
                        .field("mRecyclerView").get<Any>()
                        .let { it as RecyclerView }

                    // The item view for the position may not be laid out yet, so the work waits
                    // for a global layout pass. The listener removes itself only once a view is
                    // found, so it keeps firing on later layouts until then.
                    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val frameLayout =
                                view.layoutManager.let { it as LinearLayoutManager }.v(
                                    position
                                )
                            if (frameLayout != null) {
                                val resyclerview = view

                                frameLayout.let {
                                    // This assumes the page root is a FrameLayout whose first
                                    // child is a LinearLayout, whose own first child is the
                                    // LottieAnimationView.
                                    val linearLayout = (it as FrameLayout).getChildAt(0) as LinearLayout

                                    linearLayout.post(
                                        GuideAnimationRunnable(
                                            linearLayout,
                                            findViewById(
                                                R.id.vp2Welcome
                                            )
                                        )
                                    )

                                    val lottieAnimationView = linearLayout.getChildAt(0) as LottieAnimationView
                                    lottieAnimationView.clearAnimation()
                                    // list[position] maps the page index back to its string id;
                                    // for example, position 1 loads the animation named by
                                    // welcome_02.
                                    lottieAnimationView.setAnimation(getString(list[position]))
                                    lottieAnimationView.f()
                                }

                                resyclerview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    })
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    try {
                        val pager = findViewById<ViewPager2>(R.id.vp2Welcome)
                        ReflectUtils(pager?.javaClass ?: Any::class.java, pager)
                            .field("mRecyclerView").get<RecyclerView>()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }

                }
            }
        })

        // Each button delegates to a listener object that is given this activity.
        binding.btnStart.setOnClickListener(StartClickListener(this))
        binding.btnSkip.setOnClickListener(SkipClickListener(this))
        binding.loginButton.setOnClickListener(LoginClickListener(this))
    }

    lateinit var vp2Adapter: BaseQuickAdapter<Int, BaseViewHolder>

    /**
     * Binds each page from its string id: the id picks the animation, controls the back view, and
     * gives the index into the title and description arrays.
     */
    class GuideAdapter(
        list: ArrayList<Int>,
        private val activity: WelcomeActivity,
        private val titles: Array<String>,
        private val descriptions: Array<String>
    ) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.viewpager_welcome, list) {

        override fun convert(holder: BaseViewHolder, item: Int) {
            Timber.d("welcome - convert")
            // welcom2_back is hidden on every page except the one for welcome_01.
            holder.setGone(R.id.welcom2_back, item != R.string.welcome_01)

            val lottieAnimationView = holder.getView<LottieAnimationView>(R.id.lottie_anim_view)
            lottieAnimationView.clearAnimation()
            lottieAnimationView.setAnimation(activity.getString(item))
            lottieAnimationView.f()

            // Maps the item's string id back to its page index; an unknown id falls back to 0. For
            // example, welcome_03 gives 2, so both arrays need at least three entries.
            val position = when (item) {
                R.string.welcome_02 -> 1
                R.string.welcome_03 -> 2
                else -> 0
            }
            holder.setText(R.id.tvTitle, titles[position])

            holder.setText(R.id.tvDescription, descriptions[position])
        }
    }
}
