/*
 * Keeps domestic Alipay and WeChat Pay prices and binds paid orders to the user's account.
 * loadAlipayProducts and loadWechatProducts fetch product lists, and their subscribers write those
 * lists as JSON to SharedPreferences. The get…Price methods parse that JSON on every call and pick
 * a product by productId; a from of 0 selects the Alipay list and any other value the WeChat list.
 * The lazy properties freeze the first result they see, so they must be read only after the lists
 * are cached. bindAlipayOrder and bindWxOrder send an order, and their subscribers call
 * refreshUserSubscription to reload the user.
 */
package app.cyletec.bill

import androidx.lifecycle.MutableLiveData
import android.app.Activity

import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BindCommand
import app.cyletec.mvp.model.entiry.ProductsData
import app.cyletec.mvp.model.entiry.WeiXinPaySign

import com.google.gson.Gson

import cn.fenvorio.arch.mvp.IView
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import cn.fenvorio.arch.utils.RxLifecycleUtils

import cn.fenvorio.libutils.SPUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList

object BillDomesticManager {

    interface PaymentCallback {
        fun onWxPayReady(sign: WeiXinPaySign)
        fun onOrderMessage(message: String)
    }

    /**
     * With "#.00" the integer part has no forced digit and the fraction always has two: 298.0
     * gives "298.00", 0.5 gives ".50", and 0.0, the result when no product matches, gives ".00".
     */
    private val priceFormat = DecimalFormat("#.00")


    /**
     * Each lazy property below runs its getter only once, on first read, using whatever list is
     * cached at that moment. Kotlin's default lazy is synchronized, so concurrent first reads
     * still compute it once.
     */
    val yearPriceString by lazy {
        "¥" + priceFormat.format(getYearPrice(0))
    }

    val monthPriceString by lazy {
        "¥" + priceFormat.format(getMonthlyProductPrice(0))
    }

    val off50YearPriceString by lazy {
        "¥" + priceFormat.format(getOff50YearProductPrice(0))
    }

    val off70YearPriceString by lazy {
        "¥" + priceFormat.format(getOff70YearPrice(0))
    }

    val lifetimePriceString by lazy {
        "¥" + priceFormat.format(getLifetimeProductPrice(0))
    }

    /**
     * toLong drops the fraction, so a price of 298.9 becomes 298 and a missing product becomes 0.
     */
    val yearPrice by lazy {
        getYearPrice(0).toLong()
    }

    val monthPrice by lazy {
        getMonthlyProductPrice(0).toLong()
    }

    val off50YearPrice by lazy {
        getOff50YearProductPrice(0).toLong()

    }
    val off70YearPrice by lazy {
        getOff70YearPrice(0).toLong()

    }
    val lifetimePrice by lazy {
        getLifetimeProductPrice(0).toLong()
    }


    /**
     * Alipay yearly price spread over 52 weeks, e.g. 298.0 gives "¥5.73"; see getWeeklyPriceText.
     */
    val weekYearPrice by lazy {
        getWeeklyPriceText(0, 0)
    }

    val weekOff70YearPrice by lazy {
        getWeeklyPriceText(1, 0)
    }
    val weekOff50YearPrice by lazy {
        getWeeklyPriceText(2, 0)
    }

    /**
     * Full yearly Alipay price minus the 70off yearly one, e.g. 298.0 − 198.0 gives "¥100.00";
     * each getter parses the cached list again.
     */
    val saveMoney by lazy {
        "¥" + priceFormat.format(getYearPrice(0) - getOff70YearPrice(0))
    }

    /** The yearly price the paywalls show for Alipay and for WeChat Pay. */
    fun showAliPrice() = yearPriceString
    fun showWxPrice() = yearPriceWxString
    /**
     * LiveData seeded with the WeChat yearly string. Creating it forces yearPriceWxString, and
     * nothing in this object posts a new value to it later.
     */
    val wxPriceState by lazy { MutableLiveData(yearPriceWxString) }

    /**
     * WeChat counterparts of the values above: the same getters called with from = 1, which
     * selects the WeChat list.
     */
    val yearPriceWxString by lazy {
        "¥" + priceFormat.format(getYearPrice(1))
    }

    val monthPriceWxString by lazy {
        "¥" + priceFormat.format(getMonthlyProductPrice(1))
    }

    val off50YearPriceWxString by lazy {
        "¥" + priceFormat.format(getOff50YearProductPrice(1))
    }

    val off70YearPriceWxString by lazy {
        "¥" + priceFormat.format(getOff70YearPrice(1))
    }

    val lifetimePriceWxString by lazy {
        "¥" + priceFormat.format(getLifetimeProductPrice(1))
    }

    val yearPriceWx by lazy {
        getYearPrice(1).toLong()
    }

