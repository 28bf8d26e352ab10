/*
 * Reports whether the device has a connected network, using network capabilities on API 23 and
 * above and the older NetworkInfo below that.
 */
package cn.fenvorio.libutils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtils {
    /**
     * 检查给定上下文是否已连接到网络。
     *
     * @param context 用于获取连接管理器的上下文。默认为Utils.getApp()的结果。
     * @return 如果已连接到网络，则为true；否则为false。
     */
    fun isConnected(context: Context = Utils.getApp()): Boolean {
        // If the connectivity service is missing, the method returns false instead of throwing.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = connectivityManager.activeNetwork ?: return false
            val actNw = connectivityManager.getNetworkCapabilities(nw) ?: return false
            // Only Wi-Fi, cellular or Ethernet transports count; a network with any other
            // transport alone gives false.
            return when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            val nwInfo = connectivityManager.activeNetworkInfo ?: return false
            // Below API 23, the answer is whether the active network is connected.
            nwInfo.isConnected
        }
    }
}
