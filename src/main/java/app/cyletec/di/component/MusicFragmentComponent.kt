/*
 * Dagger component built from MusicFragmentModule and AppComponent that injects a MusicFragment,
 * separate from the activity component.
 */
package app.cyletec.di.component

import app.cyletec.di.module.MusicFragmentModule
import app.cyletec.music.MusicFragment

import cn.fenvorio.arch.di.component.AppComponent

import dagger.Component

@Component(modules = [MusicFragmentModule::class], dependencies = [AppComponent::class])
interface MusicFragmentComponent {
    fun inject(musicFragment: MusicFragment)
}
