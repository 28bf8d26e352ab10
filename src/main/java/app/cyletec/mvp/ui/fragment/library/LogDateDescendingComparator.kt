/*
 * Orders records newest first by swapping the arguments to compareValues. For example, logDateMs
 * 200 sorts before 100.
 */
package app.cyletec.mvp.ui.fragment.library

import app.cyletec.mvp.model.entiry.BookRecordsBean

// 按记录时间降序
class LogDateDescendingComparator : Comparator<BookRecordsBean> {
    override fun compare(o1: BookRecordsBean, o2: BookRecordsBean): Int {
        return compareValues(o2.logDateMs, o1.logDateMs)
    }
}
