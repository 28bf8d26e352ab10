package app.cyletec.manager

import app.cyletec.mvp.model.entiry.CategoryDiscover
import app.cyletec.mvp.model.entiry.FinishPageShowModel
import cn.fenvorio.libutils.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Singleton holding app settings as key-value pairs; most keys use the shared store from mSP,
 * while a few go through UserManager.getCurUserSPUtils() so that each signed-in user keeps a
 * separate value.
 */
object SPManager {
    /**
     * A getter rather than a stored field, so every access calls SPUtils.getInstance() again
     * instead of holding one reference.
     */
    val mSP: SPUtils
        get() = SPUtils.getInstance()

    var deepLinkTarget: String
        get() {
            return mSP.getString("deepLinkTarget", "")
        }
        set(value) {
            mSP.put("deepLinkTarget", value)
        }
    var newUserDeepLink: String
        get() {
            return mSP.getString("new_user_deepLink")
        }
        set(value) {
            mSP.put("new_user_deepLink", value)
        }

    /**
     * Reads true until something writes false, so the first check on a fresh install counts as the
     * first time.
     */
    var isFirstEndTopic: Boolean
        get() {
            return mSP.getBoolean("is_first_end_topic", true)
        }
        set(value) {
            mSP.put("is_first_end_topic", value)
        }

    var bookCategoriesList: List<CategoryDiscover>
        get() {
            // Any exception while reading or parsing the stored JSON is swallowed, and the getter
            // returns a new empty mutable list instead.
            return try {
                val str = mSP.getString("book_categories")
                Gson().fromJson(
                    str,
                    object : TypeToken<List<CategoryDiscover>>() {}.type
                )
            } catch (e: Exception) {
                mutableListOf()
            }
        }
        set(value) {
            // Stored as the Gson JSON text of the list, the same form the getter parses.
            mSP.put("book_categories", Gson().toJson(value))
        }
    var lookBookMode: Int
        get() = SPUtils.getInstance().getInt("lookBookType", 3)
        set(value) {
            SPUtils.getInstance().put("lookBookType", value)
        }
    var contentLanguage: String
        get() {
            val contentLanguage = mSP.getString("contentLanguage", "en")
            // The value is rewritten only on read, so storing "zh-Hant" reads back as "zhHant",
            // while any other value such as "en" comes back as stored.
            return if (contentLanguage == "zh-Hant") {
                "zhHant"
            } else {
                contentLanguage
            }
        }
        set(value) {
            mSP.put("contentLanguage", value)
        }
    var interFaceLanguage: String
        get() {
            return mSP.getString("interFaceLanguage", "en")
        }
        set(value) {
            mSP.put("interFaceLanguage", value)
        }

    var isVoted: Boolean
        get() {
            return mSP.getBoolean("is_voted", false)
        }
        set(value) {
            mSP.put("is_voted", value)
        }
    var isFirstNote: Boolean
        get() {
            return mSP.getBoolean("isFirstNote", false)
        }
        set(value) {
            mSP.put("isFirstNote", value)
        }
    var isFirstHighlight: Boolean
        get() {
            return mSP.getBoolean("isFirstHighlight", false)
        }
        set(value) {
            mSP.put("isFirstHighlight", value)
        }
    var isShowedReadGuide: Boolean
        get() = UserManager.getCurUserSPUtils().getBoolean("is_showed_read_guide", false)
        set(value) {
            UserManager.getCurUserSPUtils().put("is_showed_read_guide", value)
        }

    fun setMark(isMark: Boolean) {
        mSP.put("isMark", isMark)
    }

    fun setShowRed(isMark: Boolean) {
        mSP.put("isShowRed", isMark)
    }

    var appTheme: String
        get() {
            return mSP.getString("app_theme","light")
        }
        set(value) {
            mSP.put("app_theme", value)
        }

    /**
     * Cache kept in memory only; it starts at null on each process start and is filled only by
     * setFinishPageRelativeModelShow.
     */
    private var finishPageRelativeModelShow: FinishPageShowModel? = null
    private var finishPageRelativeModelOwner: SPUtils? = null

    // Falls back to the value stored for the current user when nothing is cached in memory for that user
    fun getFinishPageRelativeModelShow():FinishPageShowModel?{
        if (finishPageRelativeModelShow!=null && finishPageRelativeModelOwner === UserManager.getCurUserSPUtils()){
            return finishPageRelativeModelShow
        }
        else{
            // Reached only when nothing is cached for this user: reads the current user's stored JSON. A parsed
            // result is not written back to the cache, so later calls parse it again until the
            // setter runs.
            val relativeModelStr = UserManager.getCurUserSPUtils().getString("finish_page_relative_mode_show")
            // A missing or blank entry gives null, the same result as after the setter removed the
            // key.
            if (relativeModelStr.isNullOrBlank()) {
               return null
            }else{
               return Gson().fromJson(relativeModelStr, FinishPageShowModel::class.java)
            }
        }
    }
    var isShowNotificationTurnOnDialog: Boolean
        get() {
            return mSP.getBoolean("is_show_notification_turn_on_dialog", false)
        }
        set(value) {
            mSP.put("is_show_notification_turn_on_dialog", value)
        }

