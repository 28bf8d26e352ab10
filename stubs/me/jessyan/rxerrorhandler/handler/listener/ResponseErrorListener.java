// Stand-in for RxErrorHandler's ResponseErrorListener (me.jessyan.rxerrorhandler), not served: the app's one place that handles a failed call.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
