package app.cyletec.third_sdk_init

import android.content.Context
import androidx.startup.Initializer
import com.facebook.FacebookSdk

/** Starts the Facebook SDK, which the Facebook sign-in needs, when SdkUtils.initDefault asks for it. */
class FacebookLocalInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(context.applicationContext)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
