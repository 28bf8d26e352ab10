/*
 * Receives Firebase Cloud Messaging callbacks and only logs them through Timber: new registration
 * tokens and the data payload of incoming messages, with nothing stored or shown.
 */
package app.cyletec.third_party.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class PushListenerService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Timber.d("newToken-$token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("TTMessage: ${remoteMessage.data}")
    }
}
