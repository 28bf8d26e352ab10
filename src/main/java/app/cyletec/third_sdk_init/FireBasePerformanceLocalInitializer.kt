package app.cyletec.third_sdk_init

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.perf.FirebasePerformance

/** Starts Performance Monitoring when SdkUtils.initDefault asks for it, after FirebaseApp exists. */
class FireBasePerformanceLocalInitializer : Initializer<FirebasePerformance> {
    override fun create(context: Context): FirebasePerformance = FirebasePerformance.getInstance()

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
