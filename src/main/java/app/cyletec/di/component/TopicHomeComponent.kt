/*
 * Dagger component injecting TopicActivity: TopicHomeModule supplies the screen's bindings, and
 * the AppComponent it depends on supplies the app-wide objects.
 */
package app.cyletec.di.component

import app.cyletec.di.module.TopicHomeModule
import app.cyletec.mvp.ui.activity.topic.TopicActivity

import cn.fenvorio.arch.di.component.AppComponent

import dagger.Component

@Component(modules = [TopicHomeModule::class], dependencies = [AppComponent::class])
interface TopicHomeComponent {
    fun inject(activity: TopicActivity)
}
