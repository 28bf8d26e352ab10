/*
 * The output side of RequestInterceptor's logging. bodyString is null when the body is absent or
 * its media type is not text.
 */
package cn.fenvorio.arch.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;

/** Writes what RequestInterceptor logs. */
public interface FormatPrinter {
    void printRequest(@NonNull Request request, @Nullable String bodyString);

    void printResponse(long chainMs, @NonNull Response response, @Nullable String bodyString);
}
