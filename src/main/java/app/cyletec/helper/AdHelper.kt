/*
 * Manages two ad formats through the Google Mobile Ads SDK: a rewarded ad that is loaded on demand
 * and shown at once to unlock content, and an app-open ad that is preloaded and shown when the app
 * returns to the foreground. All state lives in one object: the cached ads, the in-flight flags,
 * and a per-day record of launches and shows kept through UserManager. openAdInit runs on each
 * foreground entry, counts the launch, decides whether this launch may show the app-open ad, and
 * calls loadOpenAd when judgeLoadOpenAd allows it. showOpenAd later displays the cached ad.
 * loadRewardedAd races its request against a five-second main-thread timeout, and showAd reports
 * outcomes through EventBus and the single registered listener.
 */
package app.cyletec.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.SplashActivity
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.MusicActivity
import app.cyletec.mvp.ui.activity.ReadActivity
import app.cyletec.third_party.eventbus.BookStatus
import app.cyletec.third_party.eventbus.MainPageShowWelcomePage
import app.cyletec.third_party.eventbus.OpenAdLoadingStatus
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ToastUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import org.greenrobot.eventbus.EventBus

/**
 * Being a singleton, this object gives every caller the same cached ads, flags, listener and
 * pending timeout task.
 */
object AdHelper {

    /**
     * Holds the cached rewarded ad from a successful load until its display ends or fails; while
     * it is set, loadRewardedAd makes no new request.
     */
    var mRewardedAd: RewardedAd? = null
    private const val rewardAdKey = "YOUR_REWARDED_AD_UNIT_ID"
    private const val openAdKey = "YOUR_APP_OPEN_AD_UNIT_ID"
    /**
     * Holds the cached app-open ad, which is cleared after it is dismissed or fails to show, and
     * by isOpenAdAvailable once it is four hours old.
     */
    @JvmField
    var appOpenAd: AppOpenAd? = null
    /**
     * Keeps loadOpenAd to one app-open request at a time; it is reset on both load success and
     * failure.
     */
    var isLoadingAd = false
    /**
     * True from the moment an app-open ad appears until it is dismissed or fails to show; it
     * blocks a second show and makes openAdInit mark the launch as not needing the ad.
     */
    var isShowingOpenAd = false
    /**
     * Only one listener is held, and each setOnPlayAdStatusListener call replaces the previous
     * one.
     */
    private var onPlayAdStatusListener: OnPlayAdStatusListener? = null

    /*请求超时后置为true，之后即使加载成功也不再自动展示激励广告*/
    @JvmField
    var loadAdFail = false

    /**
     * Set while a rewarded request is in flight so that repeated calls do not start parallel
     * requests; both load callbacks clear it.
     */
    @JvmField
    var isRequesting = false

    /**
     * Minimum gap between app-open shows, measured from the stored showTime: 5 * 60 * 1000 =
     * 300000 ms, which is five minutes.
     */
    const val showOpenAdInterval = 5 * 60 * 1000

    /**
     * Age after which a cached app-open ad is discarded: 4 * 60 * 60 * 1000 = 14400000 ms, which
     * is four hours.
     */
    private const val openAdFailureInterval = 4 * 60 * 60 * 1000
    /**
     * Bound to the main looper so that the timeout runnable can touch the loading dialog.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Rewarded-ad timeout of 5000 ms.
     */
    private val delay = 5 * 1000
    private var task: Runnable? = null

    /**
     * Any earlier pending task is removed first, so at most one timeout is pending. When the task
     * fires, it hides the loading dialog, reports false to dismiss and sets loadAdFail, so a load
     * that finishes later is cached but not shown automatically.
     */
    private fun startTask(activity: FragmentActivity, dismiss: ((Boolean) -> Unit)?) {
        stopTask()
        task = Runnable {
            AppUtils.hideLoading(activity.supportFragmentManager)
            dismiss?.invoke(false)
            loadAdFail = true
            //上报广告请求超时事件
            UmEventManager.postUmEvent(activity, "ad_request_timeout")
        }
        task?.let {
            handler.postDelayed(it, delay.toLong())
        }
    }

    /**
     * Called once the ad is shown in time, so that dismiss is not also called with false.
     */
    fun stopTask() {
        task?.let {
            handler.removeCallbacks(it)
            task = null
        }
    }

    fun init(context: Context) {
        MobileAds.initialize(context)
    }

    /**
     * Checks only that a rewarded ad is cached, not how old it is.
     */
    fun isAdValid(): Boolean {
        return mRewardedAd != null
    }

