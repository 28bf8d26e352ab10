/*
 * A Dagger module built with a DiscoverContract.View. It returns the injected DiscoverModel as the
 * contract's Model and returns the stored view as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.model.DiscoverModel
import dagger.Module
import dagger.Provides

@Module
class DiscoverModule (private val view: DiscoverContract.View){


    @Provides
    fun provideDiscoverModel(model: DiscoverModel): DiscoverContract.Model {
        return model
    }


    @Provides
    fun provideDiscoverView(): DiscoverContract.View {
        return this.view
    }

}
