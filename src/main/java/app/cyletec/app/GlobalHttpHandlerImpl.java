/*
 * Adds a fixed set of headers to every outgoing request and passes responses through unchanged.
 * onHttpRequestBefore first builds a language string from the default locale. It then rebuilds the
 * chain's current request with the user identity and token, app version, current time, time zone,
 * and the stored language and theme settings. onHttpResultResponse always returns the response it
 * receives.
 */
package app.cyletec.app;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cyletec.manager.SPManager;
import app.cyletec.manager.UserManager;

import cn.fenvorio.arch.http.GlobalHttpHandler;
import cn.fenvorio.arch.http.log.RequestInterceptor;

import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 展示 {@link GlobalHttpHandler} 的用法
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    public Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 在请求服务器之前可以拿到{@code request}做一些操作比如给{@code request}统一添加token或者header
     *
     */
    @Override
    public @NonNull Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        //如果需要在请求服务器之前做一些操作, 则重新返回一个做过操作的的 Request 如增加 Header, 不做操作则直接返回request参数
        String language;
        Locale locale;
        // From API 24, the first entry of the default LocaleList is used; earlier versions fall
        // back to Locale.getDefault().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        // Joins language and country with a hyphen, so en and US give en-US. A locale with no
        // country gives a trailing hyphen, as in en-.
        language = locale.getLanguage()+"-"+locale.getCountry();
        // Headers are set on chain.request(), not on the request parameter, and header() replaces
        // any existing value with the same name. app_time is the epoch time in milliseconds at the
        // moment of the call.
        return chain.request()
                .newBuilder()
                .header("USER_ID", UserManager.INSTANCE.getUserId())
                .header("token", UserManager.INSTANCE.getToken())
                .header("tokentype", UserManager.INSTANCE.getTokenType())
                .header("app_os", "android")
                .header("app_version", "5.0.8")
                .header("app_code", String.valueOf(508))
                .header("app_language", language)
                .header("app_time", String.valueOf(System.currentTimeMillis()))
                .header("app_time_zone", TimeZone.getDefault().getID())
                .header("interface_lang_code", SPManager.INSTANCE.getInterFaceLanguage())
                .header("content_lang_code", SPManager.INSTANCE.getContentLanguage())
                .header("app_theme", SPManager.INSTANCE.getAppTheme())
                .build();
    }

    /**
     * 这里可以先客户端一步拿到每一次 Http 请求的结果
     *
     */
    @Override
    public @NonNull Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // The content type is inspected only when the result string is non-empty; in both cases
        // the same response object is returned.
        if (!TextUtils.isEmpty(httpResult)) {
            RequestInterceptor.isJson(response.body().contentType());
        }
        return response;
    }
}
