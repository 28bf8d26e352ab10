/*
 * Carries the options an app sets once at startup and hands them to Dagger. Options are collected
 * on the Builder and copied into final fields by build(). Each @Provides method then returns its
 * field, either as it is, where a null result is allowed, or with a default filled in. The base
 * URL is the only option with no fallback: provideBaseUrl throws when it was never set. The
 * nullable providers feed the @Nullable parameters of ClientModule, ImageLoader and
 * RequestInterceptor, which skip a step, or fail only on use, when the value is absent.
 */
package cn.fenvorio.arch.di.module;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

import cn.fenvorio.arch.http.GlobalHttpHandler;
import cn.fenvorio.arch.http.imageloader.BaseImageLoaderStrategy;
import cn.fenvorio.arch.http.imageloader.ImageConfig;
import cn.fenvorio.arch.http.log.DefaultFormatPrinter;
import cn.fenvorio.arch.http.log.FormatPrinter;
import cn.fenvorio.arch.http.log.RequestInterceptor;
import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

/** The options a ConfigModule sets through the Builder in applyOptions. */
@Module
public class GlobalConfigModule {
    /**
     * Parsed by HttpUrl.get in Builder.baseurl; null until baseurl is called.
     */
    private final HttpUrl mApiUrl;
    private final BaseImageLoaderStrategy<ImageConfig> mLoaderStrategy;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final AppModule.GsonConfiguration mGsonConfiguration;
    private final ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private final ClientModule.RxCacheConfiguration mRxCacheConfiguration;
    private final RequestInterceptor.Level mPrintHttpLogLevel;
    private final ExecutorService mExecutorService;

    /**
     * Copies the builder's fields once, so calls made on the same Builder after build() do not
     * change a module that was already built.
     */
    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mLoaderStrategy = builder.loaderStrategy;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.responseErrorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
        this.mPrintHttpLogLevel = builder.printHttpLogLevel;
        this.mExecutorService = builder.executorService;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        // Fails when the HttpUrl is first injected, for example when Retrofit is first created,
        // not at build() time.
        if (mApiUrl == null) throw new IllegalStateException("BaseUrl can not be empty");
        return mApiUrl;
    }

    @Singleton
    @Provides
    @Nullable
    public BaseImageLoaderStrategy<ImageConfig> provideImageLoaderStrategy() {
        return mLoaderStrategy;
    }

    @Singleton
    @Provides
    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    @Singleton
    @Provides
    public ResponseErrorListener provideResponseErrorListener() {
        // Without a listener, errors are only printed as stack traces.
        return mErrorListener == null ? (context, t) -> t.printStackTrace() : mErrorListener;
    }

    @Singleton
    @Provides
    @Nullable
    public AppModule.GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    public ClientModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    public ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    public ClientModule.RxCacheConfiguration provideRxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    @Singleton
    @Provides
    public RequestInterceptor.Level providePrintHttpLogLevel() {
        // Defaults to ALL, so both requests and responses are logged unless the app chooses a
        // lower level.
        return mPrintHttpLogLevel == null ? RequestInterceptor.Level.ALL : mPrintHttpLogLevel;
    }

    @Singleton
    @Provides
    public FormatPrinter provideFormatPrinter() {
        // Creates a new printer on each call, but @Singleton makes Dagger call it once and keep
        // the result.
        return new DefaultFormatPrinter();
    }

    @Singleton
    @Provides
    public ExecutorService provideExecutorService() {
        // Defaults to a cached thread pool, which grows on demand and reuses idle threads.
        // ClientModule uses it as OkHttp's dispatcher executor.
        return mExecutorService == null ? Executors.newCachedThreadPool() : mExecutorService;
    }

    /**
     * Fluent setters, each returning this so calls can be chained. Calling a setter twice keeps
     * the last value.
     */
    public static final class Builder {
        private HttpUrl apiUrl;
        private BaseImageLoaderStrategy<ImageConfig> loaderStrategy;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;
        private ExecutorService executorService;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
            // https URL, so a bad URL fails here, while options are being applied.
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy<ImageConfig> loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            this.printHttpLogLevel = printHttpLogLevel;
            return this;
        }

        public Builder executorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
