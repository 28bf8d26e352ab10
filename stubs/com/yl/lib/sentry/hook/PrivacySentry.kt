// Stand-in for PrivacySentry (com.yl.lib.sentry.hook), not served here: records privacy-sensitive calls and holds them back in visitor mode.
package com.yl.lib.sentry.hook

import android.app.Application
import android.os.Handler
import android.os.Looper
import java.io.File

fun interface PrivacyResultCallBack {
    fun onResultCallBack(filePath: String)
}

class PrivacySentryBuilder {
    internal var resultFileName = "privacy_result"
    internal var visitorModel = false
    internal var fileResult = false
    internal var watchTime = 0L
    internal var callBack: PrivacyResultCallBack? = null

    fun configResultFileName(name: String) = apply { resultFileName = name }
    fun configVisitorModel(visitor: Boolean) = apply { visitorModel = visitor }
    fun enableFileResult(enable: Boolean) = apply { fileResult = enable }
    fun configWatchTime(millis: Long) = apply { watchTime = millis }
    fun configResultCallBack(callBack: PrivacyResultCallBack) = apply { this.callBack = callBack }
}

object PrivacySentry {
    object Privacy {
        private var builder: PrivacySentryBuilder? = null
        private var application: Application? = null
        private val records = mutableListOf<String>()

        /** True while the user has not agreed yet: guarded calls are refused. */
        @JvmStatic
        var inVisitorModel = false
            private set

        @JvmStatic
        fun init(app: Application, builder: PrivacySentryBuilder) {
            this.builder = builder
            application = app
            inVisitorModel = builder.visitorModel
            if (builder.watchTime > 0) Handler(Looper.getMainLooper()).postDelayed({ writeResult() }, builder.watchTime)
        }

        @JvmStatic
        fun updatePrivacyShow() = record("privacy shown")

        @JvmStatic
        fun closeVisitorModel() {
            inVisitorModel = false
        }

        /** Notes one guarded call; the proxies call this. */
        @JvmStatic
        fun record(call: String) {
            synchronized(records) { records.add("${System.currentTimeMillis()} $call") }
        }

        private fun writeResult() {
            val config = builder ?: return
            val app = application ?: return
            if (!config.fileResult) return
            val file = File(app.filesDir, config.resultFileName + ".txt")
            file.writeText(synchronized(records) { records.joinToString("\n") })
            config.callBack?.onResultCallBack(file.absolutePath)
        }
    }
}
