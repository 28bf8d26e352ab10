/*
 * Backs the saved-library screen with three UserService calls: loading the user's library list,
 * deleting libraries by id and marking a book. Each method fetches the Retrofit service from the
 * repository manager on every call and returns an Observable, leaving threading and subscription
 * to the caller.
 */
package app.cyletec.mvp.model

import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.Library

import cn.fenvorio.arch.mvp.BaseModel

import shared.base.mvp.contract.LibrarySavedContract
import shared.base.mvp.mapper.LibraryListMapper
import shared.base.mvp.mapper.LibrarySavedMappers

import cn.fenvorio.arch.integration.RepositoryManager

import io.reactivex.Observable

class LibrarySavedModel(repositoryManager: RepositoryManager) : BaseModel(repositoryManager),
    LibrarySavedContract.Model {
    override fun getLibraries(userId: String, isRefresh: Boolean): Observable<List<Library>> {
        // The findLibrary result is emitted as a single item and expanded by LibraryListMapper,
        // which is given this model, the user id and the refresh flag.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).findLibrary())
            .flatMap(LibraryListMapper(this, userId, isRefresh))
    }

    override fun deleteLibraries(libraryIds: List<String>): Observable<Any> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
            .deleteLibrary(libraryIds)
    }

    override fun libraryMark(bookId: String, isMark: Boolean): Observable<Int> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
            .libraryMark(bookId, isMark).flatMap(LibrarySavedMappers.markToInt)
    }
}
