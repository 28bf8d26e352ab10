package app.cyletec.di.module

import android.app.Activity
import app.cyletec.mvp.contract.WelcomeContract
import dagger.internal.Provider

/** The screen NewWelcome2Activity's hand-built graph is made for. */
class ActivityModule(val activity: Activity)

/** The model the presenter is given. */
class PresenterModule(private val activityModule: ActivityModule, private val model: javax.inject.Provider<WelcomeContract.Model>) :
    Provider<WelcomeContract.Model> {
    override fun get(): WelcomeContract.Model = model.get()
}

/** The screen as the presenter's view. */
class ViewModule(private val activityModule: ActivityModule) : Provider<WelcomeContract.View> {
    override fun get() = activityModule.activity as WelcomeContract.View
}
