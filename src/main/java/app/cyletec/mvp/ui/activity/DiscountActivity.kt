/*
 * Shows a discount offer screen. initData reports that the discount was shown and renders the
 * original and discounted prices from HuaWeiGoodsManager as styled text. It also wires the back,
 * policy, terms, subscribe and other-plans controls. An optional Event passed under the ARGS_EVENT
 * extra is read lazily and handed to the subscribe call, and whether it is present decides which
 * footer views are visible. Subscribing is gated by LoginManager.checkLogin, and each tap also
 * posts an analytics event. Views come from findViewCached, a per-activity map from id to view.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.Event
import app.cyletec.manager.UmEventManager
import cn.fenvorio.libutils.Utils
import app.common.helper.discount.DiscountHelper
import app.common.manager.HuaWeiGoodsManager
import app.cyletec.manager.LoginManager
import cn.fenvorio.arch.base.BaseActivity
import cn.fenvorio.libutils.SpanUtils
import cn.fenvorio.arch.di.component.AppComponent
import java.util.LinkedHashMap
import app.cyletec.extensions.onClick
import cn.fenvorio.ui.utils.StatusBarUtil

class DiscountActivity :BaseActivity<Any>() {

    private lateinit var appComponent: a

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun setupActivityComponent(appComponent: AppComponent) {
        this.appComponent = appComponent
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        DiscountHelper.getInstance().onDiscountShown()
        this.findViewCached<AppCompatImageView>(R.id.iv_b80_back).setOnClickListener {
            finish()
        }

        // Reading mEvent here triggers the lazy intent lookup once, and the subscribe click
        // handler captures this local copy.
        val event = mEvent

        // Either goods lookup can return null, and the price text below then falls back to a
        // single space instead of failing.
        val topGoods = HuaWeiGoodsManager.getInstance().getOriginalGoods()
        val lowGoods = HuaWeiGoodsManager.getInstance().getDiscountGoods()

        this.findViewCached<TextView>(R.id.tv_discount_original_price).apply {

            // The original price, or a single space when topGoods is null, is combined with a
            // resource string into one styled label.
            val utils = SpanUtils(this)
            utils.b()
            utils.x = 0
            utils.b = topGoods?.price ?: " "
            utils.j_3 = 20
            utils.k = true
            utils.a(getString(2131886556))
            utils.j_3 = 16
            utils.k = true
            utils.c()
        }


        // Segments are appended in order: a prefix string with a trailing space, the discounted
        // price, a resource string, the text from getPriceText and a closing string. With no
        // discount goods, both price parts become a single space.
        this.findViewCached<TextView>(R.id.tv_discount_current_price).apply {

            val utils = SpanUtils(this)
            utils.a("${getString(2131886557)} ")
            utils.j_3 = 20
            utils.k = true
            utils.b()
            utils.x = 0
            utils.b = lowGoods?.price ?: " "
            utils.j_3 = 20
            utils.k = true
            utils.a(getString(2131886558))
            utils.j_3 = 16
            utils.k = true
            utils.a(if (lowGoods != null) HuaWeiGoodsManager.getInstance().getPriceText(lowGoods) else " ")
            utils.j_3 = 16
            utils.k = true
            utils.a(getString(2131886559))
            utils.j_3 = 16
            utils.k = true
            utils.c()
        }

        // The three ids are held in locals so the null checks and the listener setup below refer
        // to the same views.
        val R_id_tv_discount_privacy_policy = R.id.tv_discount_privacy_policy

        val R_id_tv_discount_terms_of_service = R.id.tv_discount_terms_of_service

        val R_id_tv_discount_subscribe = R.id.tv_discount_subscribe
        // The nullable type argument lets lookups return null for a layout without these views.
        // Every control below, including the visibility switch and the other-plans link, is set up
        // only when all three exist.
        if (this.findViewCached<TextView?>(R_id_tv_discount_privacy_policy) != null &&
            this.findViewCached<TextView?>(R_id_tv_discount_terms_of_service) != null &&
            this.findViewCached<TextView?>(R_id_tv_discount_subscribe) != null) {
            this.findViewCached<TextView>(R_id_tv_discount_privacy_policy).onClick {
                WebActivity.start(this, resources.getString(2131886936),
                    "https://www.readerapp.example/huawei-privacy-policy")
            }
            this.findViewCached<TextView>(R_id_tv_discount_terms_of_service).onClick {
                WebActivity.start(this, resources.getString(2131886936),
                    "https://www.readerapp.example/terms-of-service-for-huawei")
            }

            this.findViewCached<TextView>(R_id_tv_discount_subscribe).onClick {
                // The purchase starts only if checkLogin runs the lambda, but the analytics event
                // below sits outside it and is posted on every tap.
                LoginManager.checkLogin(this@DiscountActivity) {
                    HuaWeiGoodsManager.getInstance().subscribe(this@DiscountActivity, event)
                }
                UmEventManager.postUmEvent(Utils.getApp(),
                    "click_discount_subscribe",
                    emptyMap()
                )
            }

            // With an Event, the policy, terms and related footer views are shown and the
            // other-plans link is hidden; without one, the reverse.
            if (mEvent != null) {
                this.findViewCached<TextView>(R.id.tvOtherPlans).visibility = View.GONE
                this.findViewCached<TextView>(R.id.tv_discount_privacy_policy).visibility = View.VISIBLE
                this.findViewCached<TextView>(R.id.tv_discount_terms_of_service).visibility = View.VISIBLE
                this.findViewCached<View>(R.id.view5).visibility = View.VISIBLE
                this.findViewCached<TextView>(R.id.textView).visibility = View.VISIBLE
            } else {
                this.findViewCached<TextView>(R.id.tvOtherPlans).visibility = View.VISIBLE
                this.findViewCached<TextView>(R.id.tv_discount_privacy_policy).visibility = View.GONE
                this.findViewCached<TextView>(R.id.tv_discount_terms_of_service).visibility = View.GONE
                this.findViewCached<View>(R.id.view5).visibility = View.GONE
                this.findViewCached<TextView>(R.id.textView).visibility = View.GONE
            }
            // The listener is set whichever branch ran, though the link only gets taps while it is
            // visible.
            this.findViewCached<TextView>(R.id.tvOtherPlans).setOnClickListener {
                startActivity(Intent(this, PayPlanActivity::class.java))
            }
        }
    }

    /**
     * Lazy, so the intent is read on first use; the nullable cast accepts a missing extra, which
     * yields null.
     */
    private val mEvent: Event? by lazy {
        intent.getSerializableExtra("ARGS_EVENT") as Event?
    }

    private val mHandler by lazy { Handler() }

    // Looks a view up through the delegate once and caches it by id.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> findViewCached(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = delegate.findViewById(id)
            // A failed lookup leaves the cache untouched and returns null through the cast, which
            // the nullable checks in initData depend on.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 2131558485
    }
}
