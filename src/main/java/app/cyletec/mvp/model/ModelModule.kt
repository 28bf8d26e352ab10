/*
 * Supplies WelcomeContract.Model through Dagger's internal Provider interface, holding
 * javax.inject providers for the three dependencies.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.WelcomeContract
import cn.fenvorio.arch.integration.IRepositoryManager
import com.google.gson.Gson
import dagger.internal.Provider

/** Builds NewWelcome2Activity's WelcomeModel from the AppComponent's objects. */
class ModelModule(
    private val gson: javax.inject.Provider<Gson>,
    private val application: javax.inject.Provider<Application>,
    private val repositoryManager: javax.inject.Provider<IRepositoryManager>,
) : Provider<WelcomeContract.Model> {
    /**
     * Each call builds a new WelcomeModel and sets mGson and mApplication on it before returning
     * it, reading every provider again.
     */
    override fun get(): WelcomeContract.Model = WelcomeModel(repositoryManager.get()).also {
        it.mGson = gson.get()
        it.mApplication = application.get()
    }
}
