/*
 * Wires the idea clips list screen and injects its presenter into a LibraryIdeaClipsFragment. A
 * Builder gathers a LibraryIdeaClipsListModule and an AppComponent, and build() creates the
 * component, whose constructor runs initialize to link providers from the parent's services up to
 * the presenter. AppComponent services pass through uncached adapter classes, and the model, the
 * module's bindings and the presenter are cached with DoubleCheck, so each exists once per
 * component. inject sets the cached presenter on the fragment through
 * BaseFragment_MembersInjector, the fragment counterpart of the activity injector.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.LibraryIdeaClipsListModule;
import app.cyletec.di.module.LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListModelFactory;
import app.cyletec.di.module.LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListViewFactory;
import app.cyletec.mvp.contract.LibraryIdeaClipsContract;
import app.cyletec.mvp.contract.LibraryIdeaClipsContract;
import app.cyletec.mvp.model.LibraryIdeaClipsModel;
import app.cyletec.mvp.model.LibraryIdeaClipsModel_Factory;
import app.cyletec.mvp.presenter.LibraryIdeaClipsPresenter;
import app.cyletec.mvp.presenter.LibraryIdeaClipsPresenter_Factory;
import app.cyletec.mvp.ui.fragment.library.LibraryIdeaClipsFragment;

import cn.fenvorio.arch.base.BaseFragment_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLibraryIdeaClipsComponent implements LibraryIdeaClipsComponent {
  // Backed by an adapter that calls AppComponent.repositoryManager() on every get(), so this
  // component keeps no repository manager of its own.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  // Cached: the first get() builds a LibraryIdeaClipsModel from the repository manager, Gson and
  // Application adapters, and later calls on this component reuse it.
  public Provider<LibraryIdeaClipsModel> libraryIdeaClipsModelProvider;

  // Built by the module's provide method from libraryIdeaClipsModelProvider and cached again, so
  // the method runs at most once and receives the one cached model.
  public Provider<LibraryIdeaClipsContract.Model> provideLibraryIdeaClipsListModelProvider;

  public Provider<LibraryIdeaClipsContract.View> provideLibraryIdeaClipsListViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<LibraryIdeaClipsPresenter> libraryIdeaClipsPresenterProvider;

  public final DaggerLibraryIdeaClipsComponent libraryIdeaClipsComponent = this;

  private DaggerLibraryIdeaClipsComponent(LibraryIdeaClipsListModule libraryIdeaClipsListModuleParam,
      AppComponent appComponentParam) {

    initialize(libraryIdeaClipsListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once from the constructor. The create methods capture the Provider objects passed in,
  // so each field must be assigned before the line that uses it; swapping the model and
  // contract-model lines would give the module factory a null model provider.
  @SuppressWarnings("unchecked")
  public final void initialize(final LibraryIdeaClipsListModule libraryIdeaClipsListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    this.libraryIdeaClipsModelProvider = DoubleCheck.provider(LibraryIdeaClipsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLibraryIdeaClipsListModelProvider = DoubleCheck.provider(LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListModelFactory.create(libraryIdeaClipsListModuleParam, libraryIdeaClipsModelProvider));
    this.provideLibraryIdeaClipsListViewProvider = DoubleCheck.provider(LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListViewFactory.create(libraryIdeaClipsListModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Four inputs: the cached model and view bindings plus the uncached RxErrorHandler and
    // Application adapters; the DoubleCheck wrapper means repeated get() calls return the first
    // presenter built.
    this.libraryIdeaClipsPresenterProvider = DoubleCheck.provider(LibraryIdeaClipsPresenter_Factory.create(provideLibraryIdeaClipsListModelProvider, provideLibraryIdeaClipsListViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(LibraryIdeaClipsFragment fragment) {
    injectLibraryIdeaClipsFragment(fragment);
  }

  public final LibraryIdeaClipsFragment injectLibraryIdeaClipsFragment(LibraryIdeaClipsFragment instance) {
    // The first get() here builds the whole chain; injecting another fragment through the same
    // component reuses the presenter already made.
    BaseFragment_MembersInjector.injectMPresenter(instance, libraryIdeaClipsPresenterProvider.get());
    return instance;
  }

  // Bridges AppComponent.repositoryManager() to Provider; checkNotNullFromComponent turns a null
  // result into a NullPointerException when get() is called.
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

  // The Application is read from AppComponent on each get() and used by both the model factory and
  // the presenter factory.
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

  // The module and AppComponent are both required; the setters can be called in any order and
  // return this for chaining.
  public static final class Builder {
    public LibraryIdeaClipsListModule libraryIdeaClipsListModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder libraryIdeaClipsListModule(
        LibraryIdeaClipsListModule libraryIdeaClipsListModule) {
      // checkNotNull throws a NullPointerException immediately for a null module, before build()
      // is reached.
      this.libraryIdeaClipsListModule = Preconditions.checkNotNull(libraryIdeaClipsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException for the first unset input, the
     * module before AppComponent; the component is built only when both are present.
     */
    public LibraryIdeaClipsComponent build() {
      Preconditions.checkBuilderRequirement(libraryIdeaClipsListModule, LibraryIdeaClipsListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLibraryIdeaClipsComponent(libraryIdeaClipsListModule, appComponent);
    }
  }
}
