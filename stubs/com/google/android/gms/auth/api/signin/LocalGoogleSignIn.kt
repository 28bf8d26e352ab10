// Stand-in for the Google sign-in screen (play-services-auth 20.7.0 is real, Google's account service is not here): it hands back one test account whose ID token the backend replacement accepts.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.common.api.Status
import org.json.JSONArray
import org.json.JSONObject

/**
 * The sign-in intent of the real GoogleSignInClient opens a screen that needs Google Play services.
 * Here its result is [resultData]: deliver it to the activity that asked (request code 110) and
 * `GoogleSignIn.getSignedInAccountFromIntent(data)` yields the test account, whose `idToken` is
 * [ID_TOKEN] ("google-local-<email>", sent with tokentype google).
 */
object LocalGoogleSignIn {
    const val EMAIL = "tester@example.com"
    const val ID_TOKEN = "google-local-$EMAIL"

    fun resultData(): Intent {
        // zab is the library's reader of the JSON form in which it stores a signed-in account
        val account = GoogleSignInAccount.zab(JSONObject().put("id", "local-tester").put("tokenId", ID_TOKEN)
            .put("email", EMAIL).put("displayName", "Test User").put("givenName", "Test").put("familyName", "User")
            .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("obfuscatedIdentifier", "local-tester")
            .put("grantedScopes", JSONArray().put("email").put("profile").put("openid")).toString())
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }
}
