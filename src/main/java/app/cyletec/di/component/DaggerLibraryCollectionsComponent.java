/*
 * Gives a LibraryCollectionFragment its LibraryCollectionPresenter by linking javax.inject
 * Providers. Four AppComponent adapters supply the repository manager, Gson, Application and
 * RxErrorHandler; a LibraryCollectionsModule supplies the collections model and view; the
 * presenter factory combines them. A caller must go through builder() and set both the module and
 * the AppComponent before build(), after which initialize has populated all provider fields and
 * inject can be called any number of times, always delivering the one cached presenter.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.LibraryCollectionsModule;
import app.cyletec.di.module.LibraryCollectionsModule_ProvideLibraryCollectionsModelFactory;
import app.cyletec.di.module.LibraryCollectionsModule_ProvideLibraryCollectionsViewFactory;
import app.cyletec.mvp.contract.LibraryCollectionsContract;
import app.cyletec.mvp.model.LibraryCollectionsModel;
import app.cyletec.mvp.model.LibraryCollectionsModel_Factory;
import app.cyletec.mvp.presenter.LibraryCollectionPresenter;
import app.cyletec.mvp.presenter.LibraryCollectionPresenter_Factory;
import app.cyletec.mvp.ui.fragment.library.LibraryCollectionFragment;

import cn.fenvorio.arch.base.BaseFragment_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLibraryCollectionsComponent implements LibraryCollectionsComponent {
  public final DaggerLibraryCollectionsComponent libraryCollectionsComponent = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<LibraryCollectionsModel> libraryCollectionsModelProvider;

  public Provider<LibraryCollectionsContract.Model> provideLibraryCollectionsModelProvider;

  public Provider<LibraryCollectionsContract.View> provideLibraryCollectionsViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<LibraryCollectionPresenter> libraryCollectionPresenterProvider;

  /**
   * Private: Builder.build() is the only caller, and it has already validated both arguments.
   */
  private DaggerLibraryCollectionsComponent(LibraryCollectionsModule libraryCollectionsModuleParam,
      AppComponent appComponentParam) {

    initialize(libraryCollectionsModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order because each create call captures the current provider
   * field values; the presenter line must stay last since it consumes four of the fields above.
   */
  public final void initialize(final LibraryCollectionsModule libraryCollectionsModuleParam,
      final AppComponent appComponentParam) {
    // Uncached adapters: the AppComponent is consulted on every get().
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // The concrete model is created lazily on the first get() and then reused for this component.
    this.libraryCollectionsModelProvider = DoubleCheck.provider(LibraryCollectionsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the cached concrete model to the contract's Model type, and that result is
    // cached again.
    this.provideLibraryCollectionsModelProvider = DoubleCheck.provider(LibraryCollectionsModule_ProvideLibraryCollectionsModelFactory.create(libraryCollectionsModuleParam, libraryCollectionsModelProvider));
    // The view provider depends only on the module.
    this.provideLibraryCollectionsViewProvider = DoubleCheck.provider(LibraryCollectionsModule_ProvideLibraryCollectionsViewFactory.create(libraryCollectionsModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The presenter gets the contract-typed model and view, the error handler and the Application,
    // with no image loader.
    this.libraryCollectionPresenterProvider = DoubleCheck.provider(LibraryCollectionPresenter_Factory.create(provideLibraryCollectionsModelProvider, provideLibraryCollectionsViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(LibraryCollectionFragment fragment) {
    // Delegates to the typed helper, which also returns the fragment.
    injectLibraryCollectionFragment(fragment);
  }

  public final LibraryCollectionFragment injectLibraryCollectionFragment(
      LibraryCollectionFragment instance) {
    // On the first call this creates the presenter, and through DoubleCheck every later call
    // returns it; it is written into the fragment's base-class presenter member, which holds
    // nothing from this component until then.
    BaseFragment_MembersInjector.injectMPresenter(instance, libraryCollectionPresenterProvider.get());
    return instance;
  }

  /**
   * Presents AppComponent.repositoryManager() as a Provider, throwing NullPointerException from
   * get() if the AppComponent yields null.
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
   * Gson adapter with the same null check on each call.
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
   * Application adapter, shared by the model and presenter factories.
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
   * RxErrorHandler adapter, read only by the presenter factory.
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
   * Setters reject null right away, return the builder for chaining, and may be repeated, the last
   * value winning.
   */
  public static final class Builder {
    public LibraryCollectionsModule libraryCollectionsModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder libraryCollectionsModule(LibraryCollectionsModule libraryCollectionsModule) {
      this.libraryCollectionsModule = Preconditions.checkNotNull(libraryCollectionsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stops with IllegalStateException when either required input was never set.
     */
    public LibraryCollectionsComponent build() {
      Preconditions.checkBuilderRequirement(libraryCollectionsModule, LibraryCollectionsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLibraryCollectionsComponent(libraryCollectionsModule, appComponent);
    }
  }
}
