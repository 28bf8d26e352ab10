package cn.fenvorio.arch.di.component;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import cn.fenvorio.arch.di.module.AppModule_ProvideFragmentLifecyclesFactory;
import cn.fenvorio.arch.di.module.AppModule_ProvideGsonFactory;
import cn.fenvorio.arch.di.module.ClientModule;
import cn.fenvorio.arch.di.module.ClientModule_ProRxErrorHandlerFactory;
import cn.fenvorio.arch.di.module.ClientModule_ProvideClientBuilderFactory;
import cn.fenvorio.arch.di.module.ClientModule_ProvideRetrofitBuilderFactory;
import cn.fenvorio.arch.di.module.GlobalConfigModule;
import cn.fenvorio.arch.di.module.GlobalConfigModule_ProvideBaseUrlFactory;
import cn.fenvorio.arch.di.module.GlobalConfigModule_ProvideExecutorServiceFactory;
import cn.fenvorio.arch.di.module.GlobalConfigModule_ProvideFormatPrinterFactory;
import cn.fenvorio.arch.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import cn.fenvorio.arch.di.module.GlobalConfigModule_ProvideImageLoaderStrategyFactory;
import cn.fenvorio.arch.di.module.GlobalConfigModule_ProvidePrintHttpLogLevelFactory;
import cn.fenvorio.arch.di.module.GlobalConfigModule_ProvideResponseErrorListenerFactory;
import cn.fenvorio.arch.http.GlobalHttpHandler;
import cn.fenvorio.arch.http.imageloader.ImageLoader;
import cn.fenvorio.arch.http.log.RequestInterceptor;
import cn.fenvorio.arch.integration.AppManager;
import cn.fenvorio.arch.integration.IRepositoryManager;
import cn.fenvorio.arch.integration.RepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * DaggerAppComponent 封装component
 **/
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider is wrapped in DoubleCheck, so each object is built once per component, on its
   * first get().
   */
  public Provider<Application> applicationProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<List<FragmentManager.FragmentLifecycleCallbacks>> provideFragmentLifecyclesProvider;

  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  public Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  public Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

  public Provider<RequestInterceptor> requestInterceptorProvider;

  public Provider<ExecutorService> provideExecutorServiceProvider;

  public Provider<OkHttpClient> provideClientProvider;

  public Provider<HttpUrl> provideBaseUrlProvider;

  public Provider<Retrofit> provideRetrofitProvider;

  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<RxErrorHandler> proRxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  private DaggerAppComponent(GlobalConfigModule globalConfigModuleParam, Application applicationParam) {
    initialize(globalConfigModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before any factory that takes it.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final GlobalConfigModule globalConfigModuleParam,
      final Application applicationParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(
        applicationProvider, globalConfigModuleParam::provideGsonConfiguration));
    this.provideFragmentLifecyclesProvider =
        DoubleCheck.provider(AppModule_ProvideFragmentLifecyclesFactory.create());
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitBuilderFactory.create());
    this.provideClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideClientBuilderFactory.create());
    this.provideGlobalHttpHandlerProvider = DoubleCheck.provider(
        GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(globalConfigModuleParam));
    this.requestInterceptorProvider = DoubleCheck.provider(() -> new RequestInterceptor(
        provideGlobalHttpHandlerProvider.get(),
        GlobalConfigModule_ProvideFormatPrinterFactory.create(globalConfigModuleParam).get(),
        GlobalConfigModule_ProvidePrintHttpLogLevelFactory.create(globalConfigModuleParam).get()));
    this.provideExecutorServiceProvider = DoubleCheck.provider(
        GlobalConfigModule_ProvideExecutorServiceFactory.create(globalConfigModuleParam));
    this.provideClientProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
        ClientModule.provideClient(applicationProvider.get(),
            globalConfigModuleParam.provideOkhttpConfiguration(), provideClientBuilderProvider.get(),
            requestInterceptorProvider.get(), provideGlobalHttpHandlerProvider.get(),
            provideExecutorServiceProvider.get())));
    this.provideBaseUrlProvider = DoubleCheck.provider(
        GlobalConfigModule_ProvideBaseUrlFactory.create(globalConfigModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
        ClientModule.provideRetrofit(applicationProvider.get(),
            globalConfigModuleParam.provideRetrofitConfiguration(), provideRetrofitBuilderProvider.get(),
            provideClientProvider.get(), provideBaseUrlProvider.get(), provideGsonProvider.get())));
    this.repositoryManagerProvider =
        DoubleCheck.provider(() -> new RepositoryManager(provideRetrofitProvider));
    this.proRxErrorHandlerProvider = DoubleCheck.provider(ClientModule_ProRxErrorHandlerFactory.create(
        applicationProvider,
        GlobalConfigModule_ProvideResponseErrorListenerFactory.create(globalConfigModuleParam)));
    this.imageLoaderProvider = DoubleCheck.provider(() -> new ImageLoader(
        GlobalConfigModule_ProvideImageLoaderStrategyFactory.create(globalConfigModuleParam).get()));
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public AppManager appManager() {
    return AppManager.getAppManager();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return proRxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles() {
    return provideFragmentLifecyclesProvider.get();
  }

  public static final class Builder implements AppComponent.Builder {
    public Application application;

    public GlobalConfigModule globalConfigModule;

    private Builder() {}

    /**
     * A null argument throws NullPointerException here, before build() is reached.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    /**
     * Throws IllegalStateException if globalConfigModule or application was never set.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(globalConfigModule, GlobalConfigModule.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(globalConfigModule, application);
    }
  }
}
