/*
 * Maps MarkModel onto MarkContract.Model and returns the constructor's view, so one module
 * instance serves one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.MarkContract
import app.cyletec.mvp.model.MarkModel
import dagger.Module
import dagger.Provides

@Module
class MarkModule(private val view: MarkContract.View) {

    @Provides
    fun provideMarkModel(model: MarkModel): MarkContract.Model {
        return model
    }

    @Provides
    fun provideMarkView(): MarkContract.View {
        return this.view
    }
}
