/*
 * Builds the dependency graph for the topic reward list screen and injects its presenter into a
 * TopicRewardListActivity. The Builder gathers a TopicRewardListModule and an AppComponent, build
 * verifies both, and the constructor immediately runs initialize. initialize turns AppComponent
 * accessors into providers through small nested Provider classes, then layers cached model, view
 * and presenter providers in dependency order. inject delegates to injectTopicRewardListActivity,
 * which hands the activity the component's single presenter instance.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.TopicRewardListModule;
import app.cyletec.di.module.TopicRewardListModule_ProvideTopicRewardListModelFactory;
import app.cyletec.di.module.TopicRewardListModule_ProvideTopicRewardListViewFactory;
import app.cyletec.mvp.contract.TopicRewardListContract;
import app.cyletec.mvp.model.TopicRewardListModel;
import app.cyletec.mvp.model.TopicRewardListModel_Factory;
import app.cyletec.mvp.presenter.TopicRewardListPresenter;
import app.cyletec.mvp.presenter.TopicRewardListPresenter_Factory;
import app.cyletec.mvp.ui.activity.topic.TopicRewardListActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTopicRewardListComponent implements TopicRewardListComponent {
  // Provider fields are assigned once in initialize and read only after it; the
  // AppComponent-backed ones are uncached, while the model, view and presenter ones are wrapped in
  // DoubleCheck.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<TopicRewardListModel> topicRewardListModelProvider;

  public Provider<TopicRewardListContract.Model> provideTopicRewardListModelProvider;

  public Provider<TopicRewardListContract.View> provideTopicRewardListViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<TopicRewardListPresenter> topicRewardListPresenterProvider;

  public final DaggerTopicRewardListComponent topicRewardListComponent = this;

  private DaggerTopicRewardListComponent(TopicRewardListModule topicRewardListModuleParam,
      AppComponent appComponentParam) {

    initialize(topicRewardListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final TopicRewardListModule topicRewardListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // The model gets the repository manager, Gson and application; DoubleCheck makes it one shared
    // instance for this component.
    this.topicRewardListModelProvider = DoubleCheck.provider(TopicRewardListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract model comes from the module using the cached model, so the module's provide
    // method sees the same TopicRewardListModel each time.
    this.provideTopicRewardListModelProvider = DoubleCheck.provider(TopicRewardListModule_ProvideTopicRewardListModelFactory.create(topicRewardListModuleParam, topicRewardListModelProvider));
    this.provideTopicRewardListViewProvider = DoubleCheck.provider(TopicRewardListModule_ProvideTopicRewardListViewFactory.create(topicRewardListModuleParam));
    // Created after the model providers but still before the presenter, which is the only provider
    // here that needs it.
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Unlike the search component's presenter, this one also receives Gson; all five inputs must
    // be assigned above this line or the factory would receive a null provider.
    this.topicRewardListPresenterProvider = DoubleCheck.provider(TopicRewardListPresenter_Factory.create(provideTopicRewardListModelProvider, provideTopicRewardListViewProvider, gsonProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(TopicRewardListActivity activity) {
    injectTopicRewardListActivity(activity);
  }

  // Returns the same instance it was given; the presenter is created on the first call and reused
  // afterwards.
  public final TopicRewardListActivity injectTopicRewardListActivity(TopicRewardListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, topicRewardListPresenterProvider.get());
    return instance;
  }

  // Adapts one AppComponent accessor into a Provider; get calls the accessor each time and throws
  // if it returns null, so a missing binding surfaces at first use rather than at build.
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

  // Same adapter pattern for Gson, read by both the model and the presenter.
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

  // Same adapter for the Application, shared by model and presenter.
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

  // Same adapter for the error handler, consumed only by the presenter.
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

  public static final class Builder {
    public TopicRewardListModule topicRewardListModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder topicRewardListModule(TopicRewardListModule topicRewardListModule) {
      this.topicRewardListModule = Preconditions.checkNotNull(topicRewardListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; checkBuilderRequirement throws an IllegalStateException
     * naming the missing class.
     */
    public TopicRewardListComponent build() {
      Preconditions.checkBuilderRequirement(topicRewardListModule, TopicRewardListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopicRewardListComponent(topicRewardListModule, appComponent);
    }
  }
}
