/*
 * Builds ACTION_SEND intents for an image URI or for plain text and launches them through a system
 * chooser. Passing a package name limits the chooser to that app's targets.
 */
package cn.fenvorio.libutils

import android.content.Context
import android.content.Intent
import android.net.Uri

object ShareUtils {
    /**
     * 分享图片
     *
     * @param context 上下文环境，用于启动Activity。
     * @param uriToImage 要分享的图片的Uri。
     * @param packageName 指定要使用的分享应用的包名，如果为null，则使用默认的分享应用。
     */
    fun shareImage(context: Context, uriToImage: Uri, packageName: String?) {
        val shareIntent = Intent()
        // A null packageName leaves every app that handles the intent in the chooser.
        packageName?.let {
            shareIntent.setPackage(it)
        }
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage)
        // The MIME type is always image/jpeg, and it decides which apps the chooser offers.
        shareIntent.type = "image/jpeg"
        context.startActivity(Intent.createChooser(shareIntent, "share"))
    }

    /**
     * 分享文本内容
     *
     * @param context 上下文环境，用于启动Activity。
     * @param content 要分享的文本内容。
     * @param packageName 指定要使用的分享应用的包名，如果为null，则使用默认的分享应用。
     */
    fun shareText(context: Context, content: String, packageName: String?) {
        val shareIntent = Intent()
        packageName?.let {
            shareIntent.setPackage(packageName)
        }
        // The intent is the same as for images, except that the text travels in EXTRA_TEXT with a
        // text/plain type.
        shareIntent.apply {
            putExtra(Intent.EXTRA_TEXT, content)
            action = Intent.ACTION_SEND
            type = "text/plain"
        }
        context.startActivity(Intent.createChooser(shareIntent, "Share"))
    }
}