    val monthPriceWx by lazy {
        getMonthlyProductPrice(1).toLong()
    }

    val off50YearPriceWx by lazy {
        getOff50YearProductPrice(1).toLong()

    }
    val off70YearPriceWx by lazy {
        getOff70YearPrice(1).toLong()

    }
    val lifetimePriceWx by lazy {
        getLifetimeProductPrice(1).toLong()
    }

    /**
     * Sends the Alipay order binding and hands the reply to AlipaySubscriber. The activity must
     * implement IView, or the casts throw ClassCastException.
     */
    fun bindAlipayOrder(activity: Activity, bindCommand: BindCommand, from: String) {
        // The first subscribeOn runs the request on the io scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread,
        // and results are observed there too. On error, both doOnError and doFinally call
        // hideLoading.
        UserManager.userService.bindOrderInfo(bindCommand)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { (activity as IView).showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { (activity as IView).hideLoading() }
            .doFinally { (activity as IView).hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<Any>(activity as IView))
            .subscribe(
                AlipaySubscriber(
                    activity,
                    from,
                    UserManager.appComponent.rxErrorHandler()
                )
            )

    }

    /**
     * Same chain as bindAlipayOrder, sent to the WeChat bind endpoint, with WechatPaySubscriber
     * handling the reply.
     */
    fun bindWxOrder(activity: Activity, bindCommand: BindCommand, from: String) {
        UserManager.userService.bindWxOrderInfo(bindCommand)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { (activity as IView).showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { (activity as IView).hideLoading() }
            .doFinally { (activity as IView).hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<Any>(activity as IView))
            .subscribe(
                WechatPaySubscriber(
                    activity,
                    from,
                    UserManager.appComponent.rxErrorHandler()
                )
            )

    }

    // type: 0 = yearly, 1 = 70% off yearly, other = 50% off yearly; from: 0 = Alipay, other = WeChat
    fun getWeeklyPriceText(type: Int, from: Int): String {
        val count = 52
        // Stays empty when no product matches, so the result is then just "¥". When several
        // products match, the last one wins.
        var yearPrice = ""
        when (from) {
            0 -> {
                BillDomesticManager.getAlipayProducts().forEach {
                    when (type) {
                        0 -> {
                            if (it.productId == "alipay_year") {
                                // Double division, then truncation to two decimals: 298.0 / 52 =
                                // 5.7307… becomes "5.73" and is never rounded up.
                                yearPrice =
                                    BigDecimal(it.price / count).setScale(
                                        2,
                                        BigDecimal.ROUND_DOWN
                                    ).toString()
                            }
                        }
                        1 -> {
                            if (it.productId == "alipay_70off_year") {
                                yearPrice =
                                    BigDecimal(it.price / count).setScale(
                                        2,
                                        BigDecimal.ROUND_DOWN
                                    ).toString()
                            }
                        }
                        else -> {
                            if (it.productId == "alipay_50off_year") {
                                yearPrice =
                                    BigDecimal(it.price / count).setScale(
                                        2,
                                        BigDecimal.ROUND_DOWN
                                    ).toString()
                            }
                        }
                    }
                }
            }

            else -> {
                // Same three cases, checked against the WeChat product ids.
                BillDomesticManager.getWechatProducts().forEach {
                    when (type) {
                        0 -> {
                            if (it.productId == "wechat_year") {
                                yearPrice =
                                    BigDecimal(it.price / count).setScale(
                                        2,
                                        BigDecimal.ROUND_DOWN
                                    ).toString()
                            }
                        }
                        1 -> {
                            if (it.productId == "wechat_70off_year") {
                                yearPrice =
                                    BigDecimal(it.price / count).setScale(
                                        2,
                                        BigDecimal.ROUND_DOWN
                                    ).toString()
                            }
                        }
                        else -> {
                            if (it.productId == "wechat_50off_year") {
                                yearPrice =
                                    BigDecimal(it.price / count).setScale(
                                        2,
                                        BigDecimal.ROUND_DOWN
                                    ).toString()
                            }
                        }
                    }
                }
            }
        }


        return "¥$yearPrice"
    }

    /**
     * Parses the list that WechatProductsSubscriber stores under "product_info_wechat". Any
     * exception while reading or parsing is swallowed, and an empty list is returned.
     */
    fun getWechatProducts(): ArrayList<ProductsData> {
        try {
            return Gson()
                .fromJson(
                    SPUtils.getInstance().sp.getString("product_info_wechat", ""),
                    WechatProductsTypeToken().type
                )
        } catch (e: Exception) {
        }
        return arrayListOf()
    }

    /**
     * Alipay counterpart, reading the "product_info" key that ProductsSubscriber writes.
     */
    fun getAlipayProducts(): ArrayList<ProductsData> {
        try {
            return Gson()
                .fromJson(
                    SPUtils.getInstance().sp.getString("product_info", ""),
                    AlipayProductsTypeToken().type
                )
        } catch (e: Exception) {
        }
        return arrayListOf()
    }

    /**
     * Scans the whole chosen list and returns the price of the yearly product, or 0.0 if it is
     * absent; with duplicate ids the last entry wins. The other price getters below use the same
     * scan.
     */
    fun getYearPrice(from: Int): Double {
        var yearPrice = 0.0
        when (from) {
            0 -> {
                BillDomesticManager.getAlipayProducts().forEach {
                    if (it.productId == "alipay_year") {
                        yearPrice = it.price
                    }
                }
            }

            else -> {
                BillDomesticManager.getWechatProducts().forEach {
                    if (it.productId == "wechat_year") {
                        yearPrice = it.price
                    }
                }
            }
        }

        return yearPrice
    }

    /**
     * Both channels look for the same "life_member" id, each in its own list.
     */
    fun getLifetimeProductPrice(from: Int): Double {
        var lifetimeProductTotalPrice = 0.0
        when (from) {
            0 -> {
                BillDomesticManager.getAlipayProducts().forEach {
                    if (it.productId == "life_member") {
                        lifetimeProductTotalPrice = it.price
                    }
                }
            }

            else -> {
                BillDomesticManager.getWechatProducts().forEach {
                    if (it.productId == "life_member") {
                        lifetimeProductTotalPrice = it.price
                    }
                }
            }
        }
        return lifetimeProductTotalPrice
    }

    fun getOff50YearProductPrice(from: Int): Double {
        var price = 0.0
        when (from) {
            0 -> {
                BillDomesticManager.getAlipayProducts().forEach {
                    if (it.productId == "alipay_50off_year") {
                        price = it.price
                    }
                }
            }

            else -> {
                BillDomesticManager.getWechatProducts().forEach {
                    if (it.productId == "wechat_50off_year") {
                        price = it.price
                    }

                }
            }

        }


        return price
    }

    fun getOff70YearPrice(from: Int): Double {
        var price = 0.0
        when (from) {
            0 -> {
                BillDomesticManager.getAlipayProducts().forEach {
                    if (it.productId == "alipay_70off_year") {
                        price = it.price
                    }
                }
            }

            else -> {
                BillDomesticManager.getWechatProducts().forEach {
                    if (it.productId == "wechat_70off_year") {
                        price = it.price
                    }
                }
            }
        }
        return price
    }

    fun getMonthlyProductPrice(from: Int): Double {
        var price = 0.0
        when (from) {
            0 -> {
                BillDomesticManager.getAlipayProducts().forEach {
                    if (it.productId == "alipay_month") {
                        price = it.price
                    }
                }
            }

            else -> {
                BillDomesticManager.getWechatProducts().forEach {
                    if (it.productId == "wechat_month") {
                        price = it.price
                    }
                }
            }

        }


        return price
    }

    /**
     * WechatProductsSubscriber caches the result but posts no event, so this call gives no signal
     * when the WeChat prices are ready. The activity must implement IView.
     */
    fun loadWechatProducts(activity: Activity) {
        UserManager.userService.getWxProducts()
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<Any>(activity as IView))
            .subscribe(
                WechatProductsSubscriber(
                    activity,
                    UserManager.appComponent.rxErrorHandler()
                )
            )

    }

    /**
     * Reloads the user, retrying the request up to 3 times, 2 seconds apart, then passes active
     * and msg to UserDetailSubscriber, which saves the user and posts EventAliPay and
     * UserUpdatedEvent. The chain has no observeOn and no lifecycle binding, so those events are
     * posted from the io thread and the request is not tied to any screen.
     */
    fun refreshUserSubscription(
        active: Boolean,
        msg: String
    ) {
        UserManager.userService.getUserDetail()
            .retryWhen(RetryWithDelay(3, 2))
            .subscribeOn(Schedulers.io())
            .subscribe(
                UserDetailSubscriber(
                    active,
                    msg,
                    UserManager.appComponent.rxErrorHandler()
                )
            )
    }

    /**
     * This caches the Alipay list under "product_info" and posts EventAliProductRequest. Lazy prices
     * already read are not recomputed.
     */
    fun loadAlipayProducts(activity: Activity) {
        // On failure ProductsSubscriber only logs and records an analytics event, so the
        // previously cached list stays in place and no event is posted.
        UserManager.userService.getProducts()
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<Any>(activity as IView))
            .subscribe(
                ProductsSubscriber(
                    activity,
                    UserManager.appComponent.rxErrorHandler()
                )
            )

    }


}
