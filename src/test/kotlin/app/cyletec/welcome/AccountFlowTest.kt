/*
 * Robolectric tests drive the account screens against TestBackend, started once per class, and the
 * local Cognito, Google and Facebook sign-ins. Before each test the user is logged out and the
 * splash runs, so the SDKs the screens call are set up. Helpers build a screen, check that its
 * password field is masked, type into fields and click. Results are awaited with
 * TestBackend.waitUntil, whether a loaded user, a dialog, a toast, a snackbar or the code
 * LocalAWSMobileClient keeps. Sign-in tests sign up first because LocalAWSMobileClient.signIn
 * refuses an e-mail with no stored password.
 */
package app.cyletec.welcome

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.cyletec.R
import app.cyletec.SplashActivity
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.BoardingActivity
import app.cyletec.mvp.ui.activity.ForgotPasswordActivity
import app.cyletec.mvp.ui.activity.NewWelcomeActivity
import app.cyletec.mvp.ui.activity.SignInActivity
import app.cyletec.mvp.ui.activity.SignUpActivity
import app.cyletec.testing.TestBackend
import com.amazonaws.mobile.client.LocalAWSMobileClient
import com.facebook.login.LocalFacebookLogin
import com.google.android.gms.auth.api.signin.LocalGoogleSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Sign-up (and a taken e-mail), sign-in, password reset and the Google and Facebook sign-ins, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {
    companion object {
        /**
         * Runs once for every test in this class, before the first one.
         */
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    /** A signed-out user opens the app: the splash starts the SDKs the sign-in screens use. */
    @Before fun signedOut() {
        UserManager.logout(false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        TestBackend.waitUntil { true }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** A tap after the app's fast-click guard (ClickUtil) has let the last one pass. */
    private fun tap(a: Activity, id: Int) {
        // The two seconds also run any main-thread work posted for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.findViewById<android.view.View>(id).performClick()
    }

    /** The password field starts masked, its eye showing the icon the screen sets on a masked field. */
    private fun masked(a: Activity, eye: Int, icon: Int) {
        assertTrue(a.findViewById<EditText>(R.id.et_password).transformationMethod is PasswordTransformationMethod)
        // Compares the resource id the eye's drawable was built from, not its pixels.
        assertEquals(icon, shadowOf(a.findViewById<ImageView>(eye).drawable).createdFromResId)
    }

    /** The screen's message bar shows [text] in the window. */
    private fun said(a: Activity, text: String) = TestBackend.waitUntil {
        val bar = a.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // Matching text is not enough: the bar must also be on screen.
        bar?.text?.contains(text) == true && TestBackend.seen(bar)
    }

    private fun signUp(email: String, password: String, done: Boolean = true): SignUpActivity {
        val a = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        masked(a, R.id.tv_show_password, R.drawable.ic_new_look_hide)
        a.type(R.id.et_email_address, email)
        a.type(R.id.et_password, password)
        a.findViewById<android.view.View>(R.id.rel_continue).performClick()
        // A caller expecting the sign-up to fail passes done = false and skips waiting for the
        // user.
        if (done) TestBackend.waitUntil { UserManager.user?.email == email }
        return a
    }

    private fun signIn(email: String, password: String): SignInActivity {
        val a = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // The sign-in screen marks a masked field with a different icon than sign-up.
        masked(a, R.id.tv_show_password, R.drawable.ic_register_password_show)
        a.type(R.id.et_email_address, email)
        a.type(R.id.et_password, password)
        // Returns without waiting, so each caller waits for its own outcome, success or refusal.
        a.findViewById<android.view.View>(R.id.rel_next).performClick()
        return a
    }


    @Test fun emailSignUpCreatesTheAccountAndStartsBoarding() {
        val a = signUp("amy@example.com", "secret1")
        assertEquals(BoardingActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test fun signUpWithATakenEmailOffersSignIn() {
        signUp("eli@example.com", "secret1")
        UserManager.logout(false)
        // The account from the first sign-up still exists, so LocalAWSMobileClient.signUp answers
        // with UsernameExistsException.
        val a = signUp("eli@example.com", "secret2", done = false)
        TestBackend.waitUntil { a.supportFragmentManager.findFragmentByTag("dialog_log_in") != null }
        val words = a.supportFragmentManager.findFragmentByTag("dialog_log_in")!!.requireView().findViewById<android.widget.TextView>(R.id.textView21)
        assertTrue(words.text.isNotEmpty() && TestBackend.seen(words))
        // The refused sign-up must leave no one signed in.
        assertNull(UserManager.user)
    }

    @Test fun signInWithTheRightPasswordLoadsTheUser() {
        signUp("bob@example.com", "secret1")
        UserManager.logout(false)
        val a = signIn("bob@example.com", "secret1")
        TestBackend.waitUntil { UserManager.user?.email == "bob@example.com" }
        assertEquals(BoardingActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test fun wrongPasswordIsRefused() {
        signUp("cat@example.com", "secret1")
        UserManager.logout(false)
        signIn("cat@example.com", "wrong-pw")
        // Matches the "Incorrect username or password." error LocalAWSMobileClient.signIn raises
        // on a wrong password.
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast()?.contains("Incorrect") == true }
        assertNull(UserManager.user)
    }

    @Test fun passwordResetLetsTheNewPasswordSignIn() {
        signUp("dan@example.com", "secret1")
        UserManager.logout(false)
        val a = Robolectric.buildActivity(ForgotPasswordActivity::class.java,
            Intent().putExtra("email", "dan@example.com")).setup().get()
        masked(a, R.id.tv_showPassword, R.mipmap.icon_password_hidden)
        tap(a, R.id.buttonNext)
        // forgotPassword stores the code under "code:<email>", so a non-null sentCode shows the
        // request went through.
        TestBackend.waitUntil { LocalAWSMobileClient.getInstance().sentCode("dan@example.com") != null }
        val code = LocalAWSMobileClient.getInstance().sentCode("dan@example.com")!!
        // step two replaces step one; the resend control stays readable when the countdown ends
        assertTrue(TestBackend.seen(a.findViewById(R.id.buttonNext2)) && !a.findViewById<android.view.View>(R.id.buttonNext).isShown)
        // Ends the countdown now, so the resend control's finished look can be checked.
        a.setVerifyCodeTime(0)
        val resend = a.findViewById<TextView>(R.id.tv_requireCode)
        // Readable here means its text colour differs from its background colour.
        assertNotEquals((resend.background as android.graphics.drawable.ColorDrawable).color, resend.currentTextColor)
        // a new password too short, then a wrong code: each says so on screen
        a.type(R.id.et_verifiedCode, if (code == "000000") "111111" else "000000")
        a.type(R.id.et_password, "abc")
        a.findViewById<android.view.View>(R.id.buttonNext2).performClick() // no time passes since Send code: the tap still counts
        // "abc" breaks the screen's password rule, so the message is the pwd_tip string.
        said(a, a.getString(R.string.pwd_tip))
        a.type(R.id.et_password, "newpass1")
        tap(a, R.id.buttonNext2)
        // Matches the CodeMismatchException text from confirmForgotPassword.
        said(a, "Invalid verification code")
        a.type(R.id.et_verifiedCode, code)
        tap(a, R.id.buttonNext2)
        // A successful confirmForgotPassword removes the stored code, so null means the new
        // password was saved.
        TestBackend.waitUntil { LocalAWSMobileClient.getInstance().sentCode("dan@example.com") == null }
        UserManager.logout(false)
        // Signing in with the new password proves "pwd:<email>" was replaced.
        signIn("dan@example.com", "newpass1")
        TestBackend.waitUntil { UserManager.user?.email == "dan@example.com" }
    }

    @Test fun googleSignInThroughItsStandIn() {
        val a = Robolectric.buildActivity(NewWelcomeActivity::class.java).setup().get()
        a.findViewById<android.view.View>(R.id.rel_google).performClick()
        val request = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, LocalGoogleSignIn.resultData())
        TestBackend.waitUntil { UserManager.user?.email == LocalGoogleSignIn.EMAIL }
        // tokenType records which provider the session came from.
        assertEquals("google", UserManager.tokenType)
    }

    @Test fun facebookSignInThroughItsStandIn() {
        val a = Robolectric.buildActivity(NewWelcomeActivity::class.java).setup().get()
        a.findViewById<android.view.View>(R.id.rel_fb).performClick()
        val request = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, LocalFacebookLogin.resultData())
        TestBackend.waitUntil { UserManager.user?.email == LocalFacebookLogin.EMAIL }
        assertEquals("facebook", UserManager.tokenType)
    }
}
