// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, on Google's repository only, and its crash service can't be had): the messages and exceptions go to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun log(message: String) {
        Log.i("Crashlytics", message)
    }

    fun recordException(throwable: Throwable) {
        Log.e("Crashlytics", "recorded", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()
        @JvmStatic
        fun getInstance() = instance
    }
}
