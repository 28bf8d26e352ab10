/*
 * Assembles ForgotPasswordActivity's presenter from a ForgotPasswordModule and the shared
 * AppComponent. The Builder requires both to be supplied, the constructor wires a chain of
 * providers, and inject asks the final presenter provider for its instance and stores it on the
 * activity. App-level services are read from AppComponent each time they are requested, while the
 * model, view and presenter are built once per component and reused. ForgotPwdPresenter takes no
 * Gson; Gson is wired only for ForgotPasswordModel.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.ForgotPasswordModule;
import app.cyletec.di.module.ForgotPasswordModule_ProvideForgotPwdModelFactory;
import app.cyletec.di.module.ForgotPasswordModule_ProvideForgotPwdViewFactory;
import app.cyletec.mvp.contract.ForgotPwdContract;
import app.cyletec.mvp.model.ForgotPasswordModel;
import app.cyletec.mvp.model.ForgotPasswordModel_Factory;
import app.cyletec.mvp.presenter.ForgotPwdPresenter;
import app.cyletec.mvp.presenter.ForgotPwdPresenter_Factory;
import app.cyletec.mvp.ui.activity.ForgotPasswordActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerForgotPasswordComponent implements ForgotPasswordComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Provides the concrete ForgotPasswordModel, the only consumer of gsonProvider and
   * repositoryManagerProvider in this component.
   */
  public Provider<ForgotPasswordModel> forgotPasswordModelProvider;

  public Provider<ForgotPwdContract.Model> provideForgotPwdModelProvider;

  public Provider<ForgotPwdContract.View> provideForgotPwdViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ForgotPwdPresenter> forgotPwdPresenterProvider;

  public final DaggerForgotPasswordComponent forgotPasswordComponent = this;

  /**
   * Calls initialize before returning, so every provider field is set by the time build() hands
   * out the component.
   */
  private DaggerForgotPasswordComponent(ForgotPasswordModule forgotPasswordModuleParam,
      AppComponent appComponentParam) {

    initialize(forgotPasswordModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final ForgotPasswordModule forgotPasswordModuleParam,
      final AppComponent appComponentParam) {
    // The adapter providers come first because the model factory below takes them as arguments.
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);

    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);

    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);

    this.forgotPasswordModelProvider = DoubleCheck.provider(ForgotPasswordModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));

    // Converts the concrete model into ForgotPwdContract.Model through the module; cached, so
    // repeated gets return one model.
    this.provideForgotPwdModelProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideForgotPwdModelFactory.create(
        forgotPasswordModuleParam, forgotPasswordModelProvider));

    this.provideForgotPwdViewProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideForgotPwdViewFactory.create(
        forgotPasswordModuleParam));

    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);

    // The argument order must match ForgotPwdPresenter_Factory.create: contract model, contract
    // view, RxErrorHandler, Application. No Gson is passed here.
    this.forgotPwdPresenterProvider = DoubleCheck.provider(ForgotPwdPresenter_Factory.create(
        provideForgotPwdModelProvider, provideForgotPwdViewProvider, rxErrorHandlerProvider, applicationProvider));

  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);

  }

  /**
   * Obtains the cached presenter, creating the model, view and presenter on the first call, and
   * assigns it through BaseActivity_MembersInjector. Injecting a second activity with this same
   * component gives it the same presenter as the first.
   */
  public final ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, forgotPwdPresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    public ForgotPasswordModule forgotPasswordModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if forgotPasswordModule or appComponent was never set,
     * before any provider is created.
     */
    public ForgotPasswordComponent build() {
      Preconditions.checkBuilderRequirement(forgotPasswordModule, ForgotPasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgotPasswordComponent(forgotPasswordModule, appComponent);
    }
  }

  /**
   * Stores the AppComponent and calls repositoryManager() on every get(), so nothing is fetched
   * until the model is first built.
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

  public static final class cn_fenvorio_arch_di_component_AppComponent_gson implements Provider<Gson> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from AppComponent raises NullPointerException here rather than reaching the
      // model constructor.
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
      // Called only when the presenter is first created, since the presenter provider is the sole
      // user of this adapter.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
