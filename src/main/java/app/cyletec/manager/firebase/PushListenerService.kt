/*
 * Receives Firebase Messaging callbacks and only logs them; no token is stored and no notification
 * is shown here.
 */
package app.cyletec.manager.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class PushListenerService : FirebaseMessagingService() {


    /**
     * A rotated token is only logged here and is not passed to UserManager.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.e("newToken-" + token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.i("TTMessage: ${remoteMessage.data}")
    }
}
