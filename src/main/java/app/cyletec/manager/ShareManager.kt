/*
 * Builds share links and share text for the app, books, book lists and highlights, and hands the
 * text or an image to ShareUtils. Each share method gathers display strings and, for rich
 * previews, a map of $-prefixed keys taken from the model. It then asks
 * BranchManager.generateShortUrl for a short link, and only when the callback reports no error
 * does it append the link after a blank line and send the text. Text and image shares go through
 * shareText or shareImage, which also log the share and add share points, while shareApp calls
 * ShareUtils directly. The object keeps no state, and the content language is read from SPManager
 * on each call.
 */
package app.cyletec.manager

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.cyletec.R
import app.cyletec.mvp.model.entiry.BookCollection
import app.cyletec.mvp.model.entiry.BookDetail
import cn.fenvorio.libutils.ShareUtils
import java.net.URLEncoder
import java.util.Locale

/**
 * 分享管理器
 */
object ShareManager {
    /**
     * Builds the web URL from the title as a slug. For "Deep Work", URLEncoder gives "Deep+Work",
     * the plus becomes a dash and lowercasing gives "deep-work", so the result ends in
     * path/deep-work. Percent escapes survive and are lowercased too, so a colon ends up as %3a.
     */
    fun generateDesktopUrl(title: String, path: String): String {
        val encode = URLEncoder.encode(title, "UTF-8")
        val result = encode.replace("+", "-").lowercase(Locale.ROOT)
        // 仅西班牙语和法语的链接带语言前缀
        return if (SPManager.getContentLanguage() == "es" || SPManager.getContentLanguage() == "fr") {
            "https://www.cyletec.app/" + SPManager.getContentLanguage() + "/" + path + "/" + result
        } else {
            "https://www.cyletec.app/" + path + "/" + result
        }
    }

    /**
     * 将bookey拷贝推荐给好友
     * @param isAdd 是否算积分
     */
    fun shareApp(activity: Activity, isAdd: Boolean = true) {
        // The event is recorded, and with isAdd the points are added, before the link is
        // requested, so both happen even when link generation later fails.
        EventManager.shareEvent(activity)
        if (isAdd) {
            UserManager.addShareAppPoints(activity, "")
        }
        val shareTitle = activity.getString(R.string.share_app_title)
        val shareDesc = activity.getString(R.string.share_app_description)
        val copyWriting = activity.getString(R.string.share_app_copywriting)
        // No extra parameters are passed. The text is shared only when the callback's error is
        // null, and a failure shares nothing and shows nothing.
        BranchManager.generateShortUrl(
            activity,
            null,
            "shareApp",
            shareTitle,
            shareDesc
        ) { url, error ->
            if (error == null) {
                val shareText = "$copyWriting\n\n$url"
                ShareUtils.shareText(activity, shareText, null)
                AppLogManager.uploadShare()
            }
        }
    }

    /**
     * 将书本分享给好友
     */
    fun shareBook(
        activity: Activity,
        bookId: String,
        bookTitle: String,
        bookDesc: String,
        @StringRes desc: Int = R.string.share_book_desc
    ) {
        // Only this overload records the share event with the book id and title; callers that use
        // the Context overload directly log no event.
        EventManager.shareEvent(activity, mapOf("bookId" to bookId, "bookTitle" to bookTitle))
        // The desc resource is formatted with the book title as its argument and passed on as the
        // finished share text.
        shareBook(
            activity,
            bookId,
            bookTitle,
            bookDesc,
            activity.getString(desc, bookTitle)
        )
    }

    /**
     * 将书本分享给好友
     */
    fun shareBook(
        context: Context,
        bookId: String,
        bookTitle: String,
        bookDesc: String,
        shareContent: String,
    ) {
        // The fallback web URL here is built from the id, not from a title slug the way
        // generateDesktopUrl builds it for the detail share.
        val bookUrl = "https://www.cyletec.app/book/$bookId"
        BranchManager.generateShortUrl(
            context,
            null,
            "shareBook",
            bookTitle,
            bookDesc,
            "",
            "android", "sharing",
            DeepLinkManager.branchDeepLinkUri("book", bookId).toString(),
            "cyletec_detail_deepview", bookUrl
        ) { url, error ->
            if (error == null) {
                val shareText = "$shareContent\n\n$url"
                // Going through shareText means this share is also logged and adds points each
                // time.
                ShareManager.shareText(context, shareText, null)
            }
        }
    }

    /**
     * 推荐书本给好友
     */
    fun shareBookDetail(activity: Activity, book: BookDetail) {
        // The cast picks the Context overload; without it the call would resolve to this Activity
        // overload again and recurse without end.
        shareBookDetail(activity as Context, book)
    }

