/*
 * Assembles the search screen's presenter graph from a BkSearchModule and the app-wide
 * AppComponent, then puts the presenter into a BKSearchActivity. The Builder collects both inputs,
 * build checks they are set and calls the private constructor, which runs initialize to wire the
 * providers. initialize must create each provider before anything that consumes it: model, then
 * contract model and view, then presenter. inject pulls the presenter, creating it on the first
 * call.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.BkSearchModule;
import app.cyletec.di.module.BkSearchModule_ProvideRankListModelFactory;
import app.cyletec.di.module.BkSearchModule_ProvideRankListViewFactory;
import app.cyletec.mvp.contract.BkSearchContract;
import app.cyletec.mvp.model.BkSearchModel;
import app.cyletec.mvp.model.BkSearchModel_Factory;
import app.cyletec.mvp.presenter.BkSearchPresenter;
import app.cyletec.mvp.presenter.BkSearchPresenter_Factory;
import app.cyletec.mvp.ui.activity.BKSearchActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBkSearchComponent implements BkSearchComponent {
  public Provider<BkSearchModel> bkSearchModelProvider;

  public Provider<BkSearchContract.Model> provideRankListModelProvider;

  public Provider<BkSearchContract.View> provideRankListViewProvider;

  public Provider<BkSearchPresenter> bkSearchPresenterProvider;

  private DaggerBkSearchComponent(BkSearchModule bkSearchModuleParam,
      AppComponent appComponentParam) {
    initialize(bkSearchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final BkSearchModule bkSearchModuleParam,
      final AppComponent appComponentParam) {
    // AppComponent values are fetched on each get and rejected if null, rather than captured once
    // here.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager());
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.gson());
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.application());
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler());
    // DoubleCheck wraps each factory so this component creates at most one instance and reuses it
    // on later gets; two inject calls, for example, receive the same presenter.
    this.bkSearchModelProvider = DoubleCheck.provider(BkSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRankListModelProvider = DoubleCheck.provider(BkSearchModule_ProvideRankListModelFactory.create(bkSearchModuleParam, bkSearchModelProvider));
    this.provideRankListViewProvider = DoubleCheck.provider(BkSearchModule_ProvideRankListViewFactory.create(bkSearchModuleParam));
    // The presenter reads the cached contract model and view plus the error handler and
    // application; moving this line above the two fields it uses would hand the factory null
    // providers.
    this.bkSearchPresenterProvider = DoubleCheck.provider(BkSearchPresenter_Factory.create(provideRankListModelProvider, provideRankListViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(BKSearchActivity activity) {
    // Only the presenter is injected; the first call here triggers creation of the whole model
    // chain through the DoubleCheck providers.
    BaseActivity_MembersInjector.injectMPresenter(activity, bkSearchPresenterProvider.get());
  }

  public static final class Builder {
    public BkSearchModule bkSearchModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder bkSearchModule(BkSearchModule bkSearchModule) {
      this.bkSearchModule = Preconditions.checkNotNull(bkSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with an exception if either setter was skipped; the setters themselves reject null
     * arguments.
     */
    public BkSearchComponent build() {
      Preconditions.checkBuilderRequirement(bkSearchModule, BkSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBkSearchComponent(bkSearchModule, appComponent);
    }
  }
}
