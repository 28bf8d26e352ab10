/*
 * Five small providers, each wrapping one AppComponent and forwarding get() to a single accessor
 * on it. A hand-assembled graph can therefore pull app-wide objects when a consumer asks for them,
 * rather than holding them from the start. None of these classes keeps the result between calls.
 */
package app.cyletec.di.component

import android.app.Application
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.integration.IRepositoryManager
import com.google.gson.Gson
import dagger.internal.Provider
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/** The AppComponent objects NewWelcome2Activity's hand-built graph reads, one provider each. */
class ApiFactory(private val appComponent: AppComponent) : Provider<IRepositoryManager> {
    /**
     * Each call asks AppComponent again for the IRepositoryManager.
     */
    override fun get(): IRepositoryManager = appComponent.repositoryManager()
}

class CacheFactory(private val appComponent: AppComponent) : Provider<Gson> {
    override fun get(): Gson = appComponent.gson()
}

class AuthRepoFactory(private val appComponent: AppComponent) : Provider<Application> {
    override fun get(): Application = appComponent.application()
}

class UserRepoFactory(private val appComponent: AppComponent) : Provider<RxErrorHandler> {
    override fun get(): RxErrorHandler = appComponent.rxErrorHandler()
}

class BookRepoFactory(private val appComponent: AppComponent) : Provider<ImageLoader> {
    override fun get(): ImageLoader = appComponent.imageLoader()
}