    /**
     * 推荐书本给好友
     */
    fun shareBookDetail(context: Context, detail: BookDetail) {
        val title = detail.title
        val shareCopy = context.getString(R.string.share_book_desc, title)
        val eventParam = HashMap<String, String>()
        if (!TextUtils.isEmpty(title)) {
            // Straight and curly double quotes are removed from each preview value, so “Atomic”
            // Habits becomes Atomic Habits. An empty field leaves its key out of the map.
            eventParam["\$book_title"] = title.replace("[\"“”]".toRegex(), "")
        }
        val coverPath = detail.coverPath
        val squareCoverPath = detail.squareCoverPath
        // The regular cover wins, and the square cover is used only when the regular one is null
        // or empty. The same choice is made again for the image argument of the link request
        // below.
        if (!TextUtils.isEmpty(coverPath)) {
            eventParam["\$book_cover_url"] = coverPath!!.replace("[\"“”]".toRegex(), "")
        } else if (!TextUtils.isEmpty(squareCoverPath)) {
            eventParam["\$book_cover_url"] = squareCoverPath!!.replace("[\"“”]".toRegex(), "")
        }
        val subTitle = detail.subTitle
        if (!TextUtils.isEmpty(subTitle)) {
            eventParam["\$book_subtitle"] = subTitle.replace("[\"“”]".toRegex(), "")
        }
        val author = detail.author
        if (!TextUtils.isEmpty(author)) {
            eventParam["\$book_author"] = author.replace("[\"“”]".toRegex(), "")
        }
        val duration = detail.duration
        // Only h:m:s values are turned into minutes: "01:30:45" gives 60 + 30 = "90min", with the
        // seconds dropped. "45:00" has two parts and sets no key, and a part that is not all
        // digits counts as 0.
        if (!TextUtils.isEmpty(duration) && duration.contains(":")) {
            val durationList = duration.split(":")
            if (durationList.size == 3) {
                val hourStr = if (TextUtils.isDigitsOnly(durationList[0])) durationList[0].toInt() * 60 else 0
                val minStr = if (TextUtils.isDigitsOnly(durationList[1])) durationList[1].toInt() else 0
                eventParam["\$book_duration"] = "${hourStr + minStr}min"
            }
        }
        val desc = detail.desc
        if (!TextUtils.isEmpty(desc)) {
            eventParam["\$book_description"] = desc.replace("[\"“”]".toRegex(), "")
        }
        val authorInfo = detail.authorInfo
        if (!TextUtils.isEmpty(authorInfo)) {
            eventParam["\$book_author_info"] = authorInfo.replace("[\"“”]".toRegex(), "")
        }
        // The desktop URL is the title slug under the book path, so two books with the same title
        // get the same desktop URL.
        val desktopUrl = generateDesktopUrl(title, "book")
        BranchManager.generateShortUrl(
            context,
            eventParam,
            "shareBookDetail",
            "",
            shareCopy,
            if (!TextUtils.isEmpty(coverPath)) coverPath.toString() else squareCoverPath.toString(),
            "android", "sharing",
            DeepLinkManager.branchDeepLinkUri("book", detail._id).toString(),
            "cyletec_detail_deepview",
            desktopUrl
        ) { url, error ->
            if (error == null) {
                val shareText = "$shareCopy\n\n$url"
                ShareManager.shareText(context, shareText, null)
            }
        }
    }

