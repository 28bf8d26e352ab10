/*
 * Wires the dependencies of the settings screen and injects a SettingActivity with its presenter.
 * Builder collects a SettingModule and the AppComponent. build() validates them and creates the
 * component, whose constructor links the providers in initialize. Nothing is built at that point:
 * inject calls get() on the presenter provider, which constructs the SettingModel, the contract
 * model and view, and reads the error handler, application and image loader from the AppComponent.
 * Models, view and presenter are cached per component instance, while the AppComponent-backed
 * providers are asked anew on each use.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.SettingModule;
import app.cyletec.di.module.SettingModule_ProvideSettingModelFactory;
import app.cyletec.di.module.SettingModule_ProvideSettingViewFactory;
import app.cyletec.mvp.contract.SettingContract;
import app.cyletec.mvp.model.SettingModel;
import app.cyletec.mvp.model.SettingModel_Factory;
import app.cyletec.mvp.presenter.SettingPresenter;
import app.cyletec.mvp.presenter.SettingPresenter_Factory;
import app.cyletec.mvp.ui.activity.SettingActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingComponent implements SettingComponent {
  public final DaggerSettingComponent settingComponent = this;

  /**
   * Provider that forwards to AppComponent.repositoryManager() on every get(), with no caching at
   * this level.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * The DoubleCheck wrapper gives one SettingModel per component; the first get() creates it.
   */
  public Provider<SettingModel> settingModelProvider;

  /**
   * Built by the SettingModule from the cached SettingModel, and itself cached, so the presenter
   * always sees one model.
   */
  public Provider<SettingContract.Model> provideSettingModelProvider;

  /**
   * The cached view supplied by the SettingModule; its factory needs no other provider.
   */
  public Provider<SettingContract.View> provideSettingViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  /**
   * One SettingPresenter per component, shared by every activity injected through this instance.
   */
  public Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Reachable only through Builder.build(), so both arguments are non-null here.
   */
  private DaggerSettingComponent(SettingModule settingModuleParam,
      AppComponent appComponentParam) {
    initialize(settingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the line that hands it to a factory, because the factory
   * stores the value the field holds at that moment. Swapping, say, the settingModelProvider and
   * provideSettingModelProvider assignments would give the module factory a null provider.
   */
  public final void initialize(final SettingModule settingModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // The SettingModel factory reads the repository manager, Gson and application through the
    // adapters set just above.
    this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSettingModelProvider = DoubleCheck.provider(SettingModule_ProvideSettingModelFactory.create(settingModuleParam, settingModelProvider));
    this.provideSettingViewProvider = DoubleCheck.provider(SettingModule_ProvideSettingViewFactory.create(settingModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // Assigned last since it depends on the contract model, the view and three AppComponent
    // adapters, all set earlier.
    this.settingPresenterProvider = DoubleCheck.provider(SettingPresenter_Factory.create(provideSettingModelProvider, provideSettingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  /**
   * Implements SettingComponent by delegating to injectSettingActivity.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  public final SettingActivity injectSettingActivity(SettingActivity instance) {
    // The first presenter get() triggers construction of the whole settings graph. A second inject
    // on this component reuses the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  /**
   * Fluent builder. Passing null to either setter fails immediately with a NullPointerException.
   */
  public static final class Builder {
    public SettingModule settingModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingComponent build() {
      // Fails with IllegalStateException if settingModule was never supplied; the next check does
      // the same for appComponent.
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(settingModule, appComponent);
    }
  }

  /**
   * The five nested adapters share one shape: store the AppComponent and call one of its accessors
   * in get().
   */
  public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent is turned into a NullPointerException here instead of flowing
      // into the model.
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

  /**
   * get() calls AppComponent.imageLoader() each time, since this adapter is not wrapped in
   * DoubleCheck.
   */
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
}
