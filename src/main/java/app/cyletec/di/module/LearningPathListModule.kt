/*
 * A Dagger module built with a LearningPathListContract.View. It returns the injected
 * LearningPathListModel as the contract's Model and returns the view passed to its constructor as
 * the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.LearningPathListContract
import app.cyletec.mvp.model.LearningPathListModel
import dagger.Module
import dagger.Provides

@Module
class LearningPathListModule (private val view: LearningPathListContract.View){


    @Provides
    fun provideLearningPathListModel(model: LearningPathListModel): LearningPathListContract.Model {
        return model
    }


    @Provides
    fun provideLearningPathListView(): LearningPathListContract.View {
        return this.view
    }

}
