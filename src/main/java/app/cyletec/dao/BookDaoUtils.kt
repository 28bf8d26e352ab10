/*
 * Exposes shared DAOs from the singleton database. bookInfoDao is fetched when the object loads,
 * bookReadProgressDao on first use, and both need appContext set.
 */
package app.cyletec.dao

import app.cyletec.CyletecApp
import app.cyletec.dao.book.BookInfoDao
import app.cyletec.dao.book.bookProgress.BookReadProgressDao

object BookDaoUtils {

    val bookInfoDao : BookInfoDao? = CyletecDataBase.getInstance(CyletecApp.appContext!!)?.bookInfoDao()

    val bookReadProgressDao : BookReadProgressDao? by lazy { CyletecDataBase.getInstance(CyletecApp.appContext!!)?.bookReadProgressDao() }



}
