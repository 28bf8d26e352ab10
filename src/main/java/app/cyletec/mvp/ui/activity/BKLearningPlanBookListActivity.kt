/*
 * Shows the books of one learning-path collection passed in the launching Intent, under a header
 * with a level medal, a title and a description. Tapping a book with a non-empty id opens its
 * detail page. When a marked LearningEventMark arrives over EventBus, it refetches the learning
 * details for the content model from the Intent. It then flags the matching books as finished,
 * redraws the list and broadcasts LearningUpdate. setupActivityComponent must run before any
 * refetch, because it stores the component the request is built from.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBKLearningPlanBookListBinding
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.entiry.BKCollectionBook
import app.cyletec.mvp.model.entiry.BKLearCollection
import app.cyletec.mvp.model.entiry.BKLearContentModel
import app.cyletec.mvp.ui.adapter.BKLearningBookListAdapter
import app.cyletec.third_party.eventbus.LearningEventMark
import app.cyletec.third_party.eventbus.LearningUpdate
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.DisplayHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.viewbinding.nonreflection.binding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BKLearningPlanBookListActivity : AppBaseActivity<Any>() {

    val binding by binding(ActivityBKLearningPlanBookListBinding::inflate)
    lateinit var mAppComponent: AppComponent
    /**
     * Read lazily from the "mBKLearCollection" extra and null when that extra is absent; it
     * supplies the toolbar text, the header and the book list.
     */
    val collectionModel by lazy {
        intent.getSerializableExtra("mBKLearCollection") as BKLearCollection?
    }
    /**
     * Holds the id used for refetching; if this extra or its _id is null, mark events do nothing.
     */
    val bkLearContent by lazy {
        intent.getSerializableExtra("mBKLearContent") as BKLearContentModel?
    }
    /**
     * Created in initData, so every later use goes through safe calls.
     */
    var bookListAdapter : BKLearningBookListAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The title joins the two strings with one tab, then adds two tabs before the collection
        // name.
        binding.uiToolbar.toolbar.title =
            getString(R.string.SHTry_Title) + '\t' + getString(R.string.SHBe_My) + "\t\t${collectionModel?.name}"
        binding.uiToolbar.toolbar.setTitleTextColor(ContextCompat.getColor(this,R.color.white))
        binding.uiToolbar.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.whiteback)
        binding.uiToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        UmEventManager.postUmEvent(this,"pathbooklist_pageshow")

        val manager = LinearLayoutManager(this)
        binding.rvLearningBookList.layoutManager = manager
        bookListAdapter = BKLearningBookListAdapter()
        binding.rvLearningBookList.adapter = bookListAdapter
        binding.rvLearningBookList.addItemDecoration(SpacesItemDecoration(0, 0, 0, 0, 0, DisplayHelper.dpToPx(this,32)))
        // The cast assumes every adapter entry is a BKCollectionBook.
        bookListAdapter?.setOnItemClickListener{ adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.data[position] as BKCollectionBook
            // Books with an empty id open nothing and post no click event.
            if (item._id != "") {
                UmEventManager.postUmEvent(this,"pathbooklist_books_click")
                BookDetailActivity.Companion.start(this, item._id)
            }
        }
        bookListAdapter?.setList(collectionModel?.bookList)

        val headerView = LayoutInflater.from(this).inflate(R.layout.learning_book_list_head_layout, null)
        val tagIv: ImageView = headerView.findViewById(R.id.ivMedal)
        val tvName: TextView = headerView.findViewById(R.id.tv_title)
        val tvDesc: TextView = headerView.findViewById(R.id.tv_desc)
        // Levels 0, 1 and 2 each pick a medal; null or any other level leaves the image as the
        // layout defines it.
        when (collectionModel?.level) {
            0 -> {
                tagIv.setImageResource(R.drawable.tag_beginner)
            }
            1 -> {
                tagIv.setImageResource(R.drawable.tag_explorer)
            }
            2 -> {
                tagIv.setImageResource(R.drawable.tag_pro_master)
            }
        }
        // With the "en" interface language the name comes before the title, for example
        // "Name\tTitle"; otherwise the order is reversed.
        tvName.text = if (SPManager.getInterFaceLanguage() == "en") {
            "${collectionModel?.name}\t${resources.getString(R.string.SHTry_Title)}"
        } else {
            "${resources.getString(R.string.SHTry_Title)}\t${collectionModel?.name}"
        }
        tvDesc.text = collectionModel?.desc
        bookListAdapter?.addHeaderView(headerView)

    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_b_k_learning_plan_book_list

    /**
     * reqLearningDetailsList reads this field, so calling it before this assignment throws for an
     * uninitialized lateinit.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }


    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearningEventMark(data: LearningEventMark) {
        if (data.isMark){
            bkLearContent?._id?.let {
                reqLearningDetailsList(it)
            }
        }
    }

    /**
     * The request runs on the io scheduler. The second subscribeOn runs doOnSubscribe, and so
     * showLoading, on the main thread, and results arrive on main. doFinally hides the loader on
     * success, error or disposal, and the chain is bound to the activity lifecycle.
     */
    fun reqLearningDetailsList(id : String){
        mAppComponent.repositoryManager()
            .obtainRetrofitService(BookService::class.java)
            .getLearningDetailsList(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<BKLearContentModel>(mAppComponent.rxErrorHandler()) {
                override fun onNext(response: BKLearContentModel) {
                    // Each finished id marks the first book with that _id. For example, list ids
                    // [a, b, c] with finishBookIds [c, x] set finished on index 2 only, and x is
                    // ignored. Flags are only ever set to true here, never cleared.
                    val finishBookIds = response.bookPathLibrary?.finishBookIds
                    if (bookListAdapter?.data != null && (bookListAdapter?.data?.size?:0) > 0 && finishBookIds != null){
                        finishBookIds.forEach { bookId ->
                            val findPos = bookListAdapter?.run {
                                data.indexOfFirst { bookId == it._id }
                            }?: -1
                            if (findPos > -1){
                                bookListAdapter?.data?.get(findPos)?.isFinished = true
                            }
                        }
                        // One full redraw after all flags are set, instead of one per match.
                        bookListAdapter?.notifyDataSetChanged()
                    }
                    // Posted on every successful response, even when the list is empty or no
                    // finished ids came back.
                    EventBus.getDefault().post(LearningUpdate())
                }
            })
    }
    /**
     * The loading dialog is shown and hidden through the activity's support fragment manager.
     */
    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    companion object {
    }
}
