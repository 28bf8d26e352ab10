/*
 * Assembles the objects for a charity points history screen and gives a
 * CharityPointHistoryActivity its presenter. The Builder must receive both a
 * CharityPointsHistoryModule and an AppComponent before build() succeeds. initialize() then links
 * app-wide services, the module's model and view bindings and the presenter factory into one
 * provider chain. Nothing in that chain runs until inject() requests the presenter. At that point
 * the model, view and presenter are created and cached for the life of this component.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.CharityPointsHistoryModule;
import app.cyletec.di.module.CharityPointsHistoryModule_ProvidePointsHistoryModelFactory;
import app.cyletec.di.module.CharityPointsHistoryModule_ProvidePointsHistoryViewFactory;
import app.cyletec.mvp.contract.CharityPointsHistoryContract;
import app.cyletec.mvp.contract.CharityPointsHistoryContract;
import app.cyletec.mvp.model.CharityPointsHistoryModel;
import app.cyletec.mvp.model.CharityPointsHistoryModel_Factory;
import app.cyletec.mvp.presenter.CharityPointsHistoryPresenter;
import app.cyletec.mvp.presenter.CharityPointsHistoryPresenter_Factory;
import app.cyletec.mvp.ui.activity.charity.CharityPointHistoryActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCharityPointsHistoryComponent implements CharityPointsHistoryComponent {
  public final DaggerCharityPointsHistoryComponent charityPointsHistoryComponent = this;

  /**
   * Does not cache. Every get() calls through to the AppComponent, so whatever that component
   * returns at that moment is used.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * The concrete model, built from the repository manager, Gson and Application. DoubleCheck keeps
   * one instance per component.
   */
  public Provider<CharityPointsHistoryModel> charityPointsHistoryModelProvider;

  public Provider<CharityPointsHistoryContract.Model> providePointsHistoryModelProvider;

  public Provider<CharityPointsHistoryContract.View> providePointsHistoryViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Resolving this memoized provider is what triggers creation of the whole graph. A second inject
   * on the same component reuses the first presenter, while a new component builds a fresh one.
   */
  public Provider<CharityPointsHistoryPresenter> charityPointsHistoryPresenterProvider;

  private DaggerCharityPointsHistoryComponent(CharityPointsHistoryModule charityPointsHistoryModuleParam,
      AppComponent appComponentParam) {

    initialize(charityPointsHistoryModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. Providers are assigned before the factories that consume them,
   * because each create() call stores the provider references it is given.
   */
  public final void initialize(final CharityPointsHistoryModule charityPointsHistoryModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    this.charityPointsHistoryModelProvider = DoubleCheck.provider(CharityPointsHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method sees the memoized concrete model and returns it under the contract type.
    // Wrapping this result in DoubleCheck too keeps that mapping stable across calls.
    this.providePointsHistoryModelProvider = DoubleCheck.provider(CharityPointsHistoryModule_ProvidePointsHistoryModelFactory.create(charityPointsHistoryModuleParam, charityPointsHistoryModelProvider));
    // Depends on the module alone, so the view comes from the module's own state and not from the
    // graph.
    this.providePointsHistoryViewProvider = DoubleCheck.provider(CharityPointsHistoryModule_ProvidePointsHistoryViewFactory.create(charityPointsHistoryModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The presenter gets the contract model and view plus three app services. Gson and Application
    // are shared with the model through the same adapter providers.
    this.charityPointsHistoryPresenterProvider = DoubleCheck.provider(CharityPointsHistoryPresenter_Factory.create(providePointsHistoryModelProvider, providePointsHistoryViewProvider, gsonProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(CharityPointHistoryActivity charityPointHistoryActivity) {
    injectCharityPointHistoryActivity(charityPointHistoryActivity);
  }

  /**
   * Stores the presenter in the activity's mPresenter through the base activity's member injector.
   * Returns the same activity so calls can be chained.
   */
  public final CharityPointHistoryActivity injectCharityPointHistoryActivity(
      CharityPointHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, charityPointsHistoryPresenterProvider.get());
    return instance;
  }

  /**
   * Mutable holder for the two inputs. Setting a value twice keeps the last one, and a null
   * argument throws immediately.
   */
  public static final class Builder {
    public CharityPointsHistoryModule charityPointsHistoryModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder charityPointsHistoryModule(CharityPointsHistoryModule charityPointsHistoryModule) {
      this.charityPointsHistoryModule = Preconditions.checkNotNull(charityPointsHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction. A skipped setter yields
     * IllegalStateException here rather than a later NullPointerException deep in a factory.
     */
    public CharityPointsHistoryComponent build() {
      Preconditions.checkBuilderRequirement(charityPointsHistoryModule, CharityPointsHistoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCharityPointsHistoryComponent(charityPointsHistoryModule, appComponent);
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider so factories can take it like any other
   * dependency.
   */
  public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent turns a null from the app component into a NullPointerException
      // at this boundary.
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
