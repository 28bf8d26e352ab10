/*
 * Dagger component that resolves BookCategoryModule bindings on top of AppComponent and injects
 * them into a BookCategoryActivity passed to inject.
 */
package app.cyletec.di.component

import app.cyletec.di.module.BookCategoryModule
import app.cyletec.mvp.ui.activity.BookCategoryActivity
import cn.fenvorio.arch.di.component.AppComponent
import dagger.Component

@Component(modules = [BookCategoryModule::class], dependencies = [AppComponent::class])
interface BookCategoryComponent {
    fun inject(activity: BookCategoryActivity)
}
