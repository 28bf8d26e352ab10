/*
 * A Dagger module built with a LibraryBookeysListContract.View. It returns the injected
 * LibraryBookeysListModel as the contract's Model and returns the view passed to its constructor
 * as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.LibraryBookeysListContract
import app.cyletec.mvp.model.LibraryBookeysListModel
import dagger.Module
import dagger.Provides

@Module
class LibraryBookeysListModule (private val view: LibraryBookeysListContract.View){


    @Provides
    fun provideBookeysListModel(model: LibraryBookeysListModel): LibraryBookeysListContract.Model {
        return model
    }


    @Provides
    fun provideBookeysListView(): LibraryBookeysListContract.View {
        return this.view
    }

}
