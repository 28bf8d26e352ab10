/*
 * A Dagger module built with a LibraryCollectionsContract.View. It supplies the
 * LibraryCollectionsModel that Dagger injects as the contract's Model, and the view passed to its
 * constructor as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.LibraryCollectionsContract
import app.cyletec.mvp.model.LibraryCollectionsModel
import dagger.Module
import dagger.Provides

@Module
class LibraryCollectionsModule (private val view: LibraryCollectionsContract.View){


    @Provides
    fun provideLibraryCollectionsModel(model: LibraryCollectionsModel): LibraryCollectionsContract.Model {
        return model
    }


    @Provides
    fun provideLibraryCollectionsView(): LibraryCollectionsContract.View {
        return this.view
    }

}
