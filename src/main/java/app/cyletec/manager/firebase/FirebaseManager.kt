/*
 * The Firebase services the app reports to.
 */
package app.cyletec.manager.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirebaseManager {
    fun getFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
