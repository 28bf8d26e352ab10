// Stand-in for the Facebook login screen (facebook-login 17.0.0 is real, Facebook's service is not here): it hands back one test account whose access token the backend replacement accepts.
package com.facebook.login;

import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * LoginManager.logInWithReadPermissions opens FacebookActivity, which needs Facebook's servers.
 * Here its result is {@link #resultData()}, delivered with {@link #REQUEST_CODE} and RESULT_OK to the
 * activity's callbackManager.onActivityResult: the registered FacebookCallback then gets a LoginResult
 * whose access token is {@link #TOKEN} ("facebook-local-&lt;email&gt;", sent with tokentype facebook).
 */
public final class LocalFacebookLogin {
    public static final String EMAIL = "tester@example.com";
    public static final String TOKEN = "facebook-local-" + EMAIL;
    public static final int REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();

    private LocalFacebookLogin() {}

    public static Intent resultData() {
        Set<String> permissions = new HashSet<>(Arrays.asList("email", "public_profile"));
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, permissions,
            DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "local-auth");
        AccessToken token = new AccessToken(TOKEN, FacebookSdk.getApplicationId(), "local-tester", permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000L), new Date(), null);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token));
    }
}
