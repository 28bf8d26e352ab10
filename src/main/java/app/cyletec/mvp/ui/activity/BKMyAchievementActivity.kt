/*
 * Shows the main book categories in a three-column grid, keeping only those that have
 * sub-categories and a mini icon. setupActivityComponent must store the AppComponent before
 * initView, because loadCategories builds its request from it. The request runs on an IO thread,
 * its result is delivered on the main thread, and it is bound to this activity's lifecycle.
 * Loading feedback uses two indicators: the swipe-refresh spinner when the user pulls, or a
 * loading dialog tagged "dialog_loading" otherwise. hideLoading clears both, so either path ends
 * the same way.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cyletec.BaseActivity
import app.cyletec.R
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.entiry.BKMainCategoryModel
import app.cyletec.mvp.model.entiry.User
import app.cyletec.mvp.ui.adapter.ClassifyAdapter
import app.cyletec.mvp.ui.dialog.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import cn.fenvorio.ui.utils.StatusBarUtil
import cn.fenvorio.ui.utils.DisplayHelper
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils

class BKMyAchievementActivity :BaseActivity<Any> (){
    private lateinit var classifyAdapter: ClassifyAdapter
    lateinit var mAppComponent: AppComponent
    /**
     * Read on first access from the launching intent; it is null when the intent has no
     * "extra_user" entry.
     */
    private val user by lazy {
        intent.getSerializableExtra("extra_user") as User?
    }

    companion object {
        const val INITIAL_STATE = 0
    }
    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_my_ach).isRefreshing =false
        // The safe cast yields null when no fragment has the tag, and dismiss is then skipped, so
        // calling this with nothing showing is harmless.
        val frags = supportFragmentManager.findFragmentByTag("dialog_loading") as? DialogFragment
        frags?.dismiss()
    }

    override fun showLoading() {
        // During a pull-to-refresh the spinner already shows progress, so the dialog is only added
        // for loads started another way.
        if (!findViewById<SwipeRefreshLayout>(R.id.swipe_my_ach).isRefreshing) {
            //转圈
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = supportFragmentManager.findFragmentByTag("dialog_loading")
            // Any earlier dialog with the same tag is removed in the same transaction, which
            // leaves at most one tagged loading dialog.
            if (fragment != null) {
                transaction.remove(fragment)
            }
            val loading = LoadingDialog()
            val arguments = Bundle()
            // The flag is passed through fragment arguments, which survive recreation of the
            // dialog.
            arguments.putBoolean("enable_cancel", true)
            loading.arguments = arguments
            transaction.add(loading, "dialog_loading")
            transaction.commit()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pulling down hands control to the refresh listener built around this activity.
        findViewById<SwipeRefreshLayout>(R.id.swipe_my_ach).setOnRefreshListener(MyAchievementRefreshListener(this))
        StatusBarUtil.setColor(this, resources.getColor(R.color.default_background_white),0)
        setTitle(getString(R.string.my_classifications))
        val manager =  GridLayoutManager(this,3 )
        findViewById<RecyclerView>(R.id.rv_my_classify).layoutManager =manager
        // The first argument 3 matches the grid's span count; the two dp values are converted to
        // pixels for the current screen density.
        findViewById<RecyclerView>(R.id.rv_my_classify).addItemDecoration(
            cn.fenvorio.ui.recyclerview.GridSpacesItemDecoration(3, 0,0,0,
            DisplayHelper.dpToPx(this,28.0F), DisplayHelper.dpToPx(this,24.0F), 0))
        classifyAdapter= ClassifyAdapter()
        findViewById<RecyclerView>(R.id.rv_my_classify).adapter = classifyAdapter
        // The listener is set right after the request starts; results arrive through the
        // main-thread scheduler, so they are handled only after this method returns.
        loadCategories()
        classifyAdapter.setOnItemClickListener(ClassifyItemClickListener(this))
    }

    fun loadCategories(){
        // The subscribeOn nearest the source puts the network call on IO; the later mainThread
        // subscribeOn makes the doOnSubscribe callback, and so showLoading, run on the main
        // thread.
        val observable = mAppComponent.repositoryManager()
            .obtainRetrofitService(BookService::class.java).findMainCategory().subscribeOn(Schedulers.io())
            .doOnSubscribe(ShowLoadingOnSubscribe(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(HideLoadingOnFinally(this))
            .compose(RxLifecycleUtils.bindToLifecycle(this))
        observable.subscribe(object :ErrorHandleSubscriber<Any>(mAppComponent.rxErrorHandler()){
            override fun onNext(t: Any) {
                // The service result is typed Any here and is read as a list of category models.
                val categories = t as List<BKMainCategoryModel>
                val validCategories = arrayListOf<BKMainCategoryModel>()

                // Only categories with sub-categories and an icon are shown
                for (model in categories) {
                    // TextUtils.isEmpty treats null and "" alike, so a category with count 3 but
                    // no icon path is dropped, as is one with an icon and count 0.
                    if (model.subCategoryCount > 0 && !TextUtils.isEmpty(model.miniIconPath)) {
                        validCategories.add(model)
                    }

                }
                // setList replaces the whole adapter content, so a refresh never appends
                // duplicates.
                classifyAdapter.setList(validCategories)
            }
        })
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.acitivty_my_achievement
    }
}
