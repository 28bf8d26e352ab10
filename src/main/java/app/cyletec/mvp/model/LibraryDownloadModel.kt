/*
 * Sends a book's mark or unmark request through the Retrofit UserService and maps the response to
 * an Int with LibraryDownloadMappers.markToInt; onDestroy drops the repository manager, so no call
 * may follow it.
 */
package app.cyletec.mvp.model

import app.cyletec.mvp.model.api.service.UserService

import cn.fenvorio.arch.mvp.BaseModel

import shared.base.mvp.contract.LibraryDownloadContract
import shared.base.mvp.mapper.LibraryDownloadMappers

import cn.fenvorio.arch.integration.RepositoryManager

import io.reactivex.Observable

class LibraryDownloadModel(repositoryManager: RepositoryManager) : BaseModel(repositoryManager),
    LibraryDownloadContract.Model {
    override fun libraryMark(bookId: String, isMark: Boolean): Observable<Int> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
            .libraryMark(bookId, isMark).flatMap(LibraryDownloadMappers.markToInt)
    }

    override fun onDestroy() {
        mRepositoryManager = null
    }
}
