/*
 * Hosts the app's main screen: it swaps tab fragments, shows the subscription dialog once billing
 * is ready and a request has arrived, asks for notification permission on the Discover tab, and
 * removes stale download records at start. Most inputs arrive as EventBus events delivered on the
 * main thread. These events set two flags that showSubscribeDialog reads and clears. initData
 * launches a background cleanup in a MainScope, and onDestroy cancels that scope along with
 * pending Handler work. The current tab position survives recreation through the saved-state
 * bundle, and a back press only finishes the activity on a second tap within two seconds.
 */
package app.cyletec

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.cyletec.billing.CommonBillHelper
import app.cyletec.dao.CyletecDataBase
import app.cyletec.dao.book.BookInfoDao
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.helper.GracePeriodHelper
import app.cyletec.mainFragment.CharityFragment
import app.cyletec.mainFragment.DiscoverFragment
import app.cyletec.mainFragment.LibraryFragment
import app.cyletec.mainFragment.MeFragment
import app.cyletec.manager.BookManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BookDownloadAudioTimber
import app.cyletec.third_party.eventbus.BillingInit
import app.cyletec.third_party.eventbus.EventAliProductRequest
import app.cyletec.third_party.eventbus.EventGracePeriod
import app.cyletec.third_party.eventbus.EventMark
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventShowSubscribeDialog
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.MainPageShowWelcomePage
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IPresenter
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppBaseActivity<IPresenter>() {
    private var launchCount = 0
    /**
     * The fragment now shown. Only switchFragment sets it; the permission check, result forwarding
     * and the dialog callbacks read it.
     */
    var mCurFragment: Fragment? = null
        private set
    /**
     * Key in mMainFragments of the shown tab, saved as "main_position" across recreation.
     */
    private var mPosition = 0

    private val mFrom: String? by lazy { intent.getStringExtra("from") }
    private val isPaySuccess: Boolean? by lazy { intent.getBooleanExtra("isPaySuccess", false) }
    private val subscribeType: String by lazy { intent.getStringExtra("subscribeType") ?: "" }

    /**
     * Set when a dialog is requested and cleared by showSubscribeDialog. The dialog appears once
     * this and billingInitSuccess are both true, whichever event arrives first.
     */
    private var isShowSubscribeDialog = false
    private var billingInitSuccess = false

    lateinit var mAppComponent: AppComponent

    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    /**
     * 是否使用eventBus，默认为使用(true)
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    /**
     * 返回键退出提示标识
     */
    private var mExitTime: Long = 0

    private var recordDiscoverEvent = false


    /**
     * Falls back to an empty string when the intent has no "target_page" extra, matching the
     * default in start.
     */
    private val mTarget: String by lazy {
        intent.getStringExtra("target_page") ?: ""
    }
    private var isSuccessPay = false

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Tab fragments keyed by position, kept in insertion order. switchFragment returns false for
     * positions missing here.
     */
    private val mMainFragments: MutableMap<Int, Fragment> = LinkedHashMap()
    /** The bottom bar's items, in tab position order. */
    private val tabIds = intArrayOf(R.id.discoverFragment, R.id.libraryFragment, R.id.charityFragment, R.id.meFragment)
    private val bottomNavigation by lazy { findViewById<BottomNavigationView>(R.id.bottom_navigation) }
    /**
     * Null when the database instance is null; cleanup then sees no download list and resets the
     * timber list to empty.
     */
    private val bookInfoDao: BookInfoDao? by lazy {
        CyletecDataBase.getInstance(applicationContext)?.bookInfoDao()
    }
    /**
     * Coroutine scope owned by this activity. It is cancelled in onDestroy so cleanup work does
     * not outlive the activity.
     */
    private val scope = MainScope()

    /**
     * Called when [BillingInit] is posted; it is sticky, as billing connects at the splash, before
     * this screen exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventShowSubscribeDialog(msg: BillingInit) {
        billingInitSuccess = true
        if (isShowSubscribeDialog) {
            showSubscribeDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventGracePeriod(msg: EventGracePeriod) {
        if (msg.showHold) {
            GracePeriodHelper.showTipDialog(this@MainActivity)
        }
    }

    /** Boarding posts it (sticky) just before it starts this screen; the request is used once. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventShowSubscribeDialog(msg: EventShowSubscribeDialog) {
        EventBus.getDefault().removeStickyEvent(msg)
        isShowSubscribeDialog = true
        if (billingInitSuccess) {
            showSubscribeDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(msg: EventRefresh) {
        when (msg) {
            EventRefresh.SET_HOME_TAB_DISCOVER -> switchFragment(0, "Discover")
            EventRefresh.SET_HOME_TAB_CHARITY -> switchFragment(2, "Charity")
            EventRefresh.SET_HOME_TAB_ME -> switchFragment(3, "Me")
            EventRefresh.TAB_ME_RED_DOT_SHOW -> {}
            EventRefresh.TAB_ME_RED_DOT_HIDE -> {}
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(msg: EventUser) {
        // Shows the dialog after the discount query reports back, as long as billing is ready,
        // even without a prior EventShowSubscribeDialog request.
        if (msg == EventUser.MARK_SUCCEEDED && billingInitSuccess) {
            showSubscribeDialog()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowSubscribeDialog(msg: EventAliProductRequest) {
        // A product response is treated the same as billing initialization.
        billingInitSuccess = true
        if (isShowSubscribeDialog) {
            showSubscribeDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowWelcomePage(
        msg: MainPageShowWelcomePage
    ) {
        checkPostNotificationPermission()
        queryEventDiscount()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTabs(savedInstanceState?.getInt("main_position") ?: 0)
        clearDeletedBooksRecord()
        if (UserManager.user?.gracePeriod == true) GracePeriodHelper.showTipDialog(this)
    }

    /**
     * Makes the four tabs (after recreation, finds the added ones by tag, and hides them) and shows
     * the saved one, or Charity when the start asked for it, through the bottom bar. A tab is added
     * when first shown, so a never-shown tab does not refresh unlaid-out views on account events.
     */
    private fun initTabs(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        listOf(::DiscoverFragment, ::LibraryFragment, ::CharityFragment, ::MeFragment).forEachIndexed { i, create ->
            val fragment = supportFragmentManager.findFragmentByTag(getFragmentTag(i))?.also { transaction.hide(it) } ?: create()
            mMainFragments[i] = fragment
        }
        transaction.commitNow()
        bottomNavigation.setOnItemSelectedListener { switchFragment(tabIds.indexOf(it.itemId), it.title ?: "") }
        bottomNavigation.selectedItemId = tabIds[if (mTarget == "charity") 2 else position]
    }

    fun queryEventDiscount() {
        UserManager.getEventDiscount().subscribe(MainActivityQueryEventDiscount())
    }

    /**
     * 处理返回键事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Two presses within 2000 ms finish the activity. A press at 10000 stores the time
                // and shows the toast; one at 11500 gives 1500 and finishes; one at 12500 instead
                // gives 2500 and shows the toast again.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    Toast.makeText(
                        this,
                        "Press the back button again\n" + "to exit out of Cyletec",
                        Toast.LENGTH_SHORT
                    ).show()
                    mExitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
                // Consumes the back key in both branches so the default handling never runs.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces getIntent() so later reads see the new extras; lazy extras that were already
        // read keep their first values.
        setIntent(intent)
        if (intent?.getStringExtra("target_page") == "charity") switchFragment(2, "Charity")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("main_position", mPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Keeps the current value when the key is absent.
        mPosition = savedInstanceState.getInt("main_position", mPosition)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any posted Handler work so nothing runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        scope.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMark(msg: EventMark) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the shown fragment receives results; hidden tabs do not.
        mCurFragment?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    fun checkPostNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        // The prompt is shown only while the Discover tab is current.
        if (mCurFragment !is DiscoverFragment) return
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            // The app keeps running without notifications.
        }
    }

    fun showSubscribeDialog() {
        // Cleared first so the pending request is used once. CommonBillHelper then checks the
        // certificate, and MainActivityShowSubscribeDialog picks the dialog from the returned
        // status.
        isShowSubscribeDialog = false
        CommonBillHelper.checkCertificate(this, MainActivityShowSubscribeDialog(this))
    }

    fun switchFragment(position: Int, title: CharSequence): Boolean {
        // Returns false without starting a transaction when no fragment is stored for the
        // position.
        val fragment = mMainFragments[position] ?: return false
        // A tab is added hidden when first asked for, so that showing it calls its
        // onHiddenChanged(false) (first-visit guides, page-shown checks) as every later switch does.
        if (fragment.tag == null) supportFragmentManager.beginTransaction().add(R.id.main_container, fragment, getFragmentTag(position)).hide(fragment).commitNowAllowingStateLoss()
        val transaction = supportFragmentManager.beginTransaction()
        mCurFragment?.let { transaction.hide(it) }
        // commitAllowingStateLoss lets a switch triggered after onSaveInstanceState go ahead
        // without throwing, though the change may be lost on restore.
        transaction.show(fragment).commitAllowingStateLoss()
        mCurFragment = fragment
        bottomNavigation.menu.getItem(position).isChecked = true
        // Updated together with mCurFragment so the saved position matches the shown tab.
        mPosition = position
        return true
    }

    fun clearDeletedBooksRecord() {
        // Database and local-file reads run on the IO dispatcher, off the main thread.
        scope.launch(Dispatchers.IO) {
            val downloadBooks = bookInfoDao?.getDownloadBooks(UserManager.getUserId())
            val deletedBookIds = ArrayList<String>()
            if (!downloadBooks.isNullOrEmpty()) {
                val localBooks = BookDownloadLocal.getBooks()
                val downloadBookIds = ArrayList<String>()
                val localBookIds = ArrayList<String>()
                for (book in downloadBooks) {
                    downloadBookIds.add(book.bookId)
                }
                for (book in localBooks) {
                    localBookIds.add(book._id)
                }
                // A book is stale when the database lists it as downloaded but no local book has
                // the same id. For example, database A, B and local A give B.
                for (id in downloadBookIds) {
                    if (!localBookIds.contains(id)) {
                        deletedBookIds.add(id)
                    }
                }
                // Drop the records of downloaded books whose local files are gone
                for (id in deletedBookIds) {
                    // Every record for the stale id is deleted for the current user, not just one.
                    bookInfoDao?.getBookInfo(UserManager.getUserId(), id)?.forEach { info ->
                        bookInfoDao?.delete(info)
                    }
                }
                val remainingBooks = bookInfoDao?.getDownloadBooks(UserManager.getUserId())
                val audioTimbers = BookManager.getBookDownloadAudioTimber()
                // Each remaining download ends up with exactly one timber entry carrying its
                // audioType, and entries for ids not in the database are kept. For timbers [A:x,
                // C:y] and remaining A with type z, the result is [C:y, A:z].
                remainingBooks?.forEach { info ->
                    audioTimbers.removeAll(audioTimbers.filter { it.bookId == info.bookId })
                    audioTimbers.add(BookDownloadAudioTimber(info.bookId, info.audioType))
                }
                BookManager.setBookDownloadAudioTimber(audioTimbers)
            } else {
                // No recorded downloads, or no DAO, means the timber list is reset to empty.
                BookManager.setBookDownloadAudioTimber(ArrayList())
            }
        }
    }

    companion object {
        /**
         * Position 0 gives "main_activity_fragment_tag_0".
         */
        fun getFragmentTag(position: Int): String {
            return "main_activity_fragment_tag_$position"
        }

        /**
         * divert (the page asked for, e.g. "charity") defaults to an empty string, which mTarget
         * also yields when the extra is missing.
         */
        fun start(context: Context, dataType: String, divert: String = "") {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("from", dataType)
            intent.putExtra("target_page", divert)
            context.startActivity(intent)
        }
    }

}
