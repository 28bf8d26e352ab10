package app.cyletec.manager

import android.os.Build
import app.cyletec.mvp.model.entiry.BKEndpointModel
import app.cyletec.mvp.model.entiry.BKStudyTimeModel
import cn.fenvorio.arch.utils.DeviceUtils
import cn.fenvorio.libutils.Utils
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Usage logs sent to the server: app opens, shares, time in the foreground (split into night
 * time, 22:00 to 6:00), study time and the device record used for push.
 */
object AppLogManager {
    private var startTime = 0L

    private fun <T : Any> send(request: Observable<T>, onDone: (Boolean) -> Unit = {}) {
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<T>(UserManager.appComponent.rxErrorHandler()) {
                override fun onNext(t: T) = onDone(true)
                override fun onError(t: Throwable) {
                    super.onError(t)
                    onDone(false)
                }
            })
    }

    /** App started: logs the open and starts counting foreground time. */
    fun open() {
        start()
        if (UserManager.isSignedIn()) send(UserManager.userServiceAPI.putOpenLog())
    }

    fun start() {
        startTime = System.currentTimeMillis()
    }

    /** App went to the background: sends the time since start(). */
    fun destroy() {
        val begin = startTime
        startTime = 0L
        if (begin <= 0L || !UserManager.isSignedIn()) return
        val end = System.currentTimeMillis()
        send(UserManager.userServiceAPI.putUseLog(end - begin, nightTime(begin, end)))
    }

    private fun nightTime(begin: Long, end: Long): Long {
        var night = 0L
        val c = Calendar.getInstance()
        var t = begin
        while (t < end) {
            c.timeInMillis = t
            val next = minOf(end, t + 60_000L)
            val hour = c.get(Calendar.HOUR_OF_DAY)
            if (hour >= 22 || hour < 6) night += next - t
            t = next
        }
        return night
    }

    fun uploadShare() {
        if (UserManager.isSignedIn()) send(UserManager.userServiceAPI.putShareLog())
    }

    /**
     * Sends the study time kept while offline (PUT /app/log/learn); the kept copy is cleared once
     * the server has it.
     */
    fun putStudyTime(list: List<*>, callback: BaseReqCallback) {
        if (!UserManager.isSignedIn() || list.isEmpty()) {
            callback.onRedFail()
            return
        }
        val gson = GsonManager.gson
        val times: List<BKStudyTimeModel> = gson.fromJson(gson.toJson(list), object : TypeToken<List<BKStudyTimeModel>>() {}.type)
        send(UserManager.userServiceAPI.putStudyTime(times)) { ok ->
            if (ok) {
                UserManager.lengthOfStudy = ""
                callback.onRedSuccess()
            } else callback.onRedFail()
        }
    }

    /** The device record: push token, languages, time zone and install channel (PUT /user/endpoint). */
    fun putEndpoint() {
        if (!UserManager.isSignedIn()) return
        val now = System.currentTimeMillis()
        val endpoint = BKEndpointModel().apply {
            updateDate_ms = now
            updateDate = now
            appVersion = DeviceUtils.getVersionName(Utils.getApp())
            country = Locale.getDefault().country
            language = Locale.getDefault().language
            make = Build.MANUFACTURER ?: ""
            model = Build.MODEL ?: ""
            platform = "android"
            pushPlatform = "firebase"
            pushToken = UserManager.registerDeviceToken
            timeZone = TimeZone.getDefault().id
            install_source = SPManager.installSource
            interfaceLangCode = SPManager.interFaceLanguage
            contentLangCode = SPManager.contentLanguage
        }
        send(UserManager.userServiceAPI.putEndpoint(endpoint))
    }
}
