package app.cyletec.third_sdk_init

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Starts Crashlytics when SdkUtils.initDefault asks for it, after FirebaseApp exists. */
class FirebaseCrashlyticsLocalInitializer : Initializer<FirebaseCrashlytics> {
    override fun create(context: Context): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
