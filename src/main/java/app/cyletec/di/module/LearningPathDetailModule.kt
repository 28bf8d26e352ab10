/*
 * A Dagger module built with a LearningPathDetailContract.View. It supplies the
 * LearningPathDetailModel that Dagger injects as the contract's Model, and the view passed to its
 * constructor as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.LearningPathDetailContract
import app.cyletec.mvp.model.LearningPathDetailModel
import dagger.Module
import dagger.Provides

@Module
class LearningPathDetailModule (private val view: LearningPathDetailContract.View){


    @Provides
    fun provideLearningPathDetailModel(model: LearningPathDetailModel): LearningPathDetailContract.Model {
        return model
    }


    @Provides
    fun provideLearningPathDetailView(): LearningPathDetailContract.View {
        return this.view
    }

}
