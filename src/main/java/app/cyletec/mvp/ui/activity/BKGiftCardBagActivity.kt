/*
 * Lists the signed-in user's gift cards, leaving out any card whose status is 3, and clears the
 * gift red-dot flag on the user profile. The launch extra read by fromSource decides the flow. For
 * any source other than the deep link, initView marks the dot read and loads the cards at once.
 * For a deep link, onResume does both only when the user is logged in, and initView opens the
 * welcome screen when they are not. Both requests use the AppComponent stored in
 * setupActivityComponent, and card results fill the adapter created in initView.
 */
package app.cyletec.mvp.ui.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BKGiftCardModel

import cn.fenvorio.ui.utils.DisplayHelper

import cn.fenvorio.arch.base.BaseActivity
import core.app.mvp.ui.activity.GiftCardItemClickListener
import core.app.mvp.ui.activity.GiftCardLoadFinallyAction
import core.app.mvp.ui.activity.GiftCardLoadSubscribeAction
import core.app.mvp.ui.activity.GiftDotFinallyAction
import core.app.mvp.ui.activity.GiftDotSubscribeAction
import core.app.mvp.ui.activity.UserResponseMapper
import core.app.mvp.ui.adapter.GiftCardBagAdapter

import cn.fenvorio.ui.recyclerview.SpacesItemDecoration as c_2
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers


import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 电子卡包页
 */
class BKGiftCardBagActivity : BaseActivity<Nothing>() {
    private val giftCardRecycler get() = findViewById<RecyclerView>(R.id.giftCardRecycler)
    companion object {
        const val SOURCE_NONE: Int = 0
    }

    /**
     * Assigned in setupActivityComponent and read by loadGiftCards and markGiftDotRead; reading a
     * lateinit property before it is assigned throws.
     */
    lateinit var mAppComponent: AppComponent

    /**
     * Null until initView runs, so the safe calls on it do nothing before then.
     */
    var giftAdapter: GiftCardBagAdapter? = null

    override fun onResume() {
        // Deep-link visits load only here, and onResume runs on every return to the screen. So a
        // user who logs in on the welcome screen gets their cards on coming back, and each later
        // resume fetches them again.
        if (fromSource == "deepLink" && UserManager.isLogin()) {
            markGiftDotRead()
            loadGiftCards()
        }
        super.onResume()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.h129_my_gift_card))
        var linearLayoutManager = LinearLayoutManager(this)
        giftCardRecycler.layoutManager = linearLayoutManager
        giftAdapter = GiftCardBagAdapter()
        giftCardRecycler.adapter = giftAdapter
        // The two dp values are converted to pixels for this screen's density before reaching the
        // item decoration.
        val decration = c_2(
            0,
            0,
            0,
            DisplayHelper.dpToPx(this, 16),
            DisplayHelper.dpToPx(this, 5),
            0
        )
        giftCardRecycler.addItemDecoration(decration)

        // A logged-out deep-link visit opens the welcome screen with a scene transition and
        // returns early after attaching the item click listener, skipping the rest of setup.
        if (fromSource == "deepLink" && !UserManager.isLogin()) {
            val intent = Intent(this, NewWelcomeActivity::class.java)
            val isShowBack = true
            val isNeedWindowAnim = true
            intent.putExtra("isShowBack", isShowBack)
            intent.putExtra("isNeedWindowAnim", isNeedWindowAnim)
            if (isNeedWindowAnim) {
                val options = ActivityOptions.makeSceneTransitionAnimation(this)
                startActivity(intent, options.toBundle())
            } else
                startActivity(intent)
            giftAdapter?.setOnItemClickListener(GiftCardItemClickListener(this))
            return
        }

        // Limited to non-deep-link visits, because onResume already loads for logged-in deep-link
        // visits; without this check they would load twice on first open.
        if (fromSource != "deepLink") {
            markGiftDotRead()

            loadGiftCards()
        }

        // Both the early-return path and this path attach the same click listener.
        giftAdapter?.setOnItemClickListener(GiftCardItemClickListener(this))

    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_bk_gift_card_bag

    /**
     * Re-reads the intent extra on every access; a missing extra becomes an empty string and is
     * treated as a non-deep-link visit.
     */
    val fromSource: String
        get() {
            val source = intent.getStringExtra("gift_card_bag_from")
            return source ?: ""
        }

    /**
     * The first subscribeOn(io) runs the getGiftCard request on a background thread. The later
     * subscribeOn(main) makes the doOnSubscribe action above it run on the main thread. Results
     * and the doFinally action arrive on the main thread, and the subscription is bound to this
     * activity's lifecycle.
     */
    fun loadGiftCards() {
        mAppComponent.run {
            h().a(UserService::class.java).getGiftCard()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(GiftCardLoadSubscribeAction(this@BKGiftCardBagActivity))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(GiftCardLoadFinallyAction(this@BKGiftCardBagActivity))
                .compose(RxLifecycleUtils.bindToLifecycle(this@BKGiftCardBagActivity))
                .subscribe(object :
                    ErrorHandleSubscriber<List<BKGiftCardModel>>(d()) {
                    // Copies every card except those with status 3 and replaces the adapter's
                    // whole list, so cards with statuses [1, 3, 2] are shown as [1, 2].
                    override fun onNext(t: List<BKGiftCardModel>) {
                        mutableListOf<BKGiftCardModel>().run {
                            t.forEach { giftCard ->
                                if (giftCard.status != 3) {
                                    this.add(giftCard)
                                }
                            }
                            giftAdapter?.setList(this)
                        }
                    }
                })
        }
    }

    /**
     * 红点读取
     */
    fun markGiftDotRead() {
        // Patches the current user's profile with showGiftDotBadge set to the string "false", maps
        // the response with UserResponseMapper, and passes the resulting user to
        // UserInfoSubscriber. Thread switching and lifecycle binding work as in loadGiftCards.
        mAppComponent.run {
            UserManager.getUserService().patchUserInfo(
                UserManager.getUserId(), mapOf(
                    Pair("showGiftDotBadge", "false")
                )
            ).flatMap(UserResponseMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(GiftDotSubscribeAction(this@BKGiftCardBagActivity))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(GiftDotFinallyAction(this@BKGiftCardBagActivity))
                .compose(RxLifecycleUtils.bindToLifecycle(this@BKGiftCardBagActivity))
                .subscribe(UserInfoSubscriber(d()))
        }
    }
}
