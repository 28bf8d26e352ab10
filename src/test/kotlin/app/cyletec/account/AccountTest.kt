/*
 * Exercises the account screens against the backend replacement. Each test signs in as its own
 * e-mail user, builds a screen through Robolectric and acts on its views. It then checks both the
 * UI and the backend's state through the app's UserService. Backend changes land asynchronously,
 * so results are polled with TestBackend.waitUntil rather than read once.
 */
package app.cyletec.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.AccountActivity
import app.cyletec.mvp.ui.activity.BlockActivity
import app.cyletec.mvp.ui.activity.DeleteAccountActivity
import app.cyletec.mvp.ui.activity.EditUserActivity
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.utils.DevFastUtils
import java.io.File
import java.time.Duration
import cn.fenvorio.libutils.ClickUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account page, name edit, account deletion, blocked users (signed in against the backend replacement). */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the service is obtained from the app component again on every access.
     */
    private val users get() = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService::class.java)

    private fun signIn(email: String) {
        // Zeroes ClickUtil's private lastClickTime through reflection, so the time of an earlier
        // click doesn't carry into this test's clicks.
        ClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickUtil, 0)
        TestBackend.signIn("$email")
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so the returned
     * activity is laid out and its views can be clicked.
     */
    private fun <T : Activity> open(c: Class<T>) = Robolectric.buildActivity(c, Intent(app, c)).setup().get()

    @Test fun cameraPhotoBecomesTheAvatar() {
        signIn("avatar@example.com")
        val a = open(AccountActivity::class.java)
        assertTrue(TestBackend.seen(a.findViewById(R.id.tv_title_user_id)))
        // y reads a view's vertical window position from the second slot that getLocationInWindow
        // fills.
        val y = { id: Int -> IntArray(2).also { a.findViewById<View>(id).getLocationInWindow(it) }[1] }
        assertTrue(TestBackend.seen(a.findViewById(R.id.tv_email)) && TestBackend.seen(a.findViewById(R.id.tv_user_sign_in_type)))
        assertEquals(y(R.id.tv_title_email), y(R.id.tv_email)) // each value on its title's row
        assertEquals(y(R.id.tv_user_sign_in_with), y(R.id.tv_user_sign_in_type))
        assertFalse(a.findViewById<View>(R.id.tv_premium_info).isShown) // no membership heading for a non-member
        // Enters the camera path as if the permission had been granted. It must start an
        // image-capture intent for a result.
        a.doAfterPermissionsGrantedCamera()
        val shot = shadowOf(a).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // The activity's private currentPath names the file the capture fills. A 40 by 40 PNG is
        // written there before the result is delivered, so an image exists at that path.
        val path = a.javaClass.getDeclaredField("currentPath").apply { isAccessible = true }.get(a) as String
        File(path).apply { parentFile?.mkdirs() }.outputStream().use {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Delivers RESULT_OK with null data. The backend's avatarPath, UserManager's cached user
        // and the custom toast's text are then polled one after another.
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null)
        TestBackend.waitUntil { !users.getUserInfo().blockingFirst().avatarPath.isNullOrEmpty() }
        TestBackend.waitUntil { !UserManager.user?.avatarPath.isNullOrEmpty() }
        TestBackend.waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text == "Avatar updated" }
    }

    @Test fun nameEditIsSavedAndAnEmptyNameRefused() {
        signIn("rename@example.com")
        val a = open(EditUserActivity::class.java)
        val field = a.binding.tvEditUserName
        // An empty name must be refused. The warning shows, the page stays open, and the stored
        // name stays rename, the name this user had before the edit.
        field.setText("")
        a.binding.btnEditUserSave.performClick()
        assertTrue(a.binding.ivWarn.isShown && a.binding.ivWarn.drawable != null) // the warning sign, for as long as the hint shakes
        // Idling runs the refusal's posted work. After it, the page must still be open and the
        // hint readable.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(a.isFinishing)
        assertTrue(TestBackend.seen(a.binding.llHint))
        assertEquals("Use 3 to 20 characters", a.binding.tvHint.text.toString()) // why the name was refused
        assertEquals("rename", users.getUserInfo().blockingFirst().name)
        field.setText("New Name")
        // Advances the main looper clock two seconds, so work posted with a delay by the refused
        // save has run before the second save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.binding.btnEditUserSave.performClick()
        TestBackend.waitUntil { a.isFinishing }
        assertEquals("New Name", UserManager.user?.name)
        assertEquals("New Name", users.getUserInfo().blockingFirst().name)
    }

    @Test fun deletingTheAccountSignsOut() {
        signIn("leaving@example.com")
        val a = open(DeleteAccountActivity::class.java)
        assertFalse(a.findViewById<View>(R.id.et_other_result).isShown) // the reason field shows only with "Other"
        // Picks the first reason, then the delete button. The confirmation dialog appears only
        // after the idle, and its positive button is pressed then.
        a.findViewById<View>(R.id.con_result_1).performClick()
        a.findViewById<View>(R.id.rel_delete_account_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.waitUntil { !UserManager.isSignedIn() }
        UserManager.token = "cognito-local-leaving@example.com" // the deleted user's token is refused, not answered with a new blank user
        // runCatching turns the service error into a failed Result, which is what the assertion
        // expects.
        assertTrue(runCatching { users.getUserDetail().blockingFirst() }.isFailure)
    }

    @Test fun blockedUserIsListedAndUnblocked() {
        signIn("other@example.com")
        // The other user's id is read while signed in as them. addBlock then runs as the blocker,
        // whose block list should hold that one entry.
        val other = UserManager.user!!._id
        signIn("blocker@example.com")
        users.addBlock(other).blockingFirst()
        val a = open(BlockActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.recyclerview)
        // Each poll advances half a second of looper time so the list request's reply reaches the
        // adapter.
        TestBackend.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        TestBackend.waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tvUnblock)?.let(TestBackend::seen) == true }
        // Lays the list out in a fixed 1000 by 2000 box before the first row's unblock view is
        // clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvUnblock).performClick()
        // Unblocking must empty the backend's first page of 20 blocked users and leave the session
        // signed in.
        TestBackend.waitUntil { users.requestBlockList(0, 20).blockingFirst().data?.list.isNullOrEmpty() }
        assertTrue(UserManager.isSignedIn())
    }
}
