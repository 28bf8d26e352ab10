/*
 * Builds the object graph that gives DiscoverFragment its DiscoverPresenter. A Builder collects a
 * DiscoverModule and an AppComponent, both required, and build() hands them to initialize.
 * initialize wires providers in dependency order: app-level services from AppComponent feed
 * DiscoverModel, the module turns that model and its view into contract types, and the presenter
 * factory combines them. Nothing is constructed during wiring; objects are created on the first
 * get(), which inject triggers. Model, view and presenter are cached per component instance, while
 * AppComponent values are fetched again on each request.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.DiscoverModule;
import app.cyletec.di.module.DiscoverModule_ProvideDiscoverModelFactory;
import app.cyletec.di.module.DiscoverModule_ProvideDiscoverViewFactory;
import app.cyletec.mainFragment.DiscoverFragment;
import app.cyletec.mvp.contract.DiscoverContract;
import app.cyletec.mvp.contract.DiscoverContract;
import app.cyletec.mvp.model.DiscoverModel;
import app.cyletec.mvp.model.DiscoverModel_Factory;
import app.cyletec.mvp.presenter.DiscoverPresenter;
import app.cyletec.mvp.presenter.DiscoverPresenter_Factory;

import cn.fenvorio.arch.base.BaseFragment_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDiscoverComponent implements DiscoverComponent {
  /**
   * Delegates to AppComponent on every get() with no local caching; any reuse depends on what
   * AppComponent returns.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<DiscoverModel> discoverModelProvider;

  public Provider<DiscoverContract.Model> provideDiscoverModelProvider;

  public Provider<DiscoverContract.View> provideDiscoverViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached through DoubleCheck, so every inject call on this component receives the same
   * presenter; a fresh presenter needs a new component.
   */
  public Provider<DiscoverPresenter> discoverPresenterProvider;

  public final DaggerDiscoverComponent discoverComponent = this;

  private DaggerDiscoverComponent(DiscoverModule discoverModuleParam,
      AppComponent appComponentParam) {

    initialize(discoverModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields as they are when it is called, so a
   * provider assigned after the factory that uses it would be passed as null. The four
   * AppComponent adapters may be created in any order among themselves.
   */
  public final void initialize(final DiscoverModule discoverModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);

    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);

    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);

    // The model is cached, so the module's model binding and everything that uses it share one
    // DiscoverModel per component.
    this.discoverModelProvider = DoubleCheck.provider(DiscoverModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));

    this.provideDiscoverModelProvider = DoubleCheck.provider(DiscoverModule_ProvideDiscoverModelFactory.create(
        discoverModuleParam, discoverModelProvider));

    // The view binding depends only on the module instance, not on anything from AppComponent.
    this.provideDiscoverViewProvider = DoubleCheck.provider(DiscoverModule_ProvideDiscoverViewFactory.create(
        discoverModuleParam));

    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // Arguments follow the order DiscoverPresenter_Factory.create expects: contract model,
    // contract view, Gson, error handler, application.
    this.discoverPresenterProvider = DoubleCheck.provider(DiscoverPresenter_Factory.create(
        provideDiscoverModelProvider, provideDiscoverViewProvider, gsonProvider, rxErrorHandlerProvider, applicationProvider));

  }

  @Override
  public void inject(DiscoverFragment discoverFragment) {
    injectDiscoverFragment(discoverFragment);

  }

  /**
   * The first call builds the whole chain: the presenter's get() pulls the model and view
   * providers, which pull the repository manager, Gson and Application from AppComponent. Later
   * calls return the cached presenter.
   */
  public final DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, discoverPresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    public DiscoverModule discoverModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder discoverModule(DiscoverModule discoverModule) {
      this.discoverModule = Preconditions.checkNotNull(discoverModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; the setters already reject null,
     * so a missing value here only means a setter was never called.
     */
    public DiscoverComponent build() {
      Preconditions.checkBuilderRequirement(discoverModule, DiscoverModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDiscoverComponent(discoverModule, appComponent);
    }
  }

  public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException at get() time if AppComponent returns null, so a misconfigured
      // app component shows up on first injection, not at build().
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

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
}
