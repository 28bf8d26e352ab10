/*
 * Maps LibraryIdeaClipsModel onto the LibraryIdeaClipsContract.Model interface and returns the
 * view passed to the constructor, so every view request through one module instance yields that
 * same object.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.LibraryIdeaClipsContract
import app.cyletec.mvp.model.LibraryIdeaClipsModel
import dagger.Module
import dagger.Provides

@Module
class LibraryIdeaClipsListModule(private val view: LibraryIdeaClipsContract.View) {
    @Provides
    fun provideLibraryIdeaClipsListModel(model: LibraryIdeaClipsModel): LibraryIdeaClipsContract.Model {
        return model
    }

    @Provides
    fun provideLibraryIdeaClipsListView(): LibraryIdeaClipsContract.View {
        return this.view
    }
}
