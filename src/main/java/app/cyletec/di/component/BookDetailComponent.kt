/*
 * Dagger component declaration: BookDetailModule plus the AppComponent dependency supply what
 * inject places into a BookDetailActivity.
 */
package app.cyletec.di.component

import app.cyletec.di.module.BookDetailModule
import app.cyletec.mvp.ui.activity.BookDetailActivity

import cn.fenvorio.arch.di.component.AppComponent

import dagger.Component

@Component(modules = [BookDetailModule::class], dependencies = [AppComponent::class])
interface BookDetailComponent {
    fun inject(bookDetailActivity: BookDetailActivity)
}