    var isCheckedRenewSub: Boolean
        get() {
            // Stored per user, like isShowedReadGuide.
            return UserManager.getCurUserSPUtils().getBoolean("is_checked_renew_sub", false)
        }
        set(value) {
            UserManager.getCurUserSPUtils().put("is_checked_renew_sub", value)
        }

    /**
     * Writes the cache and the per-user store together, so the in-memory and stored values stay in
     * step.
     */
    fun setFinishPageRelativeModelShow(data: FinishPageShowModel?){
        finishPageRelativeModelShow = data
        finishPageRelativeModelOwner = UserManager.getCurUserSPUtils()
        if (data !=null){
            UserManager.getCurUserSPUtils().put("finish_page_relative_mode_show", Gson().toJson(data))
        }else{
            // Passing null deletes the key instead of storing "null", so the getter's blank check
            // returns null.
            UserManager.getCurUserSPUtils().remove("finish_page_relative_mode_show")
        }
    }
    var isMiniBarShow: Boolean
        get() {
           return mSP.getBoolean("isMiniBarShow",false)
        }
        set(value) {
            mSP.put("isMiniBarShow", value)
        }
    var isCloseNotificationReminder: Boolean
        get() {
            return mSP.getBoolean("isCloseNotificationReminder",false)
        }
        set(value) {
            mSP.put("isCloseNotificationReminder", value)
        }
    /**
     * Read-only here: this object only reads the key, and it is false until some other code writes
     * it.
     */
    val isHighPriceSubscription: Boolean
        get() = mSP.getBoolean("isHighPriceSubscription", false)

    var splashLoading: Boolean
        get() {
           // Reads true until something stores false.
           return mSP.getBoolean("is_splash_loading",true)
        }
        set(value) {
            mSP.put("is_splash_loading", value)
        }

    var getBaGeData: String
        get() {
            return mSP.getString("baGeData")
        }
        set(value) {
            mSP.put("baGeData", value)
        }

   var installSource: String
        get() {
            // Returns "Google" when no install source has been stored yet.
            return mSP.getString("install_source", "Google")
        }
        set(value) {
            mSP.put("install_source", value)
        }

    // Callers also use the accessor form of these properties; the JVM names keep them apart.
    @JvmName("contentLanguageOf") fun getContentLanguage() = contentLanguage
    @JvmName("contentLanguageTo") fun setContentLanguage(value: String) { contentLanguage = value }
    @JvmName("interFaceLanguageOf") fun getInterFaceLanguage() = interFaceLanguage
    @JvmName("interFaceLanguageTo") fun setInterFaceLanguage(value: String) { interFaceLanguage = value }
    @JvmName("installSourceOf") fun getInstallSource() = installSource
    @JvmName("lookBookModeOf") fun getLookBookMode() = lookBookMode
    @JvmName("lookBookModeTo") fun setLookBookMode(value: Int) { lookBookMode = value }
    @JvmName("bookCategoriesListOf") fun getBookCategoriesList() = bookCategoriesList
    @JvmName("bookCategoriesListTo") fun setBookCategoriesList(value: List<CategoryDiscover>) { bookCategoriesList = value }
    @JvmName("isVotedOf") fun isVoted() = isVoted
    @JvmName("isVotedTo") fun setVoted(value: Boolean) { isVoted = value }
    @JvmName("isFirstNoteOf") fun isFirstNote() = isFirstNote
    @JvmName("isFirstNoteTo") fun setFirstNote(value: Boolean) { isFirstNote = value }
    @JvmName("isFirstHighlightOf") fun isFirstHighlight() = isFirstHighlight
    @JvmName("isFirstHighlightTo") fun setFirstHighlight(value: Boolean) { isFirstHighlight = value }
    @JvmName("isShowedReadGuideOf") fun isShowedReadGuide() = isShowedReadGuide
    @JvmName("isShowedReadGuideTo") fun setShowedReadGuide(value: Boolean) { isShowedReadGuide = value }
    @JvmName("isShowNotificationTurnOnDialogTo") fun setShowNotificationTurnOnDialog(value: Boolean) { isShowNotificationTurnOnDialog = value }
    @JvmName("isCheckedRenewSubOf") fun isCheckedRenewSub() = isCheckedRenewSub
    @JvmName("isCheckedRenewSubTo") fun setCheckedRenewSub(value: Boolean) { isCheckedRenewSub = value }
    @JvmName("isCloseNotificationReminderOf") fun isCloseNotificationReminder() = isCloseNotificationReminder
    @JvmName("isCloseNotificationReminderTo") fun setCloseNotificationReminder(value: Boolean) { isCloseNotificationReminder = value }
    @JvmName("isHighPriceSubscriptionOf") fun isHighPriceSubscription() = isHighPriceSubscription

    /** Why the Huawei account check failed ("" once it passes), and the Huawei push token. */
    fun setHuaweiAccountErrorMsg(value: String?) = mSP.put("huawei_account_error_msg", value)
    fun setHuaweiToken(value: String?) = mSP.put("huawei_token", value)
}
