/*
 * Dagger component for MusicActivity, drawing on MusicModule and AppComponent; inject sets its
 * dependencies.
 */
package app.cyletec.di.component

import app.cyletec.di.module.MusicModule
import app.cyletec.mvp.ui.activity.MusicActivity

import cn.fenvorio.arch.di.component.AppComponent

import dagger.Component

@Component(modules = [MusicModule::class], dependencies = [AppComponent::class])
interface MusicComponent {
    fun inject(musicActivity: MusicActivity)
}