    /**
     * 推荐书本给好友
     */
    fun shareBookDetail(fragment: Fragment, book: BookDetail) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        val requireContext = fragment.requireContext()
        shareBookDetail(requireContext, book)
    }


    /**
     * 推荐书集给好友
     */
    fun shareCollection(
        activity: Activity,
        bookCollection: BookCollection
    ) {
        val shareCopy = activity.getString(R.string.share_collection_copy, bookCollection.title)
        val eventParam = HashMap<String, String>()
        val title = bookCollection.title
        if (!TextUtils.isEmpty(title)) {
            eventParam["\$custom_title"] = title.replace("[\"“”]".toRegex(), "")
        }

        val coverPath = bookCollection.coverPath
        if (!TextUtils.isEmpty(coverPath)) {
            eventParam["\$list_cover_url"] = coverPath.replace("[\"“”]".toRegex(), "")
        }

        val desc = bookCollection.desc
        if (!TextUtils.isEmpty(desc)) {
            eventParam["\$og_description"] = desc.replace("[\"“”]".toRegex(), "")
        }

        // 最多带上前四本书的信息
        val markList = arrayListOf("one", "two", "three", "four")
        // Index 0 maps to the suffix one, so a list of six books fills keys one to four and
        // ignores the rest. Unlike the collection fields above, these values are copied without
        // quote removal or empty checks.
        bookCollection.dataList.forEachIndexed { index, bookCollectionDetail ->
            if (index < 4) {
                eventParam["\$book_url_" + markList[index]] = bookCollectionDetail.bookCoverPath
                eventParam["\$book_title_" + markList[index]] = bookCollectionDetail.bookTitle
                eventParam["\$book_author_" + markList[index]] = bookCollectionDetail.bookAuthor
                eventParam["\$book_desc_" + markList[index]] = bookCollectionDetail.desc
            }
        }

        // The slug comes from the list title under the booklist path.
        val desktopUrl = generateDesktopUrl(bookCollection.title, "booklist")
        BranchManager.generateShortUrl(
            activity,
            eventParam,
            "shareCollection",
            "",
            shareCopy,
            bookCollection.coverPath,
            "android", "sharing",
            DeepLinkManager.branchDeepLinkUri("collection", bookCollection._id).toString(),
            "cyletec_Alex0101_deepview_nnlb",
            desktopUrl
        ) { url, error ->
            if (error == null) {
                val shareText = "$shareCopy\n\n$url"
                ShareManager.shareText(activity, shareText, null)
            }
        }
    }

    /**
     * 推荐highlight给好友
     */
    fun shareHighlights(
        activity: Activity,
        type: Int,
        content: String,
        bd: BookDetail?
    ) {
        // The event is recorded before the null check, so a missing book still logs a share but
        // sends nothing.
        EventManager.shareEvent(activity)

        if (bd == null) return

        // Type 0 puts a fixed lead-in above the highlight. Any other type puts the content first,
        // then the book title in single quotes.
        val shareCopy = if (type == 0) {
            activity.getString(R.string.share_highlight_copy) + "\n" + content + "\n" + activity.getString(R.string.read_book)
        } else {
            content + "\n\n+" + activity.getString(R.string.add_book_highlights) + "\t\t'" + bd.title + "'\n\n" + activity.getString(R.string.read_book)
        }

        val eventParam = HashMap<String, String>()
        val title = bd.title
        // Unlike shareBookDetail, every key here is always set, with an empty string when the
        // field is null or empty.
        eventParam["\$book_title"] = if (title.isNullOrEmpty()) "" else title.replace("[\"“”]".toRegex(), "")

        val cover = bd.coverPath
        val squareCover = bd.squareCoverPath
        eventParam["\$book_cover_url"] = if (!cover.isNullOrEmpty()){
            cover.replace("[\"“”]".toRegex(), "")
        }else if (!squareCover.isNullOrEmpty()){
            squareCover.replace("[\"“”]".toRegex(), "")
        }else{
            ""
        }

        val subtitle = bd.subTitle
        eventParam["\$book_subtitle"] = if (subtitle.isNullOrEmpty()) "" else subtitle.replace("[\"“”]".toRegex(), "")

        val author = bd.author
        eventParam["\$book_author"] = if (author.isNullOrEmpty()) "" else author.replace("[\"“”]".toRegex(), "")

        // This url is shadowed inside the callback, where url means the generated short link
        // instead.
        val url = if (!TextUtils.isEmpty(bd.coverPath)) bd.coverPath.toString() else bd.squareCoverPath.toString()
        // The web fallback is a fixed page rather than a title slug.
        BranchManager.generateShortUrl(
            activity,
            eventParam,
            "shareCollection",
            "",
            shareCopy,
            url,
            "android", "sharing",
            DeepLinkManager.branchDeepLinkUri("book", bd._id).toString(),
            "cyletec_detail_deepview",
            "https://www.cyletec.app/text-me-app"
        ) { url, error ->
            if (error == null) {
                val shareText = "$shareCopy\n\n$url"
                ShareManager.shareText(activity, shareText, null)
            }
        }
    }

    /**
     * 响应结果分享
     * @param packageName 包名
     */
    fun shareText(context: Context, content: String, packageName: String? = null) {
        // packageName is passed through unchanged, so a null target leaves the choice of receiver
        // to ShareUtils.
        ShareUtils.shareText(context, content, packageName)
        AppLogManager.uploadShare()
        // Every text share adds points. shareApp shares without this method, so there isAdd alone
        // decides whether points are added.
        UserManager.addShareAppPoints(context, "")
    }

    /**
     * 响应结果分享
     */
    fun shareImage(context: Context, uriToImage: Uri, packageName: String? = null) {
        // Same sequence as shareText: hand off, log, then add points on every call.
        ShareUtils.shareImage(context, uriToImage, packageName)
        AppLogManager.uploadShare()
        UserManager.addShareAppPoints(context, "")
    }

    /**
     * 响应结果分享
     */
    fun shareChallengeThank(context: Context, uriToImage: Uri, type: Int = 999) {
        var packType: String? = null
        // Types 0 to 3 each select one fixed package name. The default 999 and any other value
        // leave packType null, which is passed on as no target package.
        when (type) {
            0 -> {
                packType = "com.facebook.katana"
            }
            1 -> {
                packType = "com.instagram.android"
            }
            2 -> {
                packType = "com.whatsapp"
            }
            3 -> {
                packType = "com.facebook.orca"
            }
        }
        shareImage(context, uriToImage, packType)
    }

}
