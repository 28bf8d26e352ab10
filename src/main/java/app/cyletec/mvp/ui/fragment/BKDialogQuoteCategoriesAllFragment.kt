/*
 * Bottom sheet that lists quoteCategories' sub-categories in a two-column grid; a tap requests
 * quotes for that sub-category. Only a 200 answer with quotes stores the choice in QuoteManager,
 * passes the quotes to dismissCallback with true and closes the sheet. Any other answer, or a
 * failure, shows a toast and leaves the sheet open. Each request's Disposable joins disposables,
 * which onDestroyView clears.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.manager.QuoteManager
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.QuoteCategories
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.SubQuoteCategories
import app.cyletec.mvp.ui.adapter.quote.QuoteCategoryAllAdapter
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.BkBottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/** All sub-categories of one quote category; picking one loads its quotes and hands them back. */
class BKDialogQuoteCategoriesAllFragment : BkBottomSheetDialogFragment() {
    /**
     * Set through newInstance before showing; kept as a plain field, not in the arguments Bundle.
     */
    var quoteCategories: QuoteCategories? = null
    /**
     * Only invoked on success, with true and a non-empty list.
     */
    var dismissCallback: ((Boolean, List<QuoteData>) -> Unit)? = null
    private val disposables = CompositeDisposable()

    companion object {
        fun newInstance(quoteCategories: QuoteCategories, function: ((Boolean, List<QuoteData>) -> Unit)?) =
            BKDialogQuoteCategoriesAllFragment().also {
                it.quoteCategories = quoteCategories
                it.dismissCallback = function
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_choose_quote_categories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null quoteCategories leaves the title empty.
        view.findViewById<TextView>(R.id.tvTitle).text = quoteCategories?.name
        view.findViewById<ImageView>(R.id.ivCloseIcon).setOnClickListener { dismissAllowingStateLoss() }
        val adapter = QuoteCategoryAllAdapter()
        view.findViewById<RecyclerView>(R.id.rvCategories).let {
            it.layoutManager = GridLayoutManager(requireActivity(), 2)
            it.adapter = adapter
        }
        adapter.setList(quoteCategories?.dataList)
        adapter.setOnItemClickListener { _, _, position -> queryQuote(adapter.data[position]) }
    }

    override fun onDestroyView() {
        // Disposing pending requests here keeps onNext and onError, which call requireActivity,
        // from running after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    private fun queryQuote(item: SubQuoteCategories) {
        QuoteManager.bookServiceAPI.randomQuote(item._id, 20, "category")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<List<QuoteData>>>(QuoteManager.appComponent.rxErrorHandler()) {
                override fun onSubscribe(d: Disposable) {
                    // Registering here lets onDestroyView cancel this request.
                    disposables.add(d)
                }

                override fun onNext(t: BaseResponseData<List<QuoteData>>) {
                    // Both a 200 code and at least one quote are needed; a 200 with an empty list
                    // counts as no quotes.
                    if (t.code == 200 && !t.data.isNullOrEmpty()) {
                        // Recorded before the callback runs, so the callback can read the new
                        // selection.
                        QuoteManager.currentSelectedSubQuoteCategories = item
                        dismissCallback?.invoke(true, t.data!!)
                        dismissAllowingStateLoss()
                    } else {
                        // The server message is preferred; the fallback string is used only when
                        // the message is null.
                        ToastUtils.showCenterToast(requireActivity(), t.message ?: getString(R.string.no_category_relative_quote), -1)
                    }
                }

                override fun onError(t: Throwable) {
                    // Every failure gets the same network_error toast, whatever its cause.
                    ToastUtils.showCenterToast(requireActivity(), getString(R.string.network_error), -1)
                }
            })
    }
}
