/*
 * Requests the current Firebase Cloud Messaging token asynchronously and, only when the task
 * succeeds, stores it through UserManager before calling AppLogManager.putEndpoint.
 */
package app.cyletec.helper

import app.cyletec.manager.AppLogManager
import app.cyletec.manager.UserManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

object ThirdSdkHelper {

    /**
     * 集成 FireBase Messaging 初始化
     */
    fun fireBaseMessagingHelper() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                // A failed token request is dropped without logging or retry, so this code sets no
                // token in that case.
                return@OnCompleteListener
            }
            // Get new FCM registration token
            UserManager.setRegisterDeviceToken(task.result)
            AppLogManager.putEndpoint()
            Timber.i("registerDeviceToken2 - ${task.result}")
        })
    }
}
