/*
 * A Dagger module built with a CollectionContract.View. It supplies the injected CollectionModel
 * as the contract's Model, and the view it was built with as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.CollectionContract
import app.cyletec.mvp.model.CollectionModel
import dagger.Module
import dagger.Provides

@Module
class CollectionModule (private val view: CollectionContract.View){


    @Provides
    fun provideCollectionModel(model: CollectionModel): CollectionContract.Model {
        return model
    }


    @Provides
    fun provideCollectionView(): CollectionContract.View {
        return this.view
    }

}
