/*
 * Builds a fresh WelcomePresenter on each get from the given providers, setting its error handler,
 * image loader and Application by hand.
 */
package app.cyletec.mvp.presenter

import android.app.Activity
import app.cyletec.mvp.contract.WelcomeContract
import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.integration.IRepositoryManager
import dagger.internal.Provider
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/** NewWelcome2Activity's WelcomePresenter, its injected fields filled from the graph's providers. */
class WelcomePresenterFactory(
    private val model: javax.inject.Provider<WelcomeContract.Model>,
    private val view: javax.inject.Provider<WelcomeContract.View>,
    private val errorHandler: javax.inject.Provider<RxErrorHandler>,
    private val repositoryManager: javax.inject.Provider<IRepositoryManager>,
    private val imageLoader: javax.inject.Provider<ImageLoader>,
) : Provider<WelcomePresenter> {
    /**
     * view.get() is called twice here; the view must be an Activity or the cast throws
     * ClassCastException, and that Activity's application fills mApplication.
     */
    override fun get() = WelcomePresenter(model.get(), view.get()).also {
        it.mErrorHandler = errorHandler.get()
        it.mImageLoader = imageLoader.get()
        it.mApplication = (view.get() as Activity).application
    }
}
