/*
 * Builds the object graph for the quote screen and injects QuotePresenter into QuoteActivity.
 * Builder requires a QuoteModule and an AppComponent; build checks both, then the constructor runs
 * initialize. initialize creates adapters over AppComponent's repository manager, Gson,
 * Application, RxErrorHandler and ImageLoader. It then stacks cached providers for QuoteModel, the
 * module's model and view bindings, and the presenter. inject fetches the presenter through this
 * chain and sets it on the activity.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.QuoteModule;
import app.cyletec.di.module.QuoteModule_ProvideQuoteModelFactory;
import app.cyletec.di.module.QuoteModule_ProvideQuoteViewFactory;
import app.cyletec.mvp.contract.QuoteContract;
import app.cyletec.mvp.contract.QuoteContract;
import app.cyletec.mvp.model.QuoteModel;
import app.cyletec.mvp.model.QuoteModel_Factory;
import app.cyletec.mvp.presenter.QuotePresenter;
import app.cyletec.mvp.presenter.QuotePresenter_Factory;
import app.cyletec.mvp.ui.activity.QuoteActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuoteComponent implements QuoteComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<QuoteModel> quoteModelProvider;

  public Provider<QuoteContract.Model> provideQuoteModelProvider;

  public Provider<QuoteContract.View> provideQuoteViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<QuotePresenter> quotePresenterProvider;

  public final DaggerQuoteComponent quoteComponent = this;

  /**
   * Reached only through Builder.build, so both arguments are known to be non-null here.
   */
  private DaggerQuoteComponent(QuoteModule quoteModuleParam, AppComponent appComponentParam) {

    initialize(quoteModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final QuoteModule quoteModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck makes QuoteModel a per-component single instance: the first get() creates it,
    // and later calls return the same object.
    this.quoteModelProvider = DoubleCheck.provider(QuoteModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideQuoteModelProvider = DoubleCheck.provider(QuoteModule_ProvideQuoteModelFactory.create(quoteModuleParam, quoteModelProvider));
    // The view binding depends only on the module, so whatever view the module supplies is cached
    // once per component.
    this.provideQuoteViewProvider = DoubleCheck.provider(QuoteModule_ProvideQuoteViewFactory.create(quoteModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // Cached like the model: all injections through one component instance share a single
    // QuotePresenter. That presenter is built from the cached model and view bindings plus the raw
    // AppComponent adapters.
    this.quotePresenterProvider = DoubleCheck.provider(QuotePresenter_Factory.create(provideQuoteModelProvider, provideQuoteViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(QuoteActivity quoteActivity) {
    injectQuoteActivity(quoteActivity);
  }

  public final QuoteActivity injectQuoteActivity(QuoteActivity instance) {
    // The first call here triggers construction of the presenter and, through it, the model. A
    // null from AppComponent surfaces at this point as NullPointerException, not at build time.
    BaseActivity_MembersInjector.injectMPresenter(instance, quotePresenterProvider.get());
    return instance;
  }

  /**
   * Forwards to AppComponent.gson() on each get(), without caching. checkNotNullFromComponent
   * turns a null result into NullPointerException.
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
   * Forwards to AppComponent.imageLoader(); only the presenter factory uses it.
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
   * Forwards to AppComponent.rxErrorHandler(); only the presenter factory uses it.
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
   * Forwards to AppComponent.application(), which is passed to both QuoteModel_Factory and
   * QuotePresenter_Factory.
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
   * Forwards to AppComponent.repositoryManager(), which is passed to QuoteModel_Factory.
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
   * Setters fail fast on null with NullPointerException. build catches a setter that was skipped
   * entirely.
   */
  public static final class Builder {
    public QuoteModule quoteModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder quoteModule(QuoteModule quoteModule) {
      this.quoteModule = Preconditions.checkNotNull(quoteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if quoteModule or appComponent was never set. The module is
     * checked first, so when both are missing the message names QuoteModule.
     */
    public QuoteComponent build() {
      Preconditions.checkBuilderRequirement(quoteModule, QuoteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuoteComponent(quoteModule, appComponent);
    }
  }
}
