/*
 * Gives a TopicDetailActivity its TopicDetailPresenter, assembled from a TopicDetailModule and a
 * parent AppComponent. build requires both, then initialize links providers in dependency order.
 * Adapters over the parent supply the repository manager, Gson, Application and error handler, and
 * the module supplies the model and view. The presenter factory takes the model, view, Gson, error
 * handler and Application. The model, view and presenter are each made once per component
 * instance, on first use.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.TopicDetailModule;
import app.cyletec.di.module.TopicDetailModule_ProvideTopicDetailModelFactory;
import app.cyletec.di.module.TopicDetailModule_ProvideTopicDetailViewFactory;
import app.cyletec.mvp.contract.TopicDetailContract;
import app.cyletec.mvp.model.TopicDetailModel;
import app.cyletec.mvp.model.TopicDetailModel_Factory;
import app.cyletec.mvp.presenter.TopicDetailPresenter;
import app.cyletec.mvp.presenter.TopicDetailPresenter_Factory;
import app.cyletec.mvp.ui.activity.topic.TopicDetailActivity;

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
public final class DaggerTopicDetailComponent implements TopicDetailComponent {
  // Filled by initialize during construction and not reassigned afterwards in this class.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<TopicDetailModel> topicDetailModelProvider;

  public Provider<TopicDetailContract.Model> provideTopicDetailModelProvider;

  public Provider<TopicDetailContract.View> provideTopicDetailViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<TopicDetailPresenter> topicDetailPresenterProvider;

  public final DaggerTopicDetailComponent topicDetailComponent = this;

  // Reached only through Builder.build, so both arguments are known to be non-null here.
  private DaggerTopicDetailComponent(TopicDetailModule topicDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(topicDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each statement may use only fields assigned above it, because the factories store the provider
  // references they are given; reordering could hand a factory a null provider.
  @SuppressWarnings("unchecked")
  public final void initialize(final TopicDetailModule topicDetailModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // Wrapped in DoubleCheck so the model is created at most once per component, even if several
    // providers ask for it.
    this.topicDetailModelProvider = DoubleCheck.provider(TopicDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTopicDetailModelProvider = DoubleCheck.provider(TopicDetailModule_ProvideTopicDetailModelFactory.create(topicDetailModuleParam, topicDetailModelProvider));
    this.provideTopicDetailViewProvider = DoubleCheck.provider(TopicDetailModule_ProvideTopicDetailViewFactory.create(topicDetailModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The same Gson adapter feeds both the model factory and the presenter factory; being
    // unwrapped, it fetches from the parent on each get rather than holding its own copy.
    this.topicDetailPresenterProvider = DoubleCheck.provider(TopicDetailPresenter_Factory.create(provideTopicDetailModelProvider, provideTopicDetailViewProvider, gsonProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(TopicDetailActivity activity) {
    injectTopicDetailActivity(activity);
  }

  // Calling get here triggers creation of the presenter on the first injection only; later
  // injections through this component reuse it. The same activity instance is returned.
  public final TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, topicDetailPresenterProvider.get());
    return instance;
  }

  // Each adapter forwards get to one AppComponent accessor and turns a null result into a
  // NullPointerException, so a broken parent fails at the point of use.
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

  // Holds the two required inputs until build; the setters reject null with NullPointerException,
  // while an input that is never set is reported by build.
  public static final class Builder {
    public TopicDetailModule topicDetailModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder topicDetailModule(TopicDetailModule topicDetailModule) {
      this.topicDetailModule = Preconditions.checkNotNull(topicDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or parent component throws IllegalStateException here, before any provider
     * is created.
     */
    public TopicDetailComponent build() {
      Preconditions.checkBuilderRequirement(topicDetailModule, TopicDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopicDetailComponent(topicDetailModule, appComponent);
    }
  }
}
