/*
 * Supplies a LibraryBookeysFragment with its presenter through a chain of javax.inject Providers.
 * App-wide objects are read from an AppComponent by small adapter providers, the screen's model
 * and view come from a LibraryBookeysModule, and the presenter is built from both. builder()
 * collects the two inputs, the private constructor runs initialize once to fill every provider
 * field, and inject then stores the presenter in the fragment.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.LibraryBookeysModule;
import app.cyletec.di.module.LibraryBookeysModule_ProvideLibraryBookeysModelFactory;
import app.cyletec.di.module.LibraryBookeysModule_ProvideLibraryBookeysViewFactory;
import app.cyletec.mvp.contract.LibraryBookeysContract;
import app.cyletec.mvp.model.LibraryBookeysModel;
import app.cyletec.mvp.model.LibraryBookeysModel_Factory;
import app.cyletec.mvp.presenter.LibraryBookeysPresenter;
import app.cyletec.mvp.presenter.LibraryBookeysPresenter_Factory;
import app.cyletec.mvp.ui.fragment.library.LibraryBookeysFragment;

import cn.fenvorio.arch.base.BaseFragment_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLibraryBookeysComponent implements LibraryBookeysComponent {
  public final DaggerLibraryBookeysComponent libraryBookeysComponent = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<LibraryBookeysModel> libraryBookeysModelProvider;

  public Provider<LibraryBookeysContract.Model> provideLibraryBookeysModelProvider;

  public Provider<LibraryBookeysContract.View> provideLibraryBookeysViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<LibraryBookeysPresenter> libraryBookeysPresenterProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a null
   * module or AppComponent.
   */
  private DaggerLibraryBookeysComponent(LibraryBookeysModule libraryBookeysModuleParam,
      AppComponent appComponentParam) {

    initialize(libraryBookeysModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields as they are at that moment, so a
   * provider must be assigned before any line that passes it on; moving the model line above the
   * AppComponent adapters would hand it null providers.
   */
  public final void initialize(final LibraryBookeysModule libraryBookeysModuleParam,
      final AppComponent appComponentParam) {
    // These adapters are not memoized: every get() asks the AppComponent again.
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck builds the model on the first get() and returns that same instance on every
    // later get() of this component.
    this.libraryBookeysModelProvider = DoubleCheck.provider(LibraryBookeysModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract-typed Model is whatever the module returns when handed the memoized concrete
    // model provider; that result is cached as well.
    this.provideLibraryBookeysModelProvider = DoubleCheck.provider(LibraryBookeysModule_ProvideLibraryBookeysModelFactory.create(libraryBookeysModuleParam, libraryBookeysModelProvider));
    this.provideLibraryBookeysViewProvider = DoubleCheck.provider(LibraryBookeysModule_ProvideLibraryBookeysViewFactory.create(libraryBookeysModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // The presenter receives the cached model and view plus the uncached error-handler,
    // Application and image-loader adapters.
    this.libraryBookeysPresenterProvider = DoubleCheck.provider(LibraryBookeysPresenter_Factory.create(provideLibraryBookeysModelProvider, provideLibraryBookeysViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(LibraryBookeysFragment fragment) {
    injectLibraryBookeysFragment(fragment);
  }

  public final LibraryBookeysFragment injectLibraryBookeysFragment(LibraryBookeysFragment instance) {
    // The first call creates and caches the presenter, so every fragment injected by this
    // component gets the same one; it goes into the base-class presenter member, which is unset
    // until this runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, libraryBookeysPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; get() calls through each time and
   * throws NullPointerException if the AppComponent returns null instead of letting null reach a
   * factory.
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
   * Same adapter shape for Gson, null-checked on every get().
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
   * Adapter for the Application, shared by the model and presenter factories.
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

  public static final class cn_fenvorio_arch_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  /**
   * Collects the two required inputs; setters may be called in any order and again, the last
   * non-null value winning, and each rejects null at once with NullPointerException.
   */
  public static final class Builder {
    public LibraryBookeysModule libraryBookeysModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder libraryBookeysModule(LibraryBookeysModule libraryBookeysModule) {
      this.libraryBookeysModule = Preconditions.checkNotNull(libraryBookeysModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either setter was never called, so the constructor never
     * sees a missing input.
     */
    public LibraryBookeysComponent build() {
      Preconditions.checkBuilderRequirement(libraryBookeysModule, LibraryBookeysModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLibraryBookeysComponent(libraryBookeysModule, appComponent);
    }
  }
}
