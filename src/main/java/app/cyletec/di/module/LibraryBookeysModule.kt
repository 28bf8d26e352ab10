/*
 * A Dagger module built with a LibraryBookeysContract.View. It supplies the LibraryBookeysModel
 * that Dagger injects as the contract's Model, and the view it was built with as the contract's
 * View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.LibraryBookeysContract
import app.cyletec.mvp.model.LibraryBookeysModel
import dagger.Module
import dagger.Provides

@Module
class LibraryBookeysModule (private val view: LibraryBookeysContract.View){


    @Provides
    fun provideLibraryBookeysModel(model: LibraryBookeysModel): LibraryBookeysContract.Model {
        return model
    }


    @Provides
    fun provideLibraryBookeysView(): LibraryBookeysContract.View {
        return this.view
    }

}
