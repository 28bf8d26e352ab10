/*
 * Injects a TopicActivity with a TopicHomePresenter built from a TopicHomeModule and a parent
 * AppComponent. The Builder gathers both and build rejects either being absent. initialize then
 * connects providers: parent adapters for the repository manager, Gson, Application and error
 * handler; the module for model and view; and the presenter factory over model, view, Gson, error
 * handler and Application. Through DoubleCheck the presenter, model and view are built lazily and
 * then shared for as long as this component lives.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.TopicHomeModule;
import app.cyletec.di.module.TopicHomeModule_ProvideTopicHomeModelFactory;
import app.cyletec.di.module.TopicHomeModule_ProvideTopicHomeViewFactory;
import app.cyletec.mvp.contract.TopicHomeContract;
import app.cyletec.mvp.model.TopicHomeModel;
import app.cyletec.mvp.model.TopicHomeModel_Factory;
import app.cyletec.mvp.presenter.TopicHomePresenter;
import app.cyletec.mvp.presenter.TopicHomePresenter_Factory;
import app.cyletec.mvp.ui.activity.topic.TopicActivity;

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
public final class DaggerTopicHomeComponent implements TopicHomeComponent {
  // Assigned exactly once by initialize; null only before the constructor finishes.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<TopicHomeModel> topicHomeModelProvider;

  public Provider<TopicHomeContract.Model> provideTopicHomeModelProvider;

  public Provider<TopicHomeContract.View> provideTopicHomeViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<TopicHomePresenter> topicHomePresenterProvider;

  public final DaggerTopicHomeComponent topicHomeComponent = this;

  // Only Builder.build calls this, after it has checked both inputs.
  private DaggerTopicHomeComponent(TopicHomeModule topicHomeModuleParam,
      AppComponent appComponentParam) {

    initialize(topicHomeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The assignments follow dependency order because each factory captures the provider objects
  // passed to it; a provider assigned after its user would reach that factory as null.
  @SuppressWarnings("unchecked")
  public final void initialize(final TopicHomeModule topicHomeModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // One TopicHomeModel per component: DoubleCheck returns the first instance for every later
    // get.
    this.topicHomeModelProvider = DoubleCheck.provider(TopicHomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTopicHomeModelProvider = DoubleCheck.provider(TopicHomeModule_ProvideTopicHomeModelFactory.create(topicHomeModuleParam, topicHomeModelProvider));
    this.provideTopicHomeViewProvider = DoubleCheck.provider(TopicHomeModule_ProvideTopicHomeViewFactory.create(topicHomeModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Only providers are passed, so nothing is constructed until the presenter is first requested.
    this.topicHomePresenterProvider = DoubleCheck.provider(TopicHomePresenter_Factory.create(provideTopicHomeModelProvider, provideTopicHomeViewProvider, gsonProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(TopicActivity activity) {
    injectTopicActivity(activity);
  }

  // The first call builds the presenter and its chain; later calls on this component reuse that
  // same presenter. Returns the given activity.
  public final TopicActivity injectTopicActivity(TopicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, topicHomePresenterProvider.get());
    return instance;
  }

  // Forwards get to the parent's accessor on every call without caching; a null result throws
  // NullPointerException. The other adapters work the same way.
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
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  // Setters fail fast on null with NullPointerException and return this so calls can chain.
  public static final class Builder {
    public TopicHomeModule topicHomeModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder topicHomeModule(TopicHomeModule topicHomeModule) {
      this.topicHomeModule = Preconditions.checkNotNull(topicHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set; each successful call creates an
     * independent component.
     */
    public TopicHomeComponent build() {
      Preconditions.checkBuilderRequirement(topicHomeModule, TopicHomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopicHomeComponent(topicHomeModule, appComponent);
    }
  }
}
