/*
 * Sits in the OkHttp chain: it logs the outgoing request, times the call, then reads the response
 * body text for the log and for the GlobalHttpHandler. The Level decides which sides are logged,
 * and body text is read only for media types that isParseable accepts. The response returned by
 * the handler goes back up the chain instead of the original, so the handler can replace it.
 */
package cn.fenvorio.arch.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import cn.fenvorio.arch.http.GlobalHttpHandler;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs requests and responses as far as the Level allows, and gives the GlobalHttpHandler the text
 * of every response whose body is text.
 */
public class RequestInterceptor implements Interceptor {
    public enum Level {
        /** Logs nothing. */
        NONE,
        /** Logs requests only. */
        REQUEST,
        /** Logs responses only. */
        RESPONSE,
        /** Logs requests and responses. */
        ALL
    }

    @Nullable
    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;
    private final Level printLevel;

    @Inject
    public RequestInterceptor(@Nullable GlobalHttpHandler handler, FormatPrinter printer, Level printLevel) {
        this.mHandler = handler;
        this.mPrinter = printer;
        this.printLevel = printLevel;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            // Absent request bodies, and bodies of non-text types, are logged without body text.
            mPrinter.printRequest(request, isParseable(request.body() == null ? null : request.body().contentType())
                    ? bodyToString(request.body()) : null);
        }
        // Only the proceed call is timed, so the figure covers the rest of the chain and the
        // network but not the request logging.
        long t1 = System.nanoTime();
        Response originalResponse = chain.proceed(request);
        long t2 = System.nanoTime();

        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        String bodyString = null;
        // The body text is read only when something will use it, either a handler or response
        // logging, and only for text media types.
        if ((mHandler != null || logResponse) && originalResponse.body() != null
                && isParseable(originalResponse.body().contentType())) {
            // peekBody copies up to the given number of bytes without consuming the body, so
            // callers can still read it. Long.MAX_VALUE copies the whole body into memory.
            bodyString = originalResponse.peekBody(Long.MAX_VALUE).string();
        }
        if (logResponse) {
            mPrinter.printResponse(TimeUnit.NANOSECONDS.toMillis(t2 - t1), originalResponse, bodyString);
        }
        // With no handler, the original response is returned unchanged.
        if (mHandler != null) return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        return originalResponse;
    }

    private static String bodyToString(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        // writeTo serialises the body into an in-memory buffer, which is then read as UTF-8
        // whatever charset the media type names.
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    private static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) return false;
        // The comparison ignores case. For example, application/JSON and text/csv both count as
        // text, while image/png does not.
        String type = mediaType.type().toLowerCase();
        String subtype = mediaType.subtype().toLowerCase();
        return type.equals("text") || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain") || subtype.contains("html");
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        // Checks only the subtype, so application/vnd.api+json matches too.
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }
}
