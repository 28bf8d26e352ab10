/*
 * Supplies a SignUpActivity with its presenter, built from a SignUpModule and the app-wide objects
 * of a parent AppComponent. The Builder takes both, build checks that neither is missing, and the
 * constructor runs initialize, which chains providers. Small adapters read the repository manager,
 * Gson, Application, error handler and image loader from the parent, the module yields the model
 * and view, and these feed the presenter factory. inject asks for the presenter, which is created
 * on the first request and reused for the life of this component instance.
 */
package app.cyletec.di.component;

import android.app.Application;

import app.cyletec.di.module.SignUpModule;
import app.cyletec.di.module.SignUpModule_ProvideSignUpModelFactory;
import app.cyletec.di.module.SignUpModule_ProvideSignUpViewFactory;
import app.cyletec.mvp.contract.SignUpContract;
import app.cyletec.mvp.model.SignUpModel;
import app.cyletec.mvp.model.SignUpModel_Factory;
import app.cyletec.mvp.presenter.SignUpPresenter;
import app.cyletec.mvp.presenter.SignUpPresenter_Factory;
import app.cyletec.mvp.ui.activity.SignUpActivity;

import cn.fenvorio.arch.base.BaseActivity_MembersInjector;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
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
public final class DaggerSignUpComponent implements SignUpComponent {
  // Every provider field is assigned once, in initialize, before any injection can happen; until
  // then the fields are null.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<SignUpModel> signUpModelProvider;

  public Provider<SignUpContract.Model> provideSignUpModelProvider;

  public Provider<SignUpContract.View> provideSignUpViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<SignUpPresenter> signUpPresenterProvider;

  public final DaggerSignUpComponent signUpComponent = this;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // module or parent component.
  private DaggerSignUpComponent(SignUpModule signUpModuleParam, AppComponent appComponentParam) {

    initialize(signUpModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory keeps the provider objects passed to it at the moment of the call,
  // so a field must be assigned before any later statement hands it on. Moving the presenter
  // assignment above the model assignments, for example, would pass null providers that fail only
  // when the presenter is first requested.
  @SuppressWarnings("unchecked")
  public final void initialize(final SignUpModule signUpModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new cn_fenvorio_arch_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new cn_fenvorio_arch_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new cn_fenvorio_arch_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck caches the first instance, so every later get on this component returns the same
    // SignUpModel; the parent adapters are not wrapped and ask the AppComponent again on each
    // call.
    this.signUpModelProvider = DoubleCheck.provider(SignUpModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSignUpModelProvider = DoubleCheck.provider(SignUpModule_ProvideSignUpModelFactory.create(signUpModuleParam, signUpModelProvider));
    this.provideSignUpViewProvider = DoubleCheck.provider(SignUpModule_ProvideSignUpViewFactory.create(signUpModuleParam));
    this.rxErrorHandlerProvider = new cn_fenvorio_arch_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new cn_fenvorio_arch_di_component_AppComponent_imageLoader(appComponentParam);
    // The presenter factory receives providers rather than objects, so no model, view or presenter
    // exists yet; they are built on the first get.
    this.signUpPresenterProvider = DoubleCheck.provider(SignUpPresenter_Factory.create(provideSignUpModelProvider, provideSignUpViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  // The first injection builds the presenter; a second activity injected through the same
  // component receives that same presenter because of the DoubleCheck wrapper. Returns the
  // activity it was given.
  public final SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, signUpPresenterProvider.get());
    return instance;
  }

  // Adapts one parent accessor to a Provider. Each get calls the AppComponent again, and a null
  // result throws NullPointerException instead of reaching a constructor; the four adapters below
  // follow the same rule.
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

  // Both setters reject null at once with NullPointerException and return this for chaining; a
  // setter never called is caught only by build.
  public static final class Builder {
    public SignUpModule signUpModule;

    public AppComponent appComponent;

    private Builder() {
    }

    public Builder signUpModule(SignUpModule signUpModule) {
      this.signUpModule = Preconditions.checkNotNull(signUpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if the module or the parent component
     * was never set. Each call makes a new component with its own cached model, view and
     * presenter.
     */
    public SignUpComponent build() {
      Preconditions.checkBuilderRequirement(signUpModule, SignUpModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignUpComponent(signUpModule, appComponent);
    }
  }
}
