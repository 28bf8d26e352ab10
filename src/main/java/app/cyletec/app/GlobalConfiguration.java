/*
 * Configures the app's shared networking and lifecycle framework through ConfigModule callbacks.
 * applyOptions first picks a base URL from the install channel and stores it in the static
 * sDomain; for one channel, the system language also decides the URL. It then passes that URL to
 * the builder with the image loader, thread pool, header and error handlers, and the Gson, OkHttp
 * and RxCache settings. The inject methods each add one lifecycle implementation to a list they
 * receive. sDomain is shared static state, so code that reads it before applyOptions runs sees the
 * default value.
 */
package app.cyletec.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.cyletec.manager.EventManager;
import app.cyletec.utils.AppUtils;

import cn.fenvorio.arch.base.delegate.IAppLifecycleDelegate;
import cn.fenvorio.arch.di.module.GlobalConfigModule;
import cn.fenvorio.arch.http.imageloader.glide.GlideImageLoaderStrategy;
import cn.fenvorio.arch.http.log.RequestInterceptor;
import cn.fenvorio.arch.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;

public final class GlobalConfiguration implements ConfigModule {


    /**
     * Default base URL. It is kept when no channel check below matches and can be overwritten each
     * time applyOptions runs.
     */
    public static String sDomain = "https://api.global-reader.example";

    /**
     * Returns true when the first system locale's language tag starts with zh, for example
     * zh-Hans-CN. Below API 24 the tag is empty, so the result is always false there.
     */
    public static boolean isSystemLanguageChinese(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        String systemLanguage;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemLanguage = configuration.getLocales().get(0).toLanguageTag();
        } else {
            systemLanguage = "";
        }
        return systemLanguage.startsWith("zh");
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Turns off HTTP request and response logging in the interceptor.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        AppUtils appUtils = AppUtils.INSTANCE;
        // Channels are checked in order and the first match wins. For the first channel, the
        // domain depends on the system language. If no channel matches, sDomain keeps its current
        // value.
        if (appUtils.isHuaweiChannel()){
            boolean systemLanguageChinese = isSystemLanguageChinese(context);
            if (systemLanguageChinese) {
                sDomain = "https://api.cn-reader.example"; //华为中文环境
            } else {
                sDomain = "https://api.global-reader.example"; //华为英文环境
            }

        }else if (appUtils.isGoogleChannel()){
            sDomain = "https://api.global-reader.example"; //google英文
        }else if (appUtils.isDomesticChannel()){
            sDomain = "https://api.cn-reader.example"; //国内中文环境
        }

        // The system property cyletec.baseUrl, when set (tests, the start command), takes the place of the address chosen above.
        sDomain = System.getProperty("cyletec.baseUrl", sDomain);

        EventManager.INSTANCE.setEnableLogEvent(true);

        Log.e("TAGGGGGGGGGG","applyOptions: "+sDomain+"google");

        // sDomain is read here, so the channel selection above must finish first. Each call also
        // creates a new cached thread pool and new handler instances.
        builder
                .baseurl(sDomain)
                .imageLoaderStrategy(new GlideImageLoaderStrategy<>())
                .executorService(Executors.newCachedThreadPool())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((ctx, gsonBuilder) -> {
                    // Gson writes null fields instead of omitting them, and it serializes complex
                    // map keys as arrays of key-value pairs instead of through toString.
                    gsonBuilder.serializeNulls()
                            .enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((ctx, retrofitBuilder) -> {

                })
                .okhttpConfiguration((ctx, okhttpBuilder) -> {
                    // Only the write timeout changes. ProgressManager then adds its interceptors
                    // to the same builder so request progress can be observed.
                    okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                    // 使用拦截器监听请求进度
                    ProgressManager.getInstance().with(okhttpBuilder);

                })
                .rxCacheConfiguration((ctx, rxCacheBuilder) -> {
                    // Lets RxCache serve expired cached data when the loader cannot supply fresh
                    // data.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);

                    return null;
                });

    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<IAppLifecycleDelegate> list) {
        // Appends to the list it is given and leaves existing entries in place; the other inject
        // methods do the same.
        list.add(new AppLifecycleImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentLifecycleCallbacksImpl());
    }
}
