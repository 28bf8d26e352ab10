/*
 * Assembles the sign-in screen's dependencies and supplies a SignInActivity with its presenter.
 * The Builder needs both a SignInModule and the AppComponent before build() creates the component
 * and runs initialize to connect the providers. Calling inject requests the presenter, which
 * lazily builds the SignInModel from the repository manager, Gson and application, then the
 * contract model and view from the module, and finally the presenter with the error handler and
 * image loader. Each component instance keeps its own cached model, view and presenter.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.SignInModule;
import app.cyletec.di.module.SignInModule_ProvideSignInModelFactory;
import app.cyletec.di.module.SignInModule_ProvideSignInViewFactory;
import app.cyletec.mvp.contract.SignInContract;
import app.cyletec.mvp.model.SignInModel;
import app.cyletec.mvp.model.SignInModel_Factory;
import app.cyletec.mvp.presenter.SignInPresenter;
import app.cyletec.mvp.presenter.SignInPresenter_Factory;
import app.cyletec.mvp.ui.activity.SignInActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSignInComponent implements SignInComponent {
  public final DaggerSignInComponent signInComponent = this;

  /**
   * Reads the repository manager from the AppComponent on every get(); only the wrappers built
   * over it cache anything.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Single SignInModel per component thanks to DoubleCheck; it is created on the first get().
   */
  public Provider<SignInModel> signInModelProvider;

  /**
   * The module turns the cached SignInModel into the contract model the presenter receives, and
   * caches that result too.
   */
  public Provider<SignInContract.Model> provideSignInModelProvider;

  /**
   * View provided by the SignInModule alone, cached after its first get().
   */
  public Provider<SignInContract.View> provideSignInViewProvider;

  /**
   * Not cached here, so each get() queries AppComponent.rxErrorHandler() again.
   */
  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached presenter, so repeated inject calls on this component share one SignInPresenter.
   */
  public Provider<SignInPresenter> signInPresenterProvider;

  /**
   * Only Builder.build() calls this, after both arguments were checked.
   */
  private DaggerSignInComponent(SignInModule signInModuleParam, AppComponent appComponentParam) {
    initialize(signInModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: AppComponent adapters first, then the model, the module's model
   * and view, and the presenter last. Each factory takes the field values present at the call, so
   * moving a step above its inputs would pass null providers.
   */
  public final void initialize(final SignInModule signInModuleParam,
      final AppComponent appComponentParam) {
    // Storing the AppComponent in adapters defers every accessor call until a provider is actually
    // used.
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // The applicationProvider is shared with the presenter factory below, so both ask the same
    // adapter.
    this.signInModelProvider = DoubleCheck.provider(SignInModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSignInModelProvider = DoubleCheck.provider(SignInModule_ProvideSignInModelFactory.create(signInModuleParam, signInModelProvider));
    this.provideSignInViewProvider = DoubleCheck.provider(SignInModule_ProvideSignInViewFactory.create(signInModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // Nothing runs yet; the presenter and its dependencies are created on the first get().
    this.signInPresenterProvider = DoubleCheck.provider(SignInPresenter_Factory.create(provideSignInModelProvider, provideSignInViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  /**
   * SignInComponent entry point; it forwards to injectSignInActivity and ignores the returned
   * instance.
   */
  @Override
  public void inject(SignInActivity signInActivity) {
    injectSignInActivity(signInActivity);
  }

  public final SignInActivity injectSignInActivity(SignInActivity instance) {
    // Passes the presenter to BaseActivity_MembersInjector for the mPresenter member. A null
    // returned by any AppComponent accessor fails at this point with a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, signInPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). A null argument is refused on the spot, and
   * calling a setter twice keeps the later value.
   */
  public static final class Builder {
    public SignInModule signInModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder signInModule(SignInModule signInModule) {
      // checkNotNull throws NullPointerException for a null module.
      this.signInModule = Preconditions.checkNotNull(signInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SignInComponent build() {
      // IllegalStateException here names SignInModule if its setter was skipped; the following
      // line checks appComponent the same way.
      Preconditions.checkBuilderRequirement(signInModule, SignInModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignInComponent(signInModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent accessor to the Provider interface the factories expect.
   */
  public static final class cn_fenvorio_arch_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public cn_fenvorio_arch_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The non-null check reports a null repository manager here, before it reaches the model.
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

  /**
   * Uncached adapter: each get() asks AppComponent.imageLoader() for a fresh result.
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
}
