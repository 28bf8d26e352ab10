/*
 * Maps ReadModel onto ReadContract.Model and returns the constructor's view, so one module
 * instance serves one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.ReadContract
import app.cyletec.mvp.model.ReadModel
import dagger.Module
import dagger.Provides

@Module
class ReadModule(private val view: ReadContract.View) {

    @Provides
    fun provideReadModel(model: ReadModel): ReadContract.Model {
        return model
    }

    @Provides
    fun provideReadView(): ReadContract.View {
        return this.view
    }
}
