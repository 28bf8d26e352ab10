/*
 * Dagger component pairing LearningPathListModule with AppComponent so that inject can supply a
 * BKLearningPathActivity's dependencies.
 */
package app.cyletec.di.component

import app.cyletec.di.module.LearningPathListModule
import app.cyletec.mvp.ui.activity.BKLearningPathActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [LearningPathListModule::class], dependencies = [AppComponent::class])
interface LearningPathListComponent {
    fun inject(activity: BKLearningPathActivity)
}
