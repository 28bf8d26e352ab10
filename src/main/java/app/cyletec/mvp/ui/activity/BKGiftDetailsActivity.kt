/*
 * Shows one gift card passed in as a serializable extra. The screen fills in its exchange code in
 * three text views, its expiry date, the masked redeemer email, and an image and name picked by
 * card type. A status section is chosen from the status code and the expiry time. Clicks on the
 * code views and the share area go to listener objects that receive this activity. copyToClipboard
 * copies a code and confirms it with a toast.
 */
package app.cyletec.mvp.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.cyletec.R
import app.cyletec.mvp.model.entiry.BKGiftCardModel

import androidx.core.content.ContextCompat

import cn.fenvorio.arch.base.BaseActivity
import core.app.mvp.ui.activity.ActivatedCodeClickListener
import core.app.mvp.ui.activity.CardCodeClickListener
import core.app.mvp.ui.activity.ExpiredCodeClickListener
import core.app.mvp.ui.activity.ShareClickListener
import cn.fenvorio.libutils.TimeUtils
import core.app.utils.ToastUtils

import cn.fenvorio.arch.di.component.AppComponent

import java.util.regex.Pattern

import cn.fenvorio.ui.utils.StatusBarUtil

/**
 * 礼品卡详情页
 */
class BKGiftDetailsActivity : BaseActivity<Nothing>() {
    private val tvShare get() = findViewById<TextView>(R.id.tvShare)
    private val ivGiftCardType get() = findViewById<ImageView>(R.id.ivGiftCardType)
    private val ivWatermark get() = findViewById<ImageView>(R.id.ivWatermark)
    private val lineShare get() = findViewById<View>(R.id.lineShare)
    private val rlNotObtained get() = findViewById<View>(R.id.rlNotObtained)
    companion object {
        const val SOURCE_NONE: Int = 0
    }

    lateinit var appComponent: AppComponent


    override fun setupActivityComponent(appComponent: AppComponent) {
        this.appComponent = appComponent
    }

    /**
     * Read on first access. The cast is to a non-null type, so a missing or null extra throws here
     * instead of yielding null.
     */
    private val giftCardModel: BKGiftCardModel? by lazy {
        intent.extras?.getSerializable("bkGiftCardModel") as BKGiftCardModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        setTitle("")
        giftCardModel?.let { model ->
            tvCardCode.text = model?.getExchangeCode() //优惠券码
            tvActivatedCode.text = model.getExchangeCode() //已激活-优惠券码
            tvExpiredCode.text = model.getExchangeCode() //已失效-优惠券码
            tvCardCode.setOnClickListener(CardCodeClickListener(this))
            tvActivatedCode.setOnClickListener(ActivatedCodeClickListener(this))
            tvExpiredCode.setOnClickListener(ExpiredCodeClickListener(this))
            tvShare.setOnClickListener(ShareClickListener(this))

            // The same expiry date is shown in the activated and expired sections and, for unsent
            // cards, as the status text.
            tvActivatedTime.text = TimeUtils.millis2String(model.getExpiryTimeMillis(), "yyyy-MM-dd")

            if (!TextUtils.isEmpty(model.getExchangeUserEmail())) {
                val nameStr = model.getExchangeUserEmail()
                val pattern =
                    Pattern.compile("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)")
                val matcher = pattern.matcher(nameStr)
                val newNameStr = matcher.replaceAll("$1****$3$4")
                // Only set when an email is present; otherwise the view keeps whatever the layout
                // gives it.
                tvActivatedUse.text = newNameStr
            }
            tvExpiredTime.text = TimeUtils.millis2String(model.getExpiryTimeMillis(), "yyyy-MM-dd")

            // Only the exact value "1month" picks the first image and name; every other type,
            // including null, gets the second.
            if (model.getType() == "1month") {
                ivGiftCardType.setImageResource(R.drawable.bk_gift_card_pic)
                tvCardName.text = getString(R.string.h238_card_name)
            } else {
                ivGiftCardType.setImageResource(R.drawable.bk_gift_card_pic_one)
                tvCardName.text = getString(R.string.h237_card_name)
            }

            // Status 1 splits on expiry: an expiry time equal to or before now counts as expired,
            // and later times count as not yet sent. Status 2 is activated. Any other value shows
            // the to-be-effective section with empty status text.
            when (model.getStatus()) {
                1 -> // 未激活
                    if (model.getExpiryTimeMillis() <= System.currentTimeMillis()) { // 已过期
                        lineExpired.visibility = View.VISIBLE
                        ivWatermark.setImageResource(R.drawable.bk_gift_card_expired)
                        tvCardStatus?.text = getString(R.string.h126_gift_card_details_expire)
                        tvCardStatus?.setTextColor(ContextCompat.getColor(this@BKGiftDetailsActivity, R.color.c_FF_6666))
                    } else { // 未送出
                        lineNotSent.visibility = View.VISIBLE
                        lineShare.visibility = View.VISIBLE //礼品卡分享区域
                        //不显示水印
                        ivWatermark.setImageResource(0)
                        // For an unsent card, the status text shows the expiry date under the
                        // now-visible status title.
                        tvCardStatus.text = TimeUtils.millis2String(model.getExpiryTimeMillis(), "yyyy-MM-dd")
                        tvStatusTitle.visibility = View.VISIBLE
                    }
                2 -> {
                    lineActivated.visibility = View.VISIBLE
                    ivWatermark.setImageResource(R.drawable.bk_gift_card_status_activated)
                    tvCardStatus.text = getString(R.string.h212)
                    tvCardStatus.setTextColor(resources.getColor(R.color.c_FF_6666))
                }
                else -> { //待生效
                    rlNotObtained.visibility = View.VISIBLE
                    tvCardStatus.text = ""
                    lineToBeEffective.visibility = View.VISIBLE
                    ivWatermark.setImageResource(0)
                }
            }
        }

    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_bk_gift_details

    /**
     * Puts the code on the clipboard even when it is null or empty; the success toast appears only
     * for a non-empty code.
     */
    fun copyToClipboard(coupon: String?) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("", coupon)
        clipboard.setPrimaryClip(clipData)
        if (!TextUtils.isEmpty(coupon)) {
            ToastUtils.show(this@BKGiftDetailsActivity, getString(R.string.hs_86_copy_successfully))
        }
    }
}
