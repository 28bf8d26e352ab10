/*
 * Wires the welcome screen: from a WelcomeModule and the app-wide AppComponent it builds a
 * WelcomePresenter and injects it into a NewWelcomeActivity. The Builder takes both inputs, build
 * checks them, and the private constructor runs initialize at once. initialize wraps AppComponent
 * accessors in nested adapter providers, then stacks cached providers for model, contract model,
 * view and presenter, each created after what it consumes. Only inject reads the result, creating
 * the presenter lazily on its first call.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.WelcomeModule;
import app.cyletec.di.module.WelcomeModule_ProvideWelcomeModelFactory;
import app.cyletec.di.module.WelcomeModule_ProvideWelcomeViewFactory;
import app.cyletec.mvp.contract.WelcomeContract;
import app.cyletec.mvp.model.WelcomeModel;
import app.cyletec.mvp.model.WelcomeModel_Factory;
import app.cyletec.mvp.presenter.WelcomePresenter;
import app.cyletec.mvp.presenter.WelcomePresenter_Factory;
import app.cyletec.mvp.ui.activity.NewWelcomeActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWelcomeComponent implements WelcomeComponent {
  public final DaggerWelcomeComponent welcomeComponent = this;

  /**
   * Assigned only inside initialize; the five AppComponent adapters are uncached, while the model,
   * view and presenter providers are DoubleCheck-wrapped.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<WelcomeModel> welcomeModelProvider;

  public Provider<WelcomeContract.Model> provideWelcomeModelProvider;

  public Provider<WelcomeContract.View> provideWelcomeViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<WelcomePresenter> welcomePresenterProvider;

  private DaggerWelcomeComponent(WelcomeModule welcomeModuleParam, AppComponent appComponentParam) {
    initialize(welcomeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }
  public final void initialize(final WelcomeModule welcomeModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // The model depends on the repository manager, Gson and application adapters assigned just
    // above.
    this.welcomeModelProvider = DoubleCheck.provider(WelcomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the cached concrete model to its contract type, so every get sees the same
    // WelcomeModel.
    this.provideWelcomeModelProvider = DoubleCheck.provider(WelcomeModule_ProvideWelcomeModelFactory.create(welcomeModuleParam, welcomeModelProvider));
    // The view binding needs only the module, no other provider.
    this.provideWelcomeViewProvider = DoubleCheck.provider(WelcomeModule_ProvideWelcomeViewFactory.create(welcomeModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Unlike the other two components, this presenter also needs an image loader from
    // AppComponent.
    this.imageLoaderProvider = new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // The presenter takes model, view, error handler, application and image loader in this order;
    // all must be assigned first or the factory receives null providers.
    this.welcomePresenterProvider = DoubleCheck.provider(WelcomePresenter_Factory.create(provideWelcomeModelProvider, provideWelcomeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(NewWelcomeActivity activity) {
    injectNewWelcomeActivity(activity);
  }
  /**
   * Sets the base activity's presenter field and returns the same activity; repeated calls reuse
   * one presenter.
   */
  public final NewWelcomeActivity injectNewWelcomeActivity(NewWelcomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, welcomePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public WelcomeModule welcomeModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder welcomeModule(WelcomeModule welcomeModule) {
      this.welcomeModule = Preconditions.checkNotNull(welcomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    /**
     * Throws an IllegalStateException if either the module or AppComponent was never set.
     */
    public WelcomeComponent build() {
      Preconditions.checkBuilderRequirement(welcomeModule, WelcomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWelcomeComponent(welcomeModule, appComponent);
    }
  }
  /**
   * Adapter from an AppComponent accessor to Provider; get rereads the accessor each time and
   * throws with a component message when it returns null.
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
   * Gson adapter, read only by the model factory in this component.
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
   * Application adapter, shared by the model and the presenter.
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
   * Error handler adapter, consumed only by the presenter.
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
   * Image loader adapter; this is the only one of the three components that asks AppComponent for
   * it.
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
