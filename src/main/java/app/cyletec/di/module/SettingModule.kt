/*
 * Maps SettingModel onto SettingContract.Model and returns the constructor's view, so one module
 * instance serves one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.SettingContract
import app.cyletec.mvp.model.SettingModel
import dagger.Module
import dagger.Provides

@Module
class SettingModule(private val view: SettingContract.View) {
    @Provides
    fun provideSettingModel(model: SettingModel): SettingContract.Model = model

    @Provides
    fun provideSettingView(): SettingContract.View = view
}
