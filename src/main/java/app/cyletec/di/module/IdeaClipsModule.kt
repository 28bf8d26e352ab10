/*
 * A Dagger module built with an IdeaClipsContract.View. It returns the injected IdeaClipsModel as
 * the contract's Model and returns the stored view as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.IdeaClipsContract
import app.cyletec.mvp.model.IdeaClipsModel
import dagger.Module
import dagger.Provides

@Module
class IdeaClipsModule (private val view: IdeaClipsContract.View){


    @Provides
    fun provideIdeaClipsModel(model: IdeaClipsModel): IdeaClipsContract.Model {
        return model
    }


    @Provides
    fun provideIdeaClipsView(): IdeaClipsContract.View {
        return this.view
    }

}
