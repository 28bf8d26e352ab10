/*
 * The signed-in user and everything kept for them: the token and its type for the request headers,
 * the User from GET /user/info or /user/detail as JSON in the shared store, membership checks read
 * from that User, and a per-user SPUtils store (curUserSPUtils) named after the user id. Many
 * members exist both as a property and as a function because callers use both forms.
 */
package app.cyletec.manager

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.cyletec.R
import app.cyletec.helper.OpenAdRelatedInfo
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BoardingSaveModel
import app.cyletec.mvp.model.entiry.Event
import app.cyletec.mvp.model.entiry.HomeMeModel
import app.cyletec.mvp.model.entiry.User
import app.cyletec.mvp.model.entiry.VipRecommend
import app.cyletec.mvp.ui.fragment.DialogCommentGuideFragment
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.libutils.Utils
import com.amazonaws.mobile.client.LocalAWSMobileClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UserManager {
    private val sp: SPUtils get() = SPUtils.getInstance()
    private val gson = Gson()
    private fun <T> fromJson(json: String?, c: Class<T>): T? =
        if (json.isNullOrEmpty()) null else try { gson.fromJson(json, c) } catch (e: Exception) { null }
    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    @get:JvmName("appComponentValue")
    val appComponent: AppComponent by lazy { DevFastUtils.obtainAppComponentFromContext(Utils.getApp()) }
    fun appComponent() = appComponent
    fun getAppComponent() = appComponent

    @get:JvmName("userServiceAPIValue")
    val userServiceAPI: UserService by lazy { appComponent.repositoryManager().obtainRetrofitService(UserService::class.java) }
    fun getUserServiceAPI() = userServiceAPI
    @get:JvmName("userServiceValue")
    val userService: UserService get() = userServiceAPI
    fun getUserService() = userServiceAPI

    @get:JvmName("googleSignInClientValue")
    val googleSignInClient: GoogleSignInClient
        get() = GoogleSignIn.getClient(Utils.getApp(), GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(Utils.getApp().getString(R.string.default_web_client_id)).requestEmail().build())
    fun getGoogleSignInClient() = googleSignInClient

    val instance: UserManager get() = this

    // ---- token and user ----
    @get:JvmName("tokenValue") @set:JvmName("tokenValue")
    var token: String
        get() = sp.getString("token", "")
        set(value) = sp.put("token", value)
    fun getToken() = token
    fun setToken(value: String) { token = value }
    fun setFederatedToken(value: String) { token = value }

    /** "cognito", "google", "facebook", "wechat" or "alipay"; sent as the tokentype header. */
    @get:JvmName("tokenTypeValue") @set:JvmName("tokenTypeValue")
    var tokenType: String
        get() = sp.getString("token_type", "")
        set(value) = sp.put("token_type", value)
    fun getTokenType() = tokenType
    fun setTokenType(value: String) { tokenType = value }
    fun setProvider(value: String) { tokenType = value }
    fun setLoginPlatform(value: String) { tokenType = value }

    private var cachedUser: User? = null
    @get:JvmName("userValue") @set:JvmName("userValue")
    var user: User?
        get() = cachedUser ?: fromJson(sp.getString("user", ""), User::class.java).also { cachedUser = it }
        set(value) {
            cachedUser = value
            if (value == null) sp.remove("user") else {
                sp.put("user", gson.toJson(value))
                if (!value.email.isNullOrEmpty()) lastUsername = value.email
                if (value.gracePeriod) EventBus.getDefault().post(app.cyletec.third_party.eventbus.EventGracePeriod(true))
            }
        }
    fun getUser() = user
    fun setUser(value: User?) { user = value }
    fun saveUser(value: User?) { user = value }
    fun saveUser(context: Context, value: User) = login(context, value)
    fun setCurrentUser(context: Context, value: User) = login(context, value)
    fun currentUser() = user
    fun getSession() = fromJson(sp.getString("session", ""), app.cyletec.session.SessionInfo::class.java)
    fun saveSession(value: app.cyletec.session.SessionInfo) = sp.put("session", gson.toJson(value))
    fun getUserInfo() = user

    /** Stores the user that GET /user/info returned for the stored token and tells the screens. */
    fun login(context: Context, value: User) {
        user = value
        EventBus.getDefault().post(EventUser.LOGIN)
    }

    /**
     * Drops the token, its type and the user. With signOutThirdParty the Cognito, Google and
     * Facebook sessions end too; a failed sign-in passes false.
     */
    fun logout(signOutThirdParty: Boolean = true) {
        val type = tokenType
        token = ""
        tokenType = ""
        user = null
        homeMeInfo = null
        vipRecommend = null
        if (signOutThirdParty) {
            try {
                when (type) {
                    "cognito" -> LocalAWSMobileClient.getInstance().signOut()
                    "google" -> googleSignInClient.signOut()
                    "facebook" -> com.facebook.login.LoginManager.getInstance().logOut()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** True while a sign-in request is on its way. */
    private var loggingIn = false
    fun setLoggingIn(value: Boolean) { loggingIn = value }

    @get:JvmName("isSignedInValue")
    val isSignedIn: Boolean get() = user != null
    fun isSignedIn() = user != null
    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = user != null
    fun isLogin() = user != null
    fun isLoggedIn() = user != null

    @get:JvmName("userIdValue")
    val userId: String get() = user?._id ?: ""
    fun getUserId() = userId
    fun currentUserId() = userId
    fun getUserName() = user?.name ?: ""
    fun getUserEmail() = user?.email ?: ""
    fun getUserAvatar() = user?.avatarPath ?: ""

    /** E-mail of the last signed-in user, offered again on the sign-in screen. */
    var lastUsername: String
        get() = sp.getString("last_username", "")
        set(value) = sp.put("last_username", value)

    // ---- membership: read from the server's User only ----
    private fun lifetime(u: User) = u.payProductId?.contains("lifetime", true) == true

    /** VIP or trial ("final_valid") and not yet expired. */
    @get:JvmName("isValidValue")
    val isValid: Boolean
        get() = user?.let { it.final_valid && (lifetime(it) || it.final_expires_date_ms > System.currentTimeMillis()) } ?: false
    fun isValid() = isValid

    /** A paid subscription ("valid"), on any store, that has not expired. */
    @get:JvmName("isGoogleValidValue")
    val isGoogleValid: Boolean
        get() = user?.let { it.valid && (lifetime(it) || it.expires_date_ms > System.currentTimeMillis()) } ?: false
    fun isGoogleValid() = isGoogleValid

    @get:JvmName("isMemberValue")
    val isMember: Boolean get() = isValid || isGoogleValid
    fun isMember() = isMember
    fun isVip() = isMember

    @get:JvmName("isLifetimeMemberValue")
    val isLifetimeMember: Boolean get() = isMember && user?.let { lifetime(it) } == true
    fun isLifetimeMember() = isLifetimeMember
    fun isYearlySubscriber() = isMember && user?.payProductId?.contains("year", true) == true

    @get:JvmName("isTriedValue")
    val isTried: Boolean get() = user?.tried == true
    fun isTried() = isTried
    fun hasUsedFreeTrial() = isTried
    fun isDomesticUser() = AppUtils.isDomesticChannel()

    @get:JvmName("payByValue")
    val payBy: String get() = user?.payBy ?: "none"
    fun getPayBy() = payBy

    /** "true" once a phone number is known for this user (Huawei channel binding). */
    var bindPhone: String
        get() = curUserSPUtils.getString("bind_phone", "").ifEmpty { user?.tel ?: "" }
        set(value) = curUserSPUtils.put("bind_phone", value)
    fun isBindPhone(): String? = bindPhone

    // ---- stores ----
    /** Preferences of the signed-in user only; a new user id gets a new store. */
    @get:JvmName("curUserSPUtilsValue")
    val curUserSPUtils: SPUtils get() = SPUtils.getInstance("user_$userId")
    fun getCurUserSPUtils() = curUserSPUtils
    fun getSpUtils() = curUserSPUtils

    var currentVersion: Int
        get() = sp.getInt("current_version", 0)
        set(value) = sp.put("current_version", value)
    var updateApp = false

    fun isAgreePriority() = sp.getBoolean("agree_priority", false)
    fun setAgreePriority(value: Boolean) = sp.put("agree_priority", value)
    fun getPersonalizedContent() = sp.getBoolean("personalized_content", true)
    fun setPersonalizedContent(value: Boolean) = sp.put("personalized_content", value)

    var registerDeviceToken: String
        get() = sp.getString("register_device_token", "")
        set(value) = sp.put("register_device_token", value)
    @JvmName("setRegisterDeviceTokenValue")
    fun setRegisterDeviceToken(value: String) { registerDeviceToken = value }

    @get:JvmName("openAdRelatedInfoValue") @set:JvmName("openAdRelatedInfoValue")
    var openAdRelatedInfo: OpenAdRelatedInfo?
        get() = fromJson(sp.getString("open_ad_related_info", ""), OpenAdRelatedInfo::class.java)
        set(value) = if (value == null) sp.remove("open_ad_related_info") else sp.put("open_ad_related_info", gson.toJson(value))
    fun getOpenAdRelatedInfo() = openAdRelatedInfo
    fun setOpenAdRelatedInfo(value: OpenAdRelatedInfo?) { openAdRelatedInfo = value }

    // ---- purchases ----
    @get:JvmName("subscribeInfoJsonValue") @set:JvmName("subscribeInfoJsonValue")
    var subscribeInfoJson: String?
        get() = curUserSPUtils.getString("subscribe_info", "")
        set(value) = curUserSPUtils.put("subscribe_info", value ?: "")
    fun getSubscribeInfoJson() = subscribeInfoJson
    fun setSubscribeInfoJson(value: String?) { subscribeInfoJson = value }
    var subscribeScToken: String
        get() = sp.getString("subscribe_sc_token", "")
        set(value) = sp.put("subscribe_sc_token", value)
    var subscriptionId: String
        get() = sp.getString("subscription_id", "")
        set(value) = sp.put("subscription_id", value)
    var productId: String
        get() = sp.getString("product_id", "")
        set(value) = sp.put("product_id", value)

    /** Whether the current discount event ("behavior") applies to this user; set from GET /event/current. */
    @get:JvmName("discountActivityValue") @set:JvmName("discountActivityValue")
    var discountActivity = false
    fun isDiscountActivity() = discountActivity
    fun setDiscountActivity(value: Boolean) { discountActivity = value }
    fun getEventDiscount(): Observable<Event> =
        userServiceAPI.getEventCurrent().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun setShowSubscriptionDialogTime(time: Long) = curUserSPUtils.put("show_subscription_dialog_time", time)

    /** Books for members shown on the paywall (GET /bms/book/member-referral); fetched once per language. */
    @get:JvmName("vipRecommendValue") @set:JvmName("vipRecommendValue")
    var vipRecommend: VipRecommend? = null
    fun getVipRecommend() = vipRecommend
    fun vipRecommend() {
        if (vipRecommend != null) return
        userServiceAPI.vipRecommend().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<VipRecommend>>(appComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponseData<VipRecommend>) { t.data?.let { vipRecommend = it } }
            })
    }

    /** Share points for the charity (PUT /ums/point/share-point) when signed in. */
    fun addShareAppPoints(context: Context, sourceId: String) {
        if (!isSignedIn()) return
        userServiceAPI.addSharePointsCharity(sourceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(appComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.data == true) EventBus.getDefault().post(EventRefresh.CHARITY_DATA_REFRESH)
                }
            })
    }

    // ---- home, boarding, study time ----
    var homeMeInfo: HomeMeModel?
        get() = fromJson(curUserSPUtils.getString("home_me_info", ""), HomeMeModel::class.java)
        set(value) = if (value == null) curUserSPUtils.remove("home_me_info") else curUserSPUtils.put("home_me_info", gson.toJson(value))

    @get:JvmName("boardingSaveModelValue") @set:JvmName("boardingSaveModelValue")
    var boardingSaveModel: BoardingSaveModel?
        get() = fromJson(sp.getString("boarding_save_model", ""), BoardingSaveModel::class.java)
        set(value) = if (value == null) sp.remove("boarding_save_model") else sp.put("boarding_save_model", gson.toJson(value))
    fun getBoardingSaveModel() = boardingSaveModel
    fun setBoardingSaveModel(value: BoardingSaveModel?) { boardingSaveModel = value }
    /** Ids of the books liked on the third boarding page, saved to the library after sign-up. */
    var boarding_5_books: List<String> = emptyList()

    /** Keeps the boarding answers (goals picked from answer) and uploads them when signed in. */
    fun saveLocalAndUpload(answer: Array<String>, goals: List<Int>, gender: Int, readBookCount: Int) {
        BoardingManager.mLocalBoardingBookTag = goals.mapNotNull { answer.getOrNull(it) }
        BoardingManager.mLocalBoardingReadBookCount = readBookCount
        boardingSaveModel = BoardingSaveModel(readBookCount, gender, goals)
        BoardingManager.saveLocalAndUpload()
    }

    @get:JvmName("liPlayValue") @set:JvmName("liPlayValue")
    var liPlay: Boolean
        get() = curUserSPUtils.getBoolean("li_play", false)
        set(value) = curUserSPUtils.put("li_play", value)
    fun getLiPlay() = liPlay

    /** Study time not yet uploaded: JSON list of BKStudyTimeModel, cleared by AppLogManager.putStudyTime. */
    @get:JvmName("lengthOfStudyValue") @set:JvmName("lengthOfStudyValue")
    var lengthOfStudy: String
        get() = curUserSPUtils.getString("length_of_study", "")
        set(value) = curUserSPUtils.put("length_of_study", value)
    fun getLengthOfStudy() = lengthOfStudy
    var readStartTime = 0L
    var readEndTime = 0L
    var lengthOfStudyForComment: Long
        get() = curUserSPUtils.getLong("length_of_study_for_comment", 0L)
        set(value) = curUserSPUtils.put("length_of_study_for_comment", value)

    @get:JvmName("isNeedShowOnGoingLearningPathValue") @set:JvmName("isNeedShowOnGoingLearningPathValue")
    var isNeedShowOnGoingLearningPath: Boolean
        get() = curUserSPUtils.getBoolean("show_ongoing_learning_path", true)
        set(value) = curUserSPUtils.put("show_ongoing_learning_path", value)
    fun isNeedShowOnGoingLearningPath() = isNeedShowOnGoingLearningPath

    /** Ids of learning paths whose "finished" dialog was already shown. */
    val showPathFinishedDialog: Set<String> get() = curUserSPUtils.getString("path_finished_dialog", "").split(",").filter { it.isNotEmpty() }.toSet()
    fun addPathFinishedBook(id: String) = curUserSPUtils.put("path_finished_dialog", (showPathFinishedDialog + id).joinToString(","))

    var setDiscoverChallengeIsVisible: Boolean
        get() = curUserSPUtils.getBoolean("discover_challenge_visible", true)
        set(value) = curUserSPUtils.put("discover_challenge_visible", value)
    var is21ChallengeNotice: Boolean
        get() = curUserSPUtils.getBoolean("challenge21_notice", false)
        set(value) = curUserSPUtils.put("challenge21_notice", value)

    /** The daily free-book notice is shown once a day. */
    fun isFreeBookNotice() = curUserSPUtils.getString("free_book_notice", "") == today()
    fun setFreeBookNotice(shown: Boolean) = curUserSPUtils.put("free_book_notice", if (shown) today() else "")
    fun getFreeBookCollectionId() = sp.getString("free_book_collection_id", "")
    fun setFreeBookCollectionId(id: String) = sp.put("free_book_collection_id", id)
    fun isShowCharityGuideDialog() = curUserSPUtils.getBoolean("charity_guide_dialog", false)
    fun setShowCharityGuideDialog(value: Boolean) = curUserSPUtils.put("charity_guide_dialog", value)
    fun isShowCharityDonorsListPage() = curUserSPUtils.getBoolean("charity_donors_list_page", false)
    fun setShowCharityDonorsListPage(value: Boolean) = curUserSPUtils.put("charity_donors_list_page", value)

    // ---- rating prompt ----
    /** What counts towards asking a user who has not commented for a rating, kept for one day. */
    class CommentRelativeInfo(
        var readBookDetailCount: Int = 0,
        var currentReadOrListenIndexIsEnd: Boolean = false,
        var date: String = ""
    )

    var commentRelativeInfo: CommentRelativeInfo?
        get() = fromJson(curUserSPUtils.getString("comment_relative_info", ""), CommentRelativeInfo::class.java)
        set(value) = if (value == null) curUserSPUtils.remove("comment_relative_info")
        else curUserSPUtils.put("comment_relative_info", gson.toJson(value.apply { date = today() }))

    /** Starts the count again on a new day. */
    fun needClearCommontRelativeInfo() {
        if (commentRelativeInfo?.date != today()) commentRelativeInfo = null
    }

    fun markCommentRated() = curUserSPUtils.put("comment_rated", true)

    /**
     * Shows the rating prompt to a signed-in user who has neither commented nor rated, once the
     * week-long snooze (commentGuideTime) is over, after three book pages, a last chapter or
     * 30 minutes of study today. checkActivity false (the finish page) skips the activity check.
     */
    fun needCommentGuide(activity: FragmentActivity, checkActivity: Boolean = true) {
        val u = user ?: return
        val store = curUserSPUtils
        if (u.commented || store.getBoolean("comment_rated", false)) return
        if (System.currentTimeMillis() < store.getLong("commentGuideTime", 0L)) return
        if (checkActivity) {
            needClearCommontRelativeInfo()
            val info = commentRelativeInfo
            val active = (info?.readBookDetailCount ?: 0) >= 3 || info?.currentReadOrListenIndexIsEnd == true ||
                lengthOfStudyForComment >= 30 * 60 * 1000L
            if (!active) return
        }
        val fm = activity.supportFragmentManager
        if (activity.isFinishing || fm.isStateSaved || fm.findFragmentByTag("comment_guide") != null) return
        DialogCommentGuideFragment().show(fm, "comment_guide")
    }
}