    /**
     * 判断是否有缓存可展示的开屏广告
     */
    fun isOpenAdAvailable(): Boolean {
        // This check also expires the cache as a side effect: with a stored load time T, at T +
        // 14400000 ms or later appOpenAd is set to null before the check. A missing stored record
        // is replaced by a fresh OpenAdRelatedInfo for this check only.
        var info = UserManager.getOpenAdRelatedInfo()
        if (info == null) {
            info = OpenAdRelatedInfo()
        }
        if (info.currentOpenAdLoadSuccessTime + openAdFailureInterval <= System.currentTimeMillis()){
            appOpenAd = null
        }
        return (appOpenAd != null)
    }

    /**
     * 判断是否需要加载开屏广告
     * 当天启动次数不少于两次、展示次数不超过五次、没有可用的缓存广告且非会员
     */
    fun judgeLoadOpenAd(): Boolean {
        val user = UserManager
        val openAdRelatedInfo = user.getOpenAdRelatedInfo() ?: OpenAdRelatedInfo()
        // Example: the second launch today, with showCount 5, no cached ad and a non-member, gives
        // true; showCount 6 or a member gives false. Because isOpenAdAvailable can clear an
        // expired ad here, an expired ad can be reloaded.
        if (openAdRelatedInfo.currentLaunchCount >= 2 && openAdRelatedInfo.showCount <= 5 && !isOpenAdAvailable() && !user.isMember()) {
            return true
        }
        return false
    }

