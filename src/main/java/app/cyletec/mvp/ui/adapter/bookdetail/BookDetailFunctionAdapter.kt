/*
 * Binds the function tiles on the book detail screen. Each item's type picks its icon, and type 2
 * is split again by quizStatus into disabled, enabled and completed quiz icons. Each tile then
 * gets its title and red tip dot. After layout, each tile is stretched to the tallest height
 * measured so far. That height is kept in one field shared by every row the adapter binds.
 */
package app.cyletec.mvp.ui.adapter.bookdetail

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.cyletec.R
import app.cyletec.mvp.model.entiry.BookDetailFunction

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import android.view.View

class BookDetailFunctionAdapter : BaseQuickAdapter<BookDetailFunction, BaseViewHolder>(R.layout.layout_item_book_detail_function) {
    /**
     * Tallest measured tile height in pixels. It only ever grows and is never reset, not even when
     * the data changes.
     */
    private var maxHeight = 0
    override fun convert(holder: BaseViewHolder, item: BookDetailFunction) {

        val linearLayout = holder.getView<LinearLayout>(R.id.ll_item_book_detail_function)
        val imageView = holder.getView<ImageView>(R.id.book_detail_function_iv)
        val textView = holder.getView<TextView>(R.id.book_detail_function_tv)

        val ivRedDot = holder.getView<View>(R.id.book_detail_function_iv_red_dot)


        // A type outside 0 to 2, or a quizStatus outside -1 to 1, sets no icon, so a recycled view
        // keeps its previous image.
        when (item.type) {
            0 -> {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.read_dark
                    )
                )
            }

            1 -> {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.mipmap.microphone_dark
                    )
                )
            }

            2 -> {
                when (item.quizStatus) {
                    -1 -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.mipmap.comprehension_exercises_disable_dark
                            )
                        )
                    }

                    0 -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.mipmap.comprehension_exercises_enable_dark
                            )
                        )
                    }

                    1 -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.mipmap.comprehension_exercises_completed_dark
                            )
                        )
                    }
                }

            }
        }


        textView.text = item.title

        if (item.isTip) {
            ivRedDot.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden dot takes up no space.
            ivRedDot.visibility = View.GONE
        }

        // Keep all items at the height of the tallest one measured so far
        linearLayout.post {
            // post runs after layout, so the real measured height is read here. Tiles laid out
            // earlier are not revisited: with heights 100, 120 and 110, the first tile stays 100,
            // while the second and third end up at 120.
            val height: Int = linearLayout.height
            val params = linearLayout.layoutParams
            params.height = Math.max(height, maxHeight)
            linearLayout.layoutParams = params
            maxHeight = Math.max(height, maxHeight)
        }
    }
}
