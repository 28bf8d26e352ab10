/*
 * Turns the results of the Google and Facebook sign-in screens into the token the backend signs
 * in with (federatedSignIn); an empty token means the sign-in failed or was cancelled.
 */
package app.cyletec.manager

import android.app.Activity
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import timber.log.Timber

object LoginSignUpManager {
    fun handleGoogleSignInResult(activity: Activity, task: Task<GoogleSignInAccount>, callback: (String?) -> Unit) {
        val token = try {
            task.getResult(ApiException::class.java)?.idToken
        } catch (e: ApiException) {
            Timber.e(e, "Google sign-in failed: %s", e.statusCode)
            null
        }
        callback(token ?: "")
    }

    fun getFacebookCallback(activity: Activity, callback: (String) -> Unit): FacebookCallback<LoginResult> =
        object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = callback(result.accessToken.token)
            override fun onCancel() = callback("")
            override fun onError(error: FacebookException) {
                Timber.e(error)
                callback("")
            }
        }
}
