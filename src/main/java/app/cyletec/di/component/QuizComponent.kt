/*
 * Dagger component joining QuizModule with AppComponent; inject supplies a QuizActivity with its
 * dependencies.
 */
package app.cyletec.di.component

import app.cyletec.di.module.QuizModule
import app.cyletec.mvp.ui.activity.QuizActivity

import cn.fenvorio.arch.di.component.AppComponent

import dagger.Component

@Component(modules = [QuizModule::class], dependencies = [AppComponent::class])
interface QuizComponent {
    fun inject(quizActivity: QuizActivity)
}
