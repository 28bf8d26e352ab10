// Stand-in for ProgressManager (me.jessyan.progressmanager), not served here: watches how far each response body has been read.
package me.jessyan.progressmanager

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer

class ProgressManager private constructor() {
    companion object {
        private val instance = ProgressManager()

        @JvmStatic
        fun getInstance() = instance
    }

    /** Adds the interceptor that reports download progress of every response to the log. */
    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addNetworkInterceptor { chain ->
        val response = chain.proceed(chain.request())
        val body = response.body ?: return@addNetworkInterceptor response
        val url = response.request.url.toString()
        val total = body.contentLength()
        val source = object : ForwardingSource(body.source()) {
            var read = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val n = super.read(sink, byteCount)
                if (n > 0) read += n
                if (n == -1L || read == total) Log.d("ProgressManager", "$url: $read of $total bytes")
                return n
            }
        }
        response.newBuilder().body(source.buffer().asResponseBody(body.contentType(), total)).build()
    }
}
