/*
 * Dagger component combining MarkModule with AppComponent; inject fills a MarkActivity's
 * injectable members.
 */
package app.cyletec.di.component

import app.cyletec.di.module.MarkModule
import app.cyletec.mvp.ui.activity.MarkActivity

import cn.fenvorio.arch.di.component.AppComponent

import dagger.Component

@Component(modules = [MarkModule::class], dependencies = [AppComponent::class])
interface MarkComponent {
    fun inject(markActivity: MarkActivity)
}