    /**
     * Utility method to load an AppOpenAd.
     */
    fun loadOpenAd(context: Context) {
        // Returns at once while a request is pending, so overlapping foreground events do not
        // issue duplicate loads.
        if (isLoadingAd) {
            return
        }
        Log.i("saaa_ad", "loadOpenAd: 开始加载广告")
        isLoadingAd = true
        UmEventManager.postUmEvent(context, "open_ad_request", mapOf(
            "event" to "request"
        ))
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            openAdKey,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    UmEventManager.postUmEvent(context, "open_ad_request", mapOf(
                        "event" to "success"
                    ))
                    Log.d("saaa_ad", "Ad was loaded.")
                    val user = UserManager
                    // The load time feeds the four-hour expiry in isOpenAdAvailable; it is written
                    // only when a stored record already exists, since also runs only on a non-null
                    // value.
                    val info = user.getOpenAdRelatedInfo()?.also { it.currentOpenAdLoadSuccessTime = System.currentTimeMillis() }
                    user.setOpenAdRelatedInfo(info)
                    // Called when an app open ad has loaded.
                    appOpenAd = ad
                    isLoadingAd = false
                    // Announces that a cached app-open ad is ready; a failed load posts no event
                    // and only clears the flag.
                    EventBus.getDefault().post(OpenAdLoadingStatus.LOADING_COMPLETE)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("saaa_ad_request_error", loadAdError.message)
                    UmEventManager.postUmEvent(context, "open_ad_request", mapOf(
                        "event" to "fail"
                    ))
                    isLoadingAd = false
                }
            })
    }

    /**
     * With showLoading, the dialog and the timeout start before the early returns, so they also
     * start when an ad is already cached or a request is pending. dismiss receives true when the
     * ad is shown within the timeout and false on timeout or failure.
     */
    fun loadRewardedAd(activity: FragmentActivity, showLoading: Boolean = false, dismiss: ((Boolean) -> Unit)? = null) {
        if (showLoading) {
            AppUtils.showLoading(activity.supportFragmentManager, false)
            startTask(activity, dismiss)
        }
        if (mRewardedAd != null) {
            return
        }
        if (isRequesting) {
            return
        }
        // Cleared for the new request so that an earlier timeout does not stop this ad from being
        // shown.
        loadAdFail = false
        val adRequest = AdRequest.Builder().build()
        isRequesting = true
        UmEventManager.postUmEvent(activity, "ad_request", mapOf(
            "event" to "request"
        ))
        Log.i("saaa", "loadRewardedAd: ${System.currentTimeMillis()}")
        RewardedAd.load(activity, rewardAdKey, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d("saaa", "Ad loaded Fail. ${System.currentTimeMillis()} ")
                stopTask()
                UmEventManager.postUmEvent(activity, "ad_request", mapOf(
                    "event" to "fail"
                ))
                // A failed load is not retried: the user sees a toast, and dismiss gets false.
                AppUtils.hideLoading(activity.supportFragmentManager)
                ToastUtils.showCenterToast(activity, activity.getString(R.string.base_ok_get_ad_failed), -1)
                mRewardedAd = null
                dismiss?.invoke(false)
                isRequesting = false
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                super.onAdLoaded(rewardedAd)
                AppUtils.hideLoading(activity.supportFragmentManager)
                Log.i("saaa", "onAdLoaded: 加载结束 ${System.currentTimeMillis()} ")
                isRequesting = false
                mRewardedAd = rewardedAd
                UmEventManager.postUmEvent(activity, "ad_request", mapOf(
                    "event" to "success"
                ))
                // If the timeout already fired, the ad stays cached in mRewardedAd for a later
                // showAd call instead of appearing after the dialog has closed.
                if (!loadAdFail) {
                    showAd(activity)
                    stopTask()
                    dismiss?.invoke(true)
                }
            }
        })
    }

    /**
     * Members return immediately unless from is "log_out".
     */
    fun openAdInit(context: Context, from: String) {
        Log.i("saaa_ad", "onMoveToForeground: app显示在前台   $from")
        if (from!="log_out" && UserManager.isMember()) return
        val user = UserManager
        var openAdRelatedInfo = user.getOpenAdRelatedInfo() ?: OpenAdRelatedInfo()
        ///当天第一次启动
        if (!BKTimeUtils.isToday(openAdRelatedInfo.firstLaunchTimeEveryDay)) {
            // A record whose firstLaunchTimeEveryDay is not today is replaced by a new one built
            // from the current time, so launch and show counts restart each day.
            openAdRelatedInfo = OpenAdRelatedInfo(System.currentTimeMillis())
        }
        openAdRelatedInfo.currentLaunchCount += 1
        openAdRelatedInfo.currentLaunchCount
        // The map keeps only the current launch's entry; the entry defaults to true and stays true
        // when the activity list is empty.
        openAdRelatedInfo.currentLCIsNeedShowingLoadingPageOrOpenAd.clear()
        openAdRelatedInfo.currentLCIsNeedShowingLoadingPageOrOpenAd[openAdRelatedInfo.currentLaunchCount] = true
        val activitiesStack = CyletecApp.activityLinkedList
        if (!activitiesStack.isNullOrEmpty()) {
            // A splash screen on top is removed from the app's shared activity list when another
            // entry remains, so the check below sees the screen underneath.
            if ((activitiesStack.last() is SplashActivity) && activitiesStack.size > 1) {
                activitiesStack.removeLast()
            }
            // Reading and listening screens never get the app-open ad; any other top screen may.
            val isBookCenterOpenAd = when (activitiesStack.last()) {
                is ReadActivity, is MusicActivity -> false
                else -> true
            }
            // Example: the third launch today, with showCount 3, a top screen that is neither
            // ReadActivity nor MusicActivity, and no ad showing, gives true. The second launch
            // gives false, even though judgeLoadOpenAd already loads an ad then, so an ad is ready
            // for the third launch.
            openAdRelatedInfo.currentLCIsNeedShowingLoadingPageOrOpenAd[openAdRelatedInfo.currentLaunchCount] =
                isBookCenterOpenAd && !isShowingOpenAd && openAdRelatedInfo.currentLaunchCount > 2 && openAdRelatedInfo.showCount <= 5
        }
        // Saved before judgeLoadOpenAd, which reads the updated launch count back from
        // UserManager.
        user.setOpenAdRelatedInfo(openAdRelatedInfo)
        if (judgeLoadOpenAd()) {
            loadOpenAd(context)
        }
    }

    fun setOnPlayAdStatusListener(onPlayAdStatusListener: OnPlayAdStatusListener) {
        this.onPlayAdStatusListener = onPlayAdStatusListener
    }

    /**
     * Reports AD_LOAD_FAIL to the listener when no ad is cached. The callback is attached before
     * show so that dismissal and failure are both caught.
     */
    fun showAd(activity: FragmentActivity) {
        mRewardedAd?.let {
            it.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    super.onAdClicked()
                    Log.d("saaa", "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    Log.d("saaa", "Ad dismissed fullscreen content.")
                    mRewardedAd = null
                    // BOOK_AD_UNCLOCK is posted here and also in the reward callback below, so
                    // subscribers can receive it twice for one viewing.
                    EventBus.getDefault().post(BookStatus.BOOK_AD_UNCLOCK)
                    onPlayAdStatusListener?.onStatus(AdPlayStatus.PLAY_AD_COMPLETED_CONTENT_DISMISSED)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // Called when ad fails to show.
                    Log.d("saaa", "Ad failed to show fullscreen content.")
                    // Clearing the ad means the next loadRewardedAd call requests a fresh one.
                    mRewardedAd = null
                    onPlayAdStatusListener?.onStatus(AdPlayStatus.PLAY_AD_FAIL)
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    super.onAdImpression()
                    Log.d("saaa", "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    super.onAdShowedFullScreenContent()
                    Log.d("saaa", "Ad showed fullscreen content.")
                }
            })
            // The reward lambda runs when the user earns the reward, which can happen before
            // dismissal; the amount and type are only logged.
            mRewardedAd?.show(activity) { rewardItem ->
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
                UmEventManager.postUmEvent(activity, "ad_show_success")
                EventBus.getDefault().post(BookStatus.BOOK_AD_UNCLOCK)
                Log.d("saaa", "User earned the reward.  $rewardAmount    $rewardType")
            }
        } ?: run {
            onPlayAdStatusListener?.onStatus(AdPlayStatus.AD_LOAD_FAIL)
            Log.d("saaa", "The rewarded ad wasn't ready yet.")
        }
    }

    /**
     * 展示开屏广告
     */
    fun showOpenAd(activity: FragmentActivity) {
        // The cached ad is shown only when none is showing and the last show is more than 300000
        // ms old: with showTime T, a call at T + 300000 does nothing, and a call at T + 300001
        // shows the ad. Nothing happens when no ad is cached.
        appOpenAd?.setFullScreenContentCallback(object :
            FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()

                // Set the reference to null so isOpenAdAvailable() returns false.
                appOpenAd = null
                isShowingOpenAd = false
                //开屏广告关闭的时候 - 打标记
                val user = UserManager
                var openAdRelatedInfo = user.getOpenAdRelatedInfo()
                openAdRelatedInfo = openAdRelatedInfo ?: OpenAdRelatedInfo()
                // Marks the current launch as no longer needing the ad, so the same launch does
                // not show it again.
                openAdRelatedInfo.currentLCIsNeedShowingLoadingPageOrOpenAd[openAdRelatedInfo.currentLaunchCount] = false
                user.setOpenAdRelatedInfo(openAdRelatedInfo)
                // Only in a freshly started process does closing the ad ask the main page to show
                // its welcome page.
                if (CyletecApp.newProcess) {
                    CyletecApp.newProcess = false
                    EventBus.getDefault().post(MainPageShowWelcomePage(true))
                }
                Log.i(
                    "AdHelper",
                    "onAdDismissedFullScreenContent: 关闭广告 ${CyletecApp.activityLinkedList}"
                )
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                // A failed show clears the cache and the showing flag but leaves the counts
                // unchanged.
                isShowingOpenAd = false
                appOpenAd = null
                Log.i("AdHelper", "onAdFailedToShowFullScreenContent: 开屏广告加载失败：${adError.message}")

            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                isShowingOpenAd = true
                //展示开屏广告成功
                UmEventManager.postUmEvent(activity, "open_ad_show_success")
                //记录展示的次数和展示时间
                val user = UserManager
                var openAdRelatedInfo = user.getOpenAdRelatedInfo()
                openAdRelatedInfo = openAdRelatedInfo ?: OpenAdRelatedInfo()
                // Counts toward the daily cap; judgeLoadOpenAd and openAdInit allow the ad only
                // while showCount is at most 5.
                openAdRelatedInfo.showCount += 1
                openAdRelatedInfo.showTime = System.currentTimeMillis()
                openAdRelatedInfo.currentLCIsNeedShowingLoadingPageOrOpenAd[openAdRelatedInfo.currentLaunchCount] = false
                user.setOpenAdRelatedInfo(openAdRelatedInfo)
                Log.i("AdHelper", "showOpenAd: ${user.getOpenAdRelatedInfo()}")
                Log.i("AdHelper", "onAdFailedToShowFullScreenContent: 开屏广告加载全屏")
                val relatedInfo = user.getOpenAdRelatedInfo()
                if (relatedInfo != null) {
                    // Preloads the next app-open ad as soon as one appears, using the launch, cap
                    // and membership rules of judgeLoadOpenAd but skipping the cache check; the
                    // isLoadingAd flag in loadOpenAd stops duplicate loads.
                    if (relatedInfo.currentLaunchCount >=2 && relatedInfo.showCount <= 5 && !user.isMember()) {
                        loadOpenAd(activity)
                    }
                }
            }
        })
        appOpenAd?.let {
            val openAdRelatedInfo = UserManager.getOpenAdRelatedInfo() ?: OpenAdRelatedInfo()
            if (!isShowingOpenAd && (openAdRelatedInfo.showTime + showOpenAdInterval < System.currentTimeMillis())){
                it.show(activity)
            }
        }
    }

    /**
     * Receives rewarded-ad outcomes from showAd.
     */
    interface OnPlayAdStatusListener {
        fun onStatus(status: AdPlayStatus)
    }

    //广告播放状态
    enum class AdPlayStatus {
        /**
         * Within this object, only PLAY_AD_FAIL, PLAY_AD_COMPLETED_CONTENT_DISMISSED and
         * AD_LOAD_FAIL are sent to the listener.
         */
        PLAY_AD_SUCCESS, //广告播放成功
        PLAY_AD_FAIL, //广告播放失败
        PLAY_AD_COMPLETED_CONTENT_DISMISSED, //广告播放完成关闭
        AD_LOAD_FAIL, //广告加载失败
        AD_LOAD_SUCCESS, //广告加载成功
        SUBSCRIPTION_SUCCESS //订阅成功回调
    }


}
