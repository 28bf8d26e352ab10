/*
 * Wires the dependencies for a charity points way screen and injects its presenter into a
 * CharityPointsWayFragment. The caller supplies a CharityPointsWayModule and an AppComponent
 * through the Builder, and build() refuses to run without either. The constructor's single
 * initialize() call builds a chain that flows from app services, through a
 * CharityPointsGetWayModel, through the module's contract bindings, to the presenter. The chain is
 * lazy and memoized, so the first inject() creates everything and later injections through the
 * same component reuse it.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.CharityPointsWayModule;
import app.cyletec.di.module.CharityPointsWayModule_ProvideCharityPointsWayModelFactory;
import app.cyletec.di.module.CharityPointsWayModule_ProvideCharityPointsWayViewFactory;
import app.cyletec.mvp.contract.CharityPointsWayContract;
import app.cyletec.mvp.contract.CharityPointsWayContract;
import app.cyletec.mvp.model.CharityPointsGetWayModel;
import app.cyletec.mvp.model.CharityPointsGetWayModel_Factory;
import app.cyletec.mvp.presenter.CharityPointsWayPresenter;
import app.cyletec.mvp.presenter.CharityPointsWayPresenter_Factory;
import app.cyletec.mvp.ui.fragment.CharityPointsWayFragment;

import cn.fenvorio.arch.base.BaseFragment_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCharityPointsWayComponent implements CharityPointsWayComponent {
  public final DaggerCharityPointsWayComponent charityPointsWayComponent = this;

  /**
   * Each of the four AppComponent-backed providers delegates on every get(). No caching happens at
   * this level.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * The concrete class is CharityPointsGetWayModel, while the module exposes it under the
   * CharityPointsWayContract.Model interface. DoubleCheck makes it a single instance per
   * component.
   */
  public Provider<CharityPointsGetWayModel> charityPointsGetWayModelProvider;

  public Provider<CharityPointsWayContract.Model> provideCharityPointsWayModelProvider;

  public Provider<CharityPointsWayContract.View> provideCharityPointsWayViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The cached presenter shared by every fragment injected through this component instance.
   */
  public Provider<CharityPointsWayPresenter> charityPointsWayPresenterProvider;

  /**
   * Reachable only from Builder.build(), so both arguments have already passed the builder's
   * checks.
   */
  private DaggerCharityPointsWayComponent(CharityPointsWayModule charityPointsWayModuleParam,
      AppComponent appComponentParam) {

    initialize(charityPointsWayModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled strictly in dependency order. A factory created from a still-null field
   * would keep that null and fail only when the presenter is first resolved.
   */
  public final void initialize(final CharityPointsWayModule charityPointsWayModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    this.charityPointsGetWayModelProvider = DoubleCheck.provider(CharityPointsGetWayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCharityPointsWayModelProvider = DoubleCheck.provider(CharityPointsWayModule_ProvideCharityPointsWayModelFactory.create(charityPointsWayModuleParam, charityPointsGetWayModelProvider));
    // Built from the module with no other graph input, so the view object comes from the module
    // itself.
    this.provideCharityPointsWayViewProvider = DoubleCheck.provider(CharityPointsWayModule_ProvideCharityPointsWayViewFactory.create(charityPointsWayModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Five inputs go to the presenter: the contract model and view from the module, and Gson,
    // RxErrorHandler and Application from the app component.
    this.charityPointsWayPresenterProvider = DoubleCheck.provider(CharityPointsWayPresenter_Factory.create(provideCharityPointsWayModelProvider, provideCharityPointsWayViewProvider, gsonProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(CharityPointsWayFragment charityPointsWayFragment) {
    injectCharityPointsWayFragment(charityPointsWayFragment);
  }

  /**
   * Fetching the presenter here is the first point where any of the chain is actually constructed.
   * The result is assigned to mPresenter through the base fragment's member injector.
   */
  public final CharityPointsWayFragment injectCharityPointsWayFragment(
      CharityPointsWayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, charityPointsWayPresenterProvider.get());
    return instance;
  }

  /**
   * Setters return the builder for chaining and throw NullPointerException on a null argument.
   * Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    public CharityPointsWayModule charityPointsWayModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder charityPointsWayModule(CharityPointsWayModule charityPointsWayModule) {
      this.charityPointsWayModule = Preconditions.checkNotNull(charityPointsWayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If a setter was never called, this throws IllegalStateException naming the missing module or
     * component class.
     */
    public CharityPointsWayComponent build() {
      Preconditions.checkBuilderRequirement(charityPointsWayModule, CharityPointsWayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCharityPointsWayComponent(charityPointsWayModule, appComponent);
    }
  }

  /**
   * Lets the AppComponent's repositoryManager() accessor act as a Provider input for the model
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
      // Guards against a null RxErrorHandler from the app component, throwing before the presenter
      // is constructed with it.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
