/*
 * Builds the object graph for the quiz screen and gives QuizActivity its presenter. Builder
 * collects a QuizModule and an AppComponent, checks both and constructs the component. Its
 * initialize method wires the providers in dependency order. First come adapters that read shared
 * objects from AppComponent. Then come cached providers for QuizModel, the module's model and view
 * bindings, and QuizPresenter. inject pulls the presenter through that chain and stores it on the
 * activity via BaseActivity_MembersInjector.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.QuizModule;
import app.cyletec.di.module.QuizModule_ProvideQuizModelFactory;
import app.cyletec.di.module.QuizModule_ProvideQuizViewFactory;
import app.cyletec.mvp.contract.QuizContract;
import app.cyletec.mvp.model.QuizModel;
import app.cyletec.mvp.model.QuizModel_Factory;
import app.cyletec.mvp.presenter.QuizPresenter;
import app.cyletec.mvp.presenter.QuizPresenter_Factory;
import app.cyletec.mvp.ui.activity.QuizActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuizComponent implements QuizComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<QuizModel> quizModelProvider;

  public Provider<QuizContract.Model> provideQuizModelProvider;

  public Provider<QuizContract.View> provideQuizViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<QuizPresenter> quizPresenterProvider;

  public final DaggerQuizComponent quizComponent = this;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * AppComponent before initialize runs.
   */
  private DaggerQuizComponent(QuizModule quizModuleParam, AppComponent appComponentParam) {

    initialize(quizModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final QuizModule quizModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck keeps the first object get() returns, so one component instance yields one
    // QuizModel, and that same model feeds the module's model binding below.
    this.quizModelProvider = DoubleCheck.provider(QuizModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideQuizModelProvider = DoubleCheck.provider(QuizModule_ProvideQuizModelFactory.create(quizModuleParam, quizModelProvider));
    this.provideQuizViewProvider = DoubleCheck.provider(QuizModule_ProvideQuizViewFactory.create(quizModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // The presenter is cached as well. Two inject calls on the same component, even with different
    // activities, receive the same QuizPresenter, so each activity should build its own component.
    this.quizPresenterProvider = DoubleCheck.provider(QuizPresenter_Factory.create(provideQuizModelProvider, provideQuizViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(QuizActivity quizActivity) {
    injectQuizActivity(quizActivity);
  }

  public final QuizActivity injectQuizActivity(QuizActivity instance) {
    // The first get() here builds the whole chain. It creates the presenter from the module's
    // model and view, which pulls QuizModel, which in turn calls the repository manager, Gson and
    // Application adapters.
    BaseActivity_MembersInjector.injectMPresenter(instance, quizPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.gson() to a Provider. It calls through on every get() with no caching of
   * its own, and checkNotNullFromComponent throws NullPointerException if AppComponent returns
   * null.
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
   * Same pass-through adapter for AppComponent.imageLoader(), handed to the presenter factory
   * only.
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

  /**
   * Pass-through adapter for AppComponent.rxErrorHandler(), used only by the presenter factory.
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
   * Pass-through adapter for AppComponent.application(), shared by the model factory and the
   * presenter factory.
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
   * Pass-through adapter for AppComponent.repositoryManager(), consumed by QuizModel_Factory.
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
   * Both setters reject null at once with NullPointerException, so a field that is still null at
   * build time means the setter was never called.
   */
  public static final class Builder {
    public QuizModule quizModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder quizModule(QuizModule quizModule) {
      this.quizModule = Preconditions.checkNotNull(quizModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class. For example,
     * builder().appComponent(c).build() fails on QuizModule before any construction happens.
     */
    public QuizComponent build() {
      Preconditions.checkBuilderRequirement(quizModule, QuizModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuizComponent(quizModule, appComponent);
    }
  }
}
