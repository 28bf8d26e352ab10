/*
 * Captures one BookDetail at construction and forwards every click to
 * BookDetailActivity.handleClick21 with the activity, that same BookDetail and the view.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

import app.cyletec.mvp.model.entiry.BookDetail

internal class BookDetailActivityClickListener21(
    private val activity: BookDetailActivity,
    private val bookDetail: BookDetail,
) : View.OnClickListener {
    override fun onClick(view: View)
            = BookDetailActivity.handleClick21(activity, bookDetail, view)
}
