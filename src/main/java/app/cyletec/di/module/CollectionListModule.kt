/*
 * A Dagger module built with a CollectionListContract.View. It returns the injected
 * CollectionListModel as the contract's Model and returns the view passed to its constructor as
 * the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.CollectionListContract
import app.cyletec.mvp.model.CollectionListModel
import dagger.Module
import dagger.Provides

@Module
class CollectionListModule (private val view: CollectionListContract.View){


    @Provides
    fun provideCollectionListModel(model: CollectionListModel): CollectionListContract.Model {
        return model
    }


    @Provides
    fun provideCollectionListView(): CollectionListContract.View {
        return this.view
    }

}
