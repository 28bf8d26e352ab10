package app.cyletec.manager

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BoardingCommand
import cn.fenvorio.libutils.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * The boarding answers (book tags from the chosen goals, books read a week): kept on the device
 * while signed out and uploaded (POST /ums/user/boarding) once there is a user.
 */
object BoardingManager {
    private val sp: SPUtils get() = SPUtils.getInstance()
    private val listType = object : TypeToken<List<String>>() {}.type
    private fun readList(key: String): List<String>? =
        sp.getString(key, "").takeIf { it.isNotEmpty() }?.let { Gson().fromJson<List<String>>(it, listType) }

    var mLocalBoardingBookTag: List<String>
        get() = readList("local_boarding_book_tag") ?: emptyList()
        set(value) = sp.put("local_boarding_book_tag", Gson().toJson(value))
    var mLocalBoardingReadBookCount: Int
        get() = sp.getInt("local_boarding_read_book_count", 0)
        set(value) = sp.put("local_boarding_read_book_count", value)
    /** When the answers were last given; 0 after a new sign-up until they are given again. */
    var mLocalBoardingUpdateDate_ms: Long
        get() = sp.getLong("local_boarding_update_date_ms", 0L)
        set(value) = sp.put("local_boarding_update_date_ms", value)

    /** The signed-in user's book tags as the server has them. */
    @get:JvmName("userBookTagValue") @set:JvmName("userBookTagValue")
    var userBookTag: List<String>?
        get() = readList("userBookTag")
        set(value) = if (value == null) sp.remove("userBookTag") else sp.put("userBookTag", Gson().toJson(value))
    fun setUserBookTag(value: List<String>?) { userBookTag = value }

    /** A purchase was made in this process before the user record was refreshed. */
    var localSubscribeOrder = false

    /** A signed-in user without book tags, on the server or on the device, has not boarded yet. */
    fun isNeedBoarding() = UserManager.getUser()?.boardingBookTag.isNullOrEmpty() &&
        userBookTag.isNullOrEmpty() && mLocalBoardingBookTag.isEmpty()

    fun saveLocalAndUpload() {
        val tags = mLocalBoardingBookTag
        if (tags.isEmpty()) return
        mLocalBoardingUpdateDate_ms = System.currentTimeMillis()
        if (!UserManager.isSignedIn()) return
        UserManager.userServiceAPI.updateBoarding(BoardingCommand(tags, mLocalBoardingReadBookCount))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(UserManager.appComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.data == true) userBookTag = tags
                }
            })
    }

    /** Saves the books liked during boarding to the user's library (POST /library/save-book-list). */
    fun saveBoardingBookList() {
        val books = UserManager.boarding_5_books
        if (books.isEmpty() || !UserManager.isSignedIn()) return
        UserManager.userServiceAPI.saveBookList(books)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<Any>(UserManager.appComponent.rxErrorHandler()) {
                override fun onNext(t: Any) {
                    UserManager.boarding_5_books = emptyList()
                }
            })
    }
}
