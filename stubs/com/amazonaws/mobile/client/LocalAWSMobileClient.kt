// Stand-in for AWS Cognito e-mail accounts (AWSMobileClient is served, the Cognito service is not here): keeps the accounts signed up through it, refuses a wrong password, issues tokens the backend replacement accepts.
package com.amazonaws.mobile.client

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import com.amazonaws.mobile.client.results.ForgotPasswordState
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignUpResult
import com.amazonaws.mobile.client.results.Tokens
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import java.util.Random

/**
 * Called like AWSMobileClient: `LocalAWSMobileClient.getInstance().signIn(email, password, null, callback)`.
 * Accounts, the signed-in e-mail and the reset codes live in the SharedPreferences file "local_cognito",
 * so a session outlives the process as a Cognito one does. The ID and access token of a session are
 * "cognito-local-<email>", which the backend replacement maps to that user (tokentype cognito).
 * A sign-up is confirmed at once; callbacks come on the calling thread.
 */
class LocalAWSMobileClient private constructor() {
    companion object {
        private val instance = LocalAWSMobileClient()
        @JvmStatic fun getInstance() = instance
    }

    private lateinit var prefs: SharedPreferences
    private var resetUser: String? = null

    private fun password(user: String) = prefs.getString("pwd:$user", null)

    /** Loads the stored session and reports SIGNED_IN or SIGNED_OUT. */
    fun initialize(context: Context, callback: Callback<UserStateDetails>) {
        prefs = context.applicationContext.getSharedPreferences("local_cognito", Context.MODE_PRIVATE)
        callback.onResult(currentUserState())
    }

    fun currentUserState() = UserStateDetails(if (isSignedIn) UserState.SIGNED_IN else UserState.SIGNED_OUT, emptyMap())

    val isSignedIn: Boolean get() = username != null

    val username: String? get() = if (::prefs.isInitialized) prefs.getString("session", null) else null

    fun signUp(username: String, password: String, userAttributes: Map<String, String>?, validationData: Map<String, String>?, callback: Callback<SignUpResult>) {
        if (password(username) != null) return callback.onError(UsernameExistsException("An account with the given email already exists."))
        prefs.edit().putString("pwd:$username", password).apply()
        callback.onResult(SignUpResult(true, UserCodeDeliveryDetails(username, "EMAIL", "email"), "local-$username"))
    }

    fun signIn(username: String, password: String, validationData: Map<String, String>?, callback: Callback<SignInResult>) {
        val stored = password(username) ?: return callback.onError(UserNotFoundException("User does not exist."))
        if (stored != password) return callback.onError(NotAuthorizedException("Incorrect username or password."))
        prefs.edit().putString("session", username).apply()
        callback.onResult(SignInResult.DONE)
    }

    /** The tokens of the signed-in account; throws when no one is signed in, as AWSMobileClient does. */
    fun getTokens(): Tokens {
        val user = username ?: throw Exception("No cached session.")
        return Tokens("cognito-local-$user", "cognito-local-$user", "refresh-local-$user")
    }

    fun getTokens(callback: Callback<Tokens>) = try {
        callback.onResult(getTokens())
    } catch (e: Exception) {
        callback.onError(e)
    }

    /** "Sends" a six-digit code: it is kept for [sentCode], the stand-in's mailbox, and logged. */
    fun forgotPassword(username: String, callback: Callback<ForgotPasswordResult>) {
        if (password(username) == null) return callback.onError(UserNotFoundException("Username/client id combination not found."))
        val code = String.format("%06d", Random().nextInt(1_000_000))
        prefs.edit().putString("code:$username", code).apply()
        resetUser = username
        Log.i("LocalAWSMobileClient", "verification code for $username: $code")
        callback.onResult(ForgotPasswordResult(ForgotPasswordState.CONFIRMATION_CODE).apply {
            parameters = UserCodeDeliveryDetails(username, "EMAIL", "email")
        })
    }

    /** The last code "e-mailed" to this address, or null. */
    fun sentCode(username: String): String? = prefs.getString("code:$username", null)

    fun confirmForgotPassword(newPassword: String, code: String, callback: Callback<ForgotPasswordResult>) =
        confirmForgotPassword(resetUser ?: "", newPassword, code, callback)

    fun confirmForgotPassword(username: String, newPassword: String, code: String, callback: Callback<ForgotPasswordResult>) {
        if (code.isEmpty() || sentCode(username) != code) return callback.onError(CodeMismatchException("Invalid verification code provided, please try again."))
        prefs.edit().putString("pwd:$username", newPassword).remove("code:$username").apply()
        callback.onResult(ForgotPasswordResult(ForgotPasswordState.DONE))
    }

    fun changePassword(oldPassword: String, newPassword: String, callback: Callback<Void>) {
        val user = username ?: return callback.onError(NotAuthorizedException("User is not signed in."))
        if (password(user) != oldPassword) return callback.onError(NotAuthorizedException("Incorrect username or password."))
        prefs.edit().putString("pwd:$user", newPassword).apply()
        callback.onResult(null)
    }

    fun signOut() {
        if (::prefs.isInitialized) prefs.edit().remove("session").apply()
    }

    fun releaseSignInWait() {}
}
