/*
 * Starts loading the cached book detail within the activity's lifecycle and shows a centered
 * toast.
 */
package app.cyletec.mvp.ui.activity

import androidx.lifecycle.lifecycleScope
import app.cyletec.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 查询书籍并显示Toast
 */
internal fun showQueryBookToast(activity: BookDetailActivity, id: String) {
    // launch returns at once, so the toast is shown before the load runs.
    activity.lifecycleScope.launch(Dispatchers.Main) { loadBookDetail(activity, id) }
    ToastUtils.showCenterToast(activity, activity.getString(2131886995), -1)
}
