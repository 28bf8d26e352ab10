/*
 * Wires the Me screen for injection by building a chain of providers from a MeModule and an
 * AppComponent, then handing the resulting presenter to a MeFragment. Five small adapter classes
 * expose AppComponent objects as javax.inject Providers. initialize feeds those adapters into the
 * model, module and presenter factories. The model, view and presenter providers are wrapped in
 * DoubleCheck, so each object is created once per component and reused by every later injection.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.MeModule;
import app.cyletec.di.module.MeModule_ProvideMeModelFactory;
import app.cyletec.di.module.MeModule_ProvideMeViewFactory;
import app.cyletec.mainFragment.MeFragment;
import app.cyletec.mvp.contract.MeContract;
import app.cyletec.mvp.contract.MeContract;
import app.cyletec.mvp.model.MeModel;
import app.cyletec.mvp.model.MeModel_Factory;
import app.cyletec.mvp.presenter.MePresenter;
import app.cyletec.mvp.presenter.MePresenter_Factory;

import cn.fenvorio.arch.base.BaseFragment_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * DaggerMeComponent 封装component
 **/
public final class DaggerMeComponent implements MeComponent {
  /**
   * All provider fields are assigned by initialize during construction. They are public and not
   * final, so reassigning one afterwards would change what later inject calls receive.
   */
  public Provider<MeContract.Model> provideMeModelProvider;

  public Provider<MeContract.View> provideMeViewProvider;

  public Provider<MePresenter> mePresenterProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<Gson> gsonProvider;

  public Provider<MeModel> meModelProvider;

  public Provider<Application> applicationProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public final DaggerMeComponent meComponent = this;

  /**
   * Private, so the only way to get an instance is Builder.build, which has already rejected a
   * missing module or AppComponent.
   */
  private DaggerMeComponent(MeModule meModuleParam, AppComponent appComponentParam) {
    initialize(meModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory is handed the provider fields' values at the moment of the
   * call. The AppComponent adapters must exist before the model factory, the model before the
   * module's model factory, and all five presenter inputs before the presenter factory. Moving a
   * step earlier would pass null providers in.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final MeModule meModuleParam, final AppComponent appComponentParam) {

    this.repositoryManagerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);

    this.gsonProvider =
        new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);

    this.applicationProvider =
        new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);

    // DoubleCheck keeps the first MeModel it creates, so every consumer in this component shares
    // that one model.
    this.meModelProvider =
        DoubleCheck.provider(
      MeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.provideMeModelProvider =
        DoubleCheck.provider(
      MeModule_ProvideMeModelFactory.create(meModuleParam, meModelProvider));

    this.provideMeViewProvider =
        DoubleCheck.provider(
      MeModule_ProvideMeViewFactory.create(meModuleParam));

    this.rxErrorHandlerProvider =
        new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);

    this.imageLoaderProvider =
        new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);

    // The presenter gets the module-supplied model provider rather than meModelProvider directly.
    // Because of DoubleCheck, two fragments injected through the same component receive the same
    // presenter.
    this.mePresenterProvider =
        DoubleCheck.provider(
      MePresenter_Factory.create(
          provideMeModelProvider,
          provideMeViewProvider,
          rxErrorHandlerProvider,
          applicationProvider,
          imageLoaderProvider));
  }

  @Override
  public void inject(MeFragment meFragment) {
    injectMeFragment(meFragment);
  }

  /**
   * Takes the cached presenter and stores it in the fragment through the base-fragment members
   * injector, then returns the same fragment it was given.
   */
  public final MeFragment injectMeFragment(MeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * The setters throw NullPointerException on a null argument. build throws IllegalStateException
   * if either input was never set.
   */
  public static final class Builder {
    public MeModule meModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Each call makes a new component with its own caches, so presenters are not shared between
     * separate builds.
     */
    public MeComponent build() {
      Preconditions.checkBuilderRequirement(meModule, MeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeComponent(meModule, appComponent);
    }

    public Builder meModule(MeModule meModule) {
      this.meModule = Preconditions.checkNotNull(meModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.application() on every get, with no caching. A null result raises
   * NullPointerException instead of being injected. The other adapter classes below repeat this
   * pattern for their own AppComponent method.
   */
  public static final class cn_fenvorio_arch_di_component_AppComponent_application
      implements Provider<Application> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  public static final class cn_fenvorio_arch_di_component_AppComponent_gson
      implements Provider<Gson> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  public static final class cn_fenvorio_arch_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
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
