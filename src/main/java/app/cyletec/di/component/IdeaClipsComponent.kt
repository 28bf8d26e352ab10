/*
 * Dagger component that injects IdeaClipsActivity using IdeaClipsModule and the shared
 * AppComponent dependency.
 */
package app.cyletec.di.component

import app.cyletec.di.module.IdeaClipsModule
import app.cyletec.mvp.ui.activity.IdeaClipsActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [IdeaClipsModule::class], dependencies = [AppComponent::class])
interface IdeaClipsComponent {
    fun inject(view: IdeaClipsActivity)
}
