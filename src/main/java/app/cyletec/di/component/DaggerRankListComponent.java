/*
 * Builds the object graph for the rank list screen and injects RankListPresenter into
 * RankListActivity. Builder gathers a RankListModule and an AppComponent and validates both before
 * construction. initialize wraps AppComponent's repository manager, Gson, Application and
 * RxErrorHandler in adapters. It then layers cached providers for RankListModel, the module's
 * model and view bindings, and the presenter. Unlike the quiz and quote graphs, this presenter
 * takes no ImageLoader, so no adapter for it exists here.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.RankListModule;
import app.cyletec.di.module.RankListModule_ProvideRankListModelFactory;
import app.cyletec.di.module.RankListModule_ProvideRankListViewFactory;
import app.cyletec.mvp.contract.RankListContract;
import app.cyletec.mvp.contract.RankListContract;
import app.cyletec.mvp.model.RankListModel;
import app.cyletec.mvp.model.RankListModel_Factory;
import app.cyletec.mvp.presenter.RankListPresenter;
import app.cyletec.mvp.presenter.RankListPresenter_Factory;
import app.cyletec.mvp.ui.activity.RankListActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRankListComponent implements RankListComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<RankListModel> rankListModelProvider;

  public Provider<RankListContract.Model> provideRankListModelProvider;

  public Provider<RankListContract.View> provideRankListViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<RankListPresenter> rankListPresenterProvider;

  public final DaggerRankListComponent rankListComponent = this;

  /**
   * Private; Builder.build is the sole caller and has already rejected null or missing arguments.
   */
  private DaggerRankListComponent(RankListModule rankListModuleParam,
      AppComponent appComponentParam) {

    initialize(rankListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final RankListModule rankListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck stores the first RankListModel created, so the model binding on the next line
    // wraps this one instance for the life of the component.
    this.rankListModelProvider = DoubleCheck.provider(RankListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRankListModelProvider = DoubleCheck.provider(RankListModule_ProvideRankListModelFactory.create(rankListModuleParam, rankListModelProvider));
    this.provideRankListViewProvider = DoubleCheck.provider(RankListModule_ProvideRankListViewFactory.create(rankListModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The presenter factory receives four providers: the model and view bindings, the error
    // handler and Application. Caching means every inject on one component shares one presenter.
    this.rankListPresenterProvider = DoubleCheck.provider(RankListPresenter_Factory.create(provideRankListModelProvider, provideRankListViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(RankListActivity rankListActivity) {
    injectRankListActivity(rankListActivity);
  }

  public final RankListActivity injectRankListActivity(RankListActivity instance) {
    // Fetching the presenter here is what actually builds the model, view and presenter. A null
    // from AppComponent surfaces at this point as NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, rankListPresenterProvider.get());
    return instance;
  }

  /**
   * Calls AppComponent.gson() on every get(), without caching; a null result throws
   * NullPointerException.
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
   * Calls AppComponent.rxErrorHandler() per get(); used only by the presenter factory.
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
   * Calls AppComponent.application() per get(); shared by the model factory and the presenter
   * factory.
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
   * Calls AppComponent.repositoryManager() per get(); used only by RankListModel_Factory.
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
   * Setters throw NullPointerException on null input, so a null field at build time always means a
   * skipped setter.
   */
  public static final class Builder {
    public RankListModule rankListModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder rankListModule(RankListModule rankListModule) {
      this.rankListModule = Preconditions.checkNotNull(rankListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for whichever requirement is unset, checking rankListModule
     * before appComponent, and only then constructs the component.
     */
    public RankListComponent build() {
      Preconditions.checkBuilderRequirement(rankListModule, RankListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRankListComponent(rankListModule, appComponent);
    }
  }
}
