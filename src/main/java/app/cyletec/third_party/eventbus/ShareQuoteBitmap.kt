package app.cyletec.third_party.eventbus

import android.graphics.Bitmap

/**
 * 获取分享金句图片的通知
 */
data class ShareQuoteBitmap(val bitmap: Bitmap?)
