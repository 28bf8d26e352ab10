/*
 * Handles errors from network calls in one place. It logs the throwable, applies the app language
 * to the context, maps the error type to a message resource, and shows a centered toast.
 * convertStatusCode maps selected HTTP status codes to message resources and otherwise falls back
 * to the exception's own message.
 */
package app.cyletec.app;

import android.content.Context;
import android.net.ParseException;

import app.cyletec.utils.LanguageHelper;
import app.cyletec.utils.ToastUtils;

import com.amazonaws.AmazonClientException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * 展示 {@link ResponseErrorListener} 的用法
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    /**
     * 用来统一处理 Http 的 error
     *
     */
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        // Runs before any string lookup below, so those lookups see whatever language it sets on
        // the context.
        LanguageHelper.INSTANCE.setApplicationLanguage(context);

        // Default message for any throwable not matched below. The type checks run in order and
        // the first match wins.
        String errorMessage = context.getString(2131886671);

        if (t instanceof UnknownHostException) {
            errorMessage = context.getString(2131886661);
        } else if (t instanceof SocketTimeoutException) {
            errorMessage =  context.getString(2131886668);
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            errorMessage = convertStatusCode(context, httpException);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException) {
            // Gson, Android and org.json parse failures all share one message.
            errorMessage = context.getString(2131886654);
        } else if (t instanceof AmazonClientException) {
            // AmazonClientException reuses the same string resource as the unknown-host case.
            errorMessage =  context.getString(2131886661);
        }
        // The toast text is the errorMessage chosen above, with -1 and 1500 as the last two
        // arguments.
        ToastUtils.INSTANCE.showCenterToast(context,errorMessage,-1,1500);

    }

    public final String convertStatusCode(Context context, HttpException httpException) {
        String msg;
        // Only 500, 404, 403 and 307 have dedicated strings. Any other code, such as 401, returns
        // httpException.message().
        if (httpException.code() == 500) {
            msg = context.getString(2131886659);
        } else if (httpException.code() == 404) {
            msg = context.getString(2131886658);
        } else if (httpException.code() == 403) {
            msg = context.getString(2131886657);
        } else if (httpException.code() == 307) {
            msg = context.getString(2131886656);
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
