/*
 * Supplies a LibraryBookeysListActivity with its presenter by wiring javax.inject Providers:
 * AppComponent adapters expose the repository manager, Gson, Application and RxErrorHandler, and a
 * LibraryBookeysListModule provides the list screen's model and view. Builder.build() checks both
 * inputs, the private constructor fills every provider field via initialize, and inject hands the
 * activity the presenter. The model, view and presenter are wrapped in DoubleCheck, so each is
 * created at most once per component instance.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.LibraryBookeysListModule;
import app.cyletec.di.module.LibraryBookeysListModule_ProvideBookeysListModelFactory;
import app.cyletec.di.module.LibraryBookeysListModule_ProvideBookeysListViewFactory;
import app.cyletec.mvp.contract.LibraryBookeysListContract;
import app.cyletec.mvp.model.LibraryBookeysListModel;
import app.cyletec.mvp.model.LibraryBookeysListModel_Factory;
import app.cyletec.mvp.presenter.LibraryBookeysListPresenter;
import app.cyletec.mvp.presenter.LibraryBookeysListPresenter_Factory;
import app.cyletec.mvp.ui.activity.LibraryBookeysListActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLibraryBookeysListComponent implements LibraryBookeysListComponent {
  public final DaggerLibraryBookeysListComponent libraryBookeysListComponent = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<LibraryBookeysListModel> libraryBookeysListModelProvider;

  public Provider<LibraryBookeysListContract.Model> provideBookeysListModelProvider;

  public Provider<LibraryBookeysListContract.View> provideBookeysListViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<LibraryBookeysListPresenter> libraryBookeysListPresenterProvider;

  /**
   * Reachable only through Builder.build(), after both arguments have been null-checked.
   */
  private DaggerLibraryBookeysListComponent(LibraryBookeysListModule libraryBookeysListModuleParam,
      AppComponent appComponentParam) {

    initialize(libraryBookeysListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references passed at create time, so the assignments run in
   * dependency order; a field read before its own assignment would still be null.
   */
  public final void initialize(final LibraryBookeysListModule libraryBookeysListModuleParam,
      final AppComponent appComponentParam) {
    // Adapters, not caches: each get() calls the AppComponent accessor anew.
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // Memoized: the first get() constructs the list model from the repository manager, Gson and
    // Application providers, and later calls reuse it.
    this.libraryBookeysListModelProvider = DoubleCheck.provider(LibraryBookeysListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached concrete model into the contract's Model type; its result is
    // cached too.
    this.provideBookeysListModelProvider = DoubleCheck.provider(LibraryBookeysListModule_ProvideBookeysListModelFactory.create(libraryBookeysListModuleParam, libraryBookeysListModelProvider));
    // The view comes from the module alone.
    this.provideBookeysListViewProvider = DoubleCheck.provider(LibraryBookeysListModule_ProvideBookeysListViewFactory.create(libraryBookeysListModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Unlike DaggerLibraryBookeysComponent, this presenter takes no image loader: just model,
    // view, error handler and Application.
    this.libraryBookeysListPresenterProvider = DoubleCheck.provider(LibraryBookeysListPresenter_Factory.create(provideBookeysListModelProvider, provideBookeysListViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  /**
   * Interface method; the typed helper below does the work.
   */
  @Override
  public void inject(LibraryBookeysListActivity activity) {
    injectLibraryBookeysListActivity(activity);
  }

  public final LibraryBookeysListActivity injectLibraryBookeysListActivity(
      LibraryBookeysListActivity instance) {
    // The first call builds and caches the presenter, so repeated inject calls on one component
    // share it; the value goes into the activity's base-class presenter member, which stays unset
    // until this runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, libraryBookeysListPresenterProvider.get());
    return instance;
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; get() throws NullPointerException when
   * the AppComponent returns null, stopping null from reaching the model factory.
   */
  public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Adapter for Gson with the same per-call null check.
   */
  public static final class cn_fenvorio_arch_di_component_AppComponent_gson implements Provider<Gson> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  /**
   * Adapter for the Application, passed to both the model and presenter factories.
   */
  public static final class cn_fenvorio_arch_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  /**
   * Adapter for the RxErrorHandler, used only by the presenter factory.
   */
  public static final class cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  /**
   * Holds the two required inputs; each setter throws NullPointerException on null, may be called
   * again to replace its value, and returns the builder for chaining.
   */
  public static final class Builder {
    public LibraryBookeysListModule libraryBookeysListModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder libraryBookeysListModule(LibraryBookeysListModule libraryBookeysListModule) {
      this.libraryBookeysListModule = Preconditions.checkNotNull(libraryBookeysListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped.
     */
    public LibraryBookeysListComponent build() {
      Preconditions.checkBuilderRequirement(libraryBookeysListModule, LibraryBookeysListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLibraryBookeysListComponent(libraryBookeysListModule, appComponent);
    }
  }
}
