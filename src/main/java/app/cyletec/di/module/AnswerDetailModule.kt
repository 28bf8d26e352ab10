/*
 * A Dagger module built with an AnswerDetailContract.View. It supplies the AnswerDetailModel that
 * Dagger injects as the contract's Model, and the view it was built with as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.AnswerDetailContract
import app.cyletec.mvp.model.AnswerDetailModel
import dagger.Module
import dagger.Provides

@Module
class AnswerDetailModule (private val view: AnswerDetailContract.View){


    @Provides
    fun provideAnswerDetailModel(model: AnswerDetailModel): AnswerDetailContract.Model {
        return model
    }


    @Provides
    fun provideAnswerDetailView(): AnswerDetailContract.View {
        return this.view
    }

}
