/*
 * Dagger component injecting TopicRewardListActivity: TopicRewardListModule supplies the screen's
 * bindings, and a required AppComponent instance supplies the objects shared across the app.
 */
package app.cyletec.di.component

import app.cyletec.di.module.TopicRewardListModule
import app.cyletec.mvp.ui.activity.topic.TopicRewardListActivity

import cn.fenvorio.arch.di.component.AppComponent

import dagger.Component

@Component(modules = [TopicRewardListModule::class], dependencies = [AppComponent::class])
interface TopicRewardListComponent {
    fun inject(activity: TopicRewardListActivity)
}
