/*
 * Maps QuizModel onto QuizContract.Model and returns the constructor's view, so one module
 * instance serves one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.QuizContract
import app.cyletec.mvp.model.QuizModel
import dagger.Module
import dagger.Provides

@Module
class QuizModule(private val view: QuizContract.View) {

    @Provides
    fun provideQuizModel(model: QuizModel): QuizContract.Model {
        return model
    }

    @Provides
    fun provideQuizView(): QuizContract.View {
        return this.view
    }
}
