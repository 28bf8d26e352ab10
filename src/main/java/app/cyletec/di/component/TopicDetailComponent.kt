/*
 * Dagger component injecting TopicDetailActivity: TopicDetailModule supplies the screen's
 * bindings, and a required AppComponent instance supplies the app-wide ones.
 */
package app.cyletec.di.component

import app.cyletec.di.module.TopicDetailModule
import app.cyletec.mvp.ui.activity.topic.TopicDetailActivity

import cn.fenvorio.arch.di.component.AppComponent

import dagger.Component

@Component(modules = [TopicDetailModule::class], dependencies = [AppComponent::class])
interface TopicDetailComponent {
    fun inject(activity: TopicDetailActivity)
}
