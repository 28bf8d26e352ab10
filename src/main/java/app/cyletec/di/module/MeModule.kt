/*
 * Binds MeModel to MeContract.Model and returns the constructor's view, so one module instance
 * serves one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.MeContract
import app.cyletec.mvp.model.MeModel
import dagger.Module
import dagger.Provides

@Module
class MeModule(private val view: MeContract.View) {

    @Provides
    fun provideMeModel(model: MeModel): MeContract.Model = model

    @Provides
    fun provideMeView(): MeContract.View = view
}
