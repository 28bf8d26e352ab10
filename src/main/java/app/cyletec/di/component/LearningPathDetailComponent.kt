/*
 * Dagger component whose inject fills a BKLearningPathDetailsActivity from
 * LearningPathDetailModule plus the bindings AppComponent makes available.
 */
package app.cyletec.di.component

import app.cyletec.di.module.LearningPathDetailModule
import app.cyletec.mvp.ui.activity.BKLearningPathDetailsActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [LearningPathDetailModule::class], dependencies = [AppComponent::class])
interface LearningPathDetailComponent {
    fun inject(activity: BKLearningPathDetailsActivity)
}
