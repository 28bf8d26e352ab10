/*
 * Writes one debug log entry per request and one per response, giving the method or status code,
 * the URL, the headers, and the body text when RequestInterceptor could read it.
 */
package cn.fenvorio.arch.http.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;

/** Logs requests and responses to logcat under the tag "HttpLog". */
public class DefaultFormatPrinter implements FormatPrinter {
    private static final String TAG = "HttpLog";

    @Override
    public void printRequest(@NonNull Request request, @Nullable String bodyString) {
        // Headers print one per line after the request line; a null body adds nothing.
        Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers()
                + (bodyString == null ? "" : bodyString));
    }

    @Override
    public void printResponse(long chainMs, @NonNull Response response, @Nullable String bodyString) {
        // chainMs is the time RequestInterceptor measured around proceed, already converted to
        // milliseconds.
        Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + chainMs + "ms)\n"
                + response.headers() + (bodyString == null ? "" : bodyString));
    }
}
