package app.cyletec.discover

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.mainFragment.DiscoverFragment
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.User
import app.cyletec.testing.TestBackend
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Signs a user in the way the app stores one (token for the backend replacement, user record). */
fun signIn(email: String) {
    UserManager.token = "cognito-local-$email"
    UserManager.tokenType = "cognito"
    TestBackend.users.getUserInfo().blockingFirst() // the backend replacement creates the user at sign-in
    UserManager.user = Gson().fromJson("{\"_id\":\"$email\",\"email\":\"$email\"}", User::class.java)
}

/** Every text shown in the view tree. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.shows(text: String) = window.decorView.texts().any { it.contains(text) }

fun RecyclerView.count() = adapter?.itemCount ?: 0

fun latestToast(): String = ShadowToast.getLatestToast()?.view?.texts()?.joinToString() ?: ""

/** Hosts the Discover tab in a plain activity, the way MainActivity shows it. */
fun startDiscover(): Pair<AppCompatActivity, DiscoverFragment> {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val fragment = DiscoverFragment.newInstance(null, "")
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    TestBackend.waitUntil { fragment.binding?.discoverCategoriesList?.count() ?: 0 > 0 }
    return activity to fragment
}

/** Starts the activity the last click asked for, with its intent. */
inline fun <reified T : Activity> Activity.follow(): T {
    val intent: Intent = shadowOf(this).nextStartedActivity
    check(intent.component?.className == T::class.java.name) { "started ${intent.component}" }
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

fun View.allWithId(id: Int): List<View> =
    (if (this.id == id) listOf(this) else emptyList()) + (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allWithId(id) } else emptyList())

/** Whether the list item holding this view shows the book with [bookId]'s title. */
fun View.itemShows(bookId: String): Boolean {
    var item: View = this
    while ((item.parent as? View) !is RecyclerView) item = item.parent as View
    val titles = mapOf("b1" to "Small Steps", "b5" to "Why We Decide", "b6" to "Rest Well")
    return item.texts().any { it.contains(titles[bookId] ?: bookId) }
}
