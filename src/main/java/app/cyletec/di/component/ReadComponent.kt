/*
 * Dagger component joining ReadModule with AppComponent so inject can supply a ReadActivity's
 * dependencies.
 */
package app.cyletec.di.component

import app.cyletec.di.module.ReadModule
import app.cyletec.mvp.ui.activity.ReadActivity

import cn.fenvorio.arch.di.component.AppComponent

import dagger.Component

@Component(modules = [ReadModule::class], dependencies = [AppComponent::class])
interface ReadComponent {
    fun inject(readActivity: ReadActivity)
}
