/*
 * Lists the user's challenge history, one row per log with its join date, rounds kept out of the
 * total, and a coloured status. initData builds the adapter and its empty view, then starts the
 * request whose result goes to ChallengeLogSubscriber. The request runs on an IO thread and
 * delivers on the main thread, bound to this activity's lifecycle. Loading is shown as a dialog
 * tagged "dialog_loading"; showLoading replaces any earlier one and hideLoading dismisses it.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.ChallengeLog
import app.cyletec.mvp.ui.dialog.LoadingDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils

class ChallengeRecordActivity:AppBaseActivity<Any>(){
    lateinit var mAppComponent: AppComponent
    lateinit var mAdapter: BaseQuickAdapter<ChallengeLog, BaseViewHolder>

    companion object {
        const val INITIAL_STATE = 0

    }

    override fun hideLoading() {
        // The safe cast makes this a no-op when no loading dialog is present.
        val frags = supportFragmentManager.findFragmentByTag("dialog_loading") as? DialogFragment
        frags?.dismiss()

    }

    override fun showLoading() {
        //转圈
        val transaction = supportFragmentManager.beginTransaction()
        // Removing the old dialog in the same transaction keeps a single tagged instance even if
        // loading is shown twice.
        val fragment = supportFragmentManager.findFragmentByTag("dialog_loading")
        if (fragment != null) {
            transaction.remove(fragment)
        }
        val loading = LoadingDialog()
        val arguments = Bundle()
        // The cancel flag travels in the fragment arguments, so it is kept if the dialog is
        // recreated.
        arguments.putBoolean("enable_cancel", true)
        loading.arguments = arguments
        transaction.add(loading, "dialog_loading")
        transaction.commit()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.look_back_on_your_challenge_history)
        // Indexed by ChallengeLog.status
        val status = arrayOf(
            "On Progress", "Failed",
            "Failed", "On Progress", "Success", "Failed"
        )
        // The adapter starts with no data; rows appear only once the subscriber fills it.
        mAdapter =
            object : BaseQuickAdapter<ChallengeLog, BaseViewHolder>(R.layout.item_challenge_record, null) {
                override fun convert(holder: BaseViewHolder, item: ChallengeLog) {
                    // joinDate is expected as yyyyMMdd and is rewritten as MM-dd-yyyy; if parsing
                    // throws, the row keeps "--".
                    val joinDate = item.joinDate
                    var readableTime="--"
                    try {
                        val calendar = Calendar.getInstance()
                        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        val parse = simpleDateFormat.parse(joinDate)
                        calendar.time = parse!!
                        val sdf = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
                        readableTime = sdf.format(calendar.time)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    holder.setText(R.id.txt_time,readableTime)
                    // The third format argument is a plural suffix: "s" when persistedRound is 2
                    // or more, and empty for 1 or 0.
                    holder.setText(R.id.txt_rounds,
                        getString(R.string.Rounds, item.persistedRound,item.challengeRound,if (item.persistedRound>1){"s"}else{""}))
                    // Status 0 and 3 map to "On Progress", 4 to "Success", and 1, 2 and 5 to
                    // "Failed".
                    holder.setText(R.id.txt_status,status[item.status])
                    // Only status 4 is shown in green; every other status, including the
                    // in-progress ones, uses red.
                    holder.setTextColor(R.id.txt_status,if (item.status==4){ContextCompat.getColor(context,R.color.green_2BB04E)}else{ContextCompat.getColor(context,
                    R.color.red_A61111)})
                }
            }
        findViewById<RecyclerView>(R.id.rv_challenge_record).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_challenge_record).adapter = mAdapter
        // emptyLayout is read after setEmptyView so its title and description can be replaced with
        // the challenge-specific texts.
        mAdapter.setEmptyView(R.layout.empty_page_layout)
        val emptyView = mAdapter.emptyLayout
        if (emptyView != null) {
            emptyView.findViewById<TextView>(R.id.txt_title).text = getString(R.string.no_match)
            emptyView.findViewById<TextView>(R.id.txt_desc).text = getString(R.string.no_challenge_history)
        }

        // The IO subscribeOn governs the network call, while the later mainThread subscribeOn runs
        // the doOnSubscribe step that shows the dialog on the main thread.
        val observable = mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .getChallengeLogList().subscribeOn(Schedulers.io())
            .doOnSubscribe(ShowChallengeLoadingOnSubscribe(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(HideChallengeLoadingOnFinally(this))
            .compose(RxLifecycleUtils.bindToLifecycle(this))
        observable.subscribe(ChallengeLogSubscriber(this,mAppComponent.rxErrorHandler()))
    }

    /**
     * In this base class initView supplies the layout id rather than setting up views; the setup
     * happens in initData.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_challenge_record
    }
}
