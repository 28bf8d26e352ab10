/*
 * Builds the object graph for CharityDonorsListFragment with Dagger, injecting its presenter.
 * Builder takes a CharityDonorsListModule and an AppComponent, and build() fails if either was not
 * supplied. initialize wires app-wide providers into a scoped model, then the module's model and
 * view, then a scoped presenter. Unlike the model, the presenter here also receives Gson directly
 * but no image loader. One component instance hands the same presenter to every fragment it
 * injects.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.CharityDonorsListModule;
import app.cyletec.di.module.CharityDonorsListModule_ProvideCharityDonorsListModelFactory;
import app.cyletec.di.module.CharityDonorsListModule_ProvideCharityDonorsListViewFactory;
import app.cyletec.mvp.contract.CharityDonorsListContract;
import app.cyletec.mvp.contract.CharityDonorsListContract;
import app.cyletec.mvp.model.CharityDonorsListModel;
import app.cyletec.mvp.model.CharityDonorsListModel_Factory;
import app.cyletec.mvp.presenter.CharityDonorsListPresenter;
import app.cyletec.mvp.presenter.CharityDonorsListPresenter_Factory;
import app.cyletec.mvp.ui.fragment.CharityDonorsListFragment;

import cn.fenvorio.arch.base.BaseFragment_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCharityDonorsListComponent implements CharityDonorsListComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<CharityDonorsListModel> charityDonorsListModelProvider;

  public Provider<CharityDonorsListContract.Model> provideCharityDonorsListModelProvider;

  public Provider<CharityDonorsListContract.View> provideCharityDonorsListViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<CharityDonorsListPresenter> charityDonorsListPresenterProvider;

  public final DaggerCharityDonorsListComponent charityDonorsListComponent = this;

  /**
   * Reachable only through Builder.build(), which has already verified both arguments.
   */
  private DaggerCharityDonorsListComponent(CharityDonorsListModule charityDonorsListModuleParam,
      AppComponent appComponentParam) {

    initialize(charityDonorsListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final CharityDonorsListModule charityDonorsListModuleParam,
      final AppComponent appComponentParam) {
    // These three are plain adapters over AppComponent, with no caching of their own.
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // Lazily builds one CharityDonorsListModel per component on the first get().
    this.charityDonorsListModelProvider = DoubleCheck.provider(CharityDonorsListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the concrete model into the contract Model; DoubleCheck caches that result
    // as well.
    this.provideCharityDonorsListModelProvider = DoubleCheck.provider(CharityDonorsListModule_ProvideCharityDonorsListModelFactory.create(charityDonorsListModuleParam, charityDonorsListModelProvider));
    this.provideCharityDonorsListViewProvider = DoubleCheck.provider(CharityDonorsListModule_ProvideCharityDonorsListViewFactory.create(charityDonorsListModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.charityDonorsListPresenterProvider = DoubleCheck.provider(CharityDonorsListPresenter_Factory.create(provideCharityDonorsListModelProvider, provideCharityDonorsListViewProvider, gsonProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(CharityDonorsListFragment fragment) {
    injectCharityDonorsListFragment(fragment);
  }

  /**
   * The presenter field belongs to the base fragment, so its injector is used; the scoped provider
   * gives the same presenter on repeated calls.
   */
  public final CharityDonorsListFragment injectCharityDonorsListFragment(
      CharityDonorsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, charityDonorsListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public CharityDonorsListModule charityDonorsListModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException, before build() is reached.
     */
    public Builder charityDonorsListModule(CharityDonorsListModule charityDonorsListModule) {
      this.charityDonorsListModule = Preconditions.checkNotNull(charityDonorsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, naming the missing class.
     */
    public CharityDonorsListComponent build() {
      Preconditions.checkBuilderRequirement(charityDonorsListModule, CharityDonorsListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCharityDonorsListComponent(charityDonorsListModule, appComponent);
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; a null result throws
   * NullPointerException.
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
   * Gson adapter; here it feeds both the model and the presenter.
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
   * Application adapter with the same null check on each get().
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
   * RxErrorHandler adapter, used only by the presenter factory.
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
}
