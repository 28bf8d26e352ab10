/*
 * Opens the app's dialog fragments on whatever FragmentManager the caller passes in. Most methods
 * follow one pattern: look up a fixed tag with findFragmentByTag, and only when nothing is
 * attached under it, build the dialog through its newInstance factory and show it under that same
 * tag, so a repeated call while one is attached does nothing. The subscription entries first check
 * connectivity and show a network-error toast instead of a dialog. The loading pair and the
 * agreement dialog differ because they dismiss or remove an existing fragment. The object holds no
 * state of its own: the tags registered in each FragmentManager are the only shared state, and
 * callbacks are handed to the fragments, never invoked here.
 */
package app.cyletec.manager

import android.content.Context
import android.graphics.Bitmap

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import app.cyletec.R
import app.cyletec.helper.AdHelper
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.BKVoiceItemModel
import app.cyletec.mvp.model.entiry.Badge
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookRecordsBean
import app.cyletec.mvp.model.entiry.CyletecFinishedData
import app.cyletec.mvp.model.entiry.CyletecSaveData
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.model.entiry.DonationBookModel
import app.cyletec.mvp.model.entiry.QuoteCategories
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.QuoteThemeItem
import app.cyletec.mvp.ui.fragment.BKDialogChooseQuoteCategoriesFragment
import app.cyletec.mvp.ui.fragment.BKDialogDiscountSubscribeFragment
import app.cyletec.mvp.ui.fragment.BKDialogLowPriceSubscribeFragment
import app.cyletec.mvp.ui.fragment.BKDialogNoteEditFragment
import app.cyletec.mvp.ui.fragment.BKDialogQuoteCategoriesAllFragment
import app.cyletec.mvp.ui.fragment.BKDialogQuoteNormalThemesFragment
import app.cyletec.mvp.ui.fragment.BKDialogQuoteShareFragment
import app.cyletec.mvp.ui.fragment.BKDialogQuoteThemesFragment
import app.cyletec.mvp.ui.fragment.BKDialogSubscribeFragment
import app.cyletec.mvp.ui.fragment.BSDialogAdFragment
import app.cyletec.mvp.ui.fragment.BSDialogAdjustDailyGoalFragment
import app.cyletec.mvp.ui.fragment.BSDialogAnswerCancelFragment
import app.cyletec.mvp.ui.fragment.BSDialogAudioSpeedFragment
import app.cyletec.mvp.ui.fragment.BSDialogBadgeFragment
import app.cyletec.mvp.ui.fragment.BSDialogBoarding1SubscribeFragment
import app.cyletec.mvp.ui.fragment.BSDialogBoarding3SubscribeFragment
import app.cyletec.mvp.ui.fragment.BSDialogBookDetailMoreFragment
import app.cyletec.mvp.ui.fragment.BSDialogCameraOrPhotoFragment
import app.cyletec.mvp.ui.fragment.BSDialogCharityDonorsListFragment
import app.cyletec.mvp.ui.fragment.BSDialogCharityGuideFragment
import app.cyletec.mvp.ui.fragment.BSDialogCharityThanksLetterFragment
import app.cyletec.mvp.ui.fragment.BSDialogCommentFragment
import app.cyletec.mvp.ui.fragment.BSDialogGuideSubscribeSuccessFragment
import app.cyletec.mvp.ui.fragment.BSDialogHighlightMoreFragment
import app.cyletec.mvp.ui.fragment.BSDialogLearningPathFinishedFragment
import app.cyletec.mvp.ui.fragment.BSDialogLearningPathRemoveFragment
import app.cyletec.mvp.ui.fragment.BSDialogLibraryMoreFragment
import app.cyletec.mvp.ui.fragment.BSDialogNotificationMoreFragment
import app.cyletec.mvp.ui.fragment.BSDialogReadAdjustFragment
import app.cyletec.mvp.ui.fragment.BSDialogReadGuideFragment
import app.cyletec.mvp.ui.fragment.BSDialogReadMusicMoreFragment
import app.cyletec.mvp.ui.fragment.BSDialogRedeemAwardSuccessFragment
import app.cyletec.mvp.ui.fragment.BSDialogRemoveConfirmFragment
import app.cyletec.mvp.ui.fragment.BSDialogReportFragment
import app.cyletec.mvp.ui.fragment.BSDialogTimberFragment
import app.cyletec.mvp.ui.fragment.BSDialogToastFragment
import app.cyletec.mvp.ui.fragment.BSDialogTopicMoreFragment
import app.cyletec.mvp.ui.fragment.BSDialogTurnOnNotifyFragment
import app.cyletec.mvp.ui.fragment.Dialog21ChallengeNoticeFragment
import app.cyletec.mvp.ui.fragment.DialogAgreementsPoliciesFragment
import app.cyletec.mvp.ui.fragment.DialogBadgeCheckedFragment
import app.cyletec.mvp.ui.fragment.DialogBadgeShareFragment
import app.cyletec.mvp.ui.fragment.DialogChallengeSuccessFragment
import app.cyletec.mvp.ui.fragment.DialogChallengeThankShareFragment
import app.cyletec.mvp.ui.fragment.DialogFreeBookNoticeFragment
import app.cyletec.mvp.ui.fragment.DialogGracePeriodFragment
import app.cyletec.mvp.ui.fragment.DialogHighlightMenuBarFragment
import app.cyletec.mvp.ui.dialog.LoadingDialog
import app.cyletec.mvp.ui.fragment.DialogNoteMenuBarFragment
import app.cyletec.mvp.ui.fragment.DialogQuizResultFragment
import app.cyletec.mvp.ui.fragment.DialogRedeemAwardFragment
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.utils.DeviceUtils

import com.yl.lib.sentry.hook.PrivacySentry

/**
 * A singleton with no fields, so deduplication is per manager: a tag attached to one
 * FragmentManager does not stop the same dialog from opening through another, such as an
 * activity's manager versus a fragment's child manager.
 */
object DialogFragmentHelper {


    /**
     * Pairs with showLoading through the shared "dialog_loading" tag, and can be called when no
     * loading dialog is up.
     */
    fun hideLoading(supportFragmentManager: FragmentManager) {
        // The as? cast yields null both when nothing is attached under the tag and when the
        // fragment found is not a DialogFragment, and the ?. below then makes the call a no-op.
        val dialogFragment =
            supportFragmentManager.findFragmentByTag("dialog_loading") as? DialogFragment
        dialogFragment?.dismiss()
    }

    // Replaces any loading dialog that is already attached.
    fun showLoading(
        supportFragmentManager: FragmentManager,
        cancelable: Boolean = true
    ) {
        // Removal and the new show share this one transaction, so the old loading dialog is
        // dropped and the new one added in a single commit rather than two.
        val ft = supportFragmentManager.beginTransaction()
        // Unlike the other methods, an attached dialog does not block this call; it is replaced,
        // so the cancelable flag of the latest call is the one that applies.
        val prev = supportFragmentManager.findFragmentByTag("dialog_loading")
        if (prev != null) {
            ft.remove(prev)
        }
        // show(FragmentTransaction, tag) adds the fragment to ft and commits ft itself, which also
        // carries out the remove queued above; cancelable goes to LoadingDialog.newInstance
        // unchanged.
        LoadingDialog.newInstance(cancelable).show(ft, "dialog_loading")
    }

    /**
     * Shows nothing if a dialog under "agreement_policies" is already attached, or if
     * UserManager.isAgreePriority() returns true. One the system restored after a rotation or
     * process restore has lost its callbacks, so it is removed first and shown again with them.
     */
    fun showAgreementPoliciesDialog(
        supportFragmentManager: FragmentManager,
        function: (() -> Unit)?,
    ) {
        (supportFragmentManager.findFragmentByTag("agreement_policies") as? DialogAgreementsPoliciesFragment)?.takeIf { it.callback == null }
            ?.let { supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        // commitNowAllowingStateLoss above runs the removal right away, so this lookup already
        // sees the tag as free and a stale restored dialog is replaced within the same call.
        supportFragmentManager.findFragmentByTag("agreement_policies") ?: run {
            if (!UserManager.isAgreePriority()) {
                // function goes to the fragment's factory; the callback set next is a separate
                // hook, and its non-null value is what the restored-dialog check above looks for.
                val dialogFragment = DialogAgreementsPoliciesFragment.newInstance(function)
                // Set after construction, so it is present on every instance this method creates;
                // when the fragment invokes it, PrivacySentry's updatePrivacyShow and then
                // closeVisitorModel run, in that order.
                dialogFragment.callback = {
                    PrivacySentry.Privacy.updatePrivacyShow()
                    PrivacySentry.Privacy.closeVisitorModel()
                }
                // Shown under the same tag that both lookups above use, so the next call finds
                // this instance and leaves it alone while its callback is still set.
                dialogFragment.showAllowingStateLoss(supportFragmentManager, "agreement_policies")
            }
        }
    }

    /**
     * Takes no arguments or callback, so nothing in this helper reacts to how the grace-period
     * dialog is closed.
     */
    fun showGracePeriod(supportFragmentManager: FragmentManager) {
        supportFragmentManager.findFragmentByTag("dialog_grace_period") ?: run {
            val dialogFragment = DialogGracePeriodFragment.newInstance()
            dialogFragment.showAllowingStateLoss(supportFragmentManager, "dialog_grace_period")
        }
    }

    fun showDiscountSubscript(
        context: Context,
        supportFragmentManager: FragmentManager,
        source: String,
        function: ((String) -> Unit)? = null
    ) {
        // The connectivity check runs before the tag lookup, so with no internet only the centered
        // network-error toast appears and any dialog already attached is left untouched.
        if (!DeviceUtils.hasInternet(context)) {
            ToastUtils.showCenterToast(context, context.getString(R.string.str_network_error), -1)
            return
        }
        // function, a (String) -> Unit, defaults to null and is passed to the fragment as given;
        // with null the caller receives nothing back.
        supportFragmentManager.findFragmentByTag("dialog_discount_subscribe")
            ?: run {
                val dialogFragment = BKDialogDiscountSubscribeFragment.newInstance(source, function)
                dialogFragment.showAllowingStateLoss(
                    supportFragmentManager,
                    "dialog_discount_subscribe"
                )
            }
    }

    /**
     * Same network gate as showDiscountSubscript, but it builds BKDialogSubscribeFragment with
     * isClose and a (Boolean, String) callback.
     */
    fun showOtherPlanSubscript(
        context: Context,
        supportFragmentManager: FragmentManager,
        source: String,
        isClose: Boolean = false,
        function: ((Boolean, String) -> Unit)? = null
    ) {
        if (!DeviceUtils.hasInternet(context)) {
            ToastUtils.showCenterToast(context, context.getString(R.string.str_network_error), -1)
            return
        }
        // Looks up the same "dialog_discount_subscribe" tag as showDiscountSubscript, so while
        // either subscription dialog is attached, neither method opens another.
        supportFragmentManager.findFragmentByTag("dialog_discount_subscribe")
            ?: run {
                val dialogFragment =
                    BKDialogSubscribeFragment.newInstance(source, isClose, function)
                dialogFragment.showAllowingStateLoss(
                    supportFragmentManager,
                    "dialog_discount_subscribe"
                )
            }
    }

    /**
     * Unlike the subscription entries, this one has no connectivity check.
     */
    fun showChallengeSuccessDialog(
        supportFragmentManager: FragmentManager,
        function: (() -> Unit)?,
    ) {
        supportFragmentManager.findFragmentByTag("challenge_success")
            ?: run {
                val dialogFragment = DialogChallengeSuccessFragment.newInstance(function)
                // Plain show() commits with commit(), which throws IllegalStateException if the
                // manager has already saved its state, so this must run while the host is started.
                dialogFragment.show(supportFragmentManager, "challenge_success")
            }
    }

    fun showReadGuideDialog(
        supportFragmentManager: FragmentManager,
        function: (() -> Unit)?
    ) {
        // Uses "challenge_success", the tag showChallengeSuccessDialog also uses, so the read
        // guide does not open while the challenge-success dialog is attached, and the reverse
        // holds too.
        supportFragmentManager.findFragmentByTag("challenge_success")
            ?: run {
                val dialogFragment = BSDialogReadGuideFragment.newInstance(function)
                dialogFragment.show(supportFragmentManager, "challenge_success")
            }
    }

    fun showToastDialog(
        supportFragmentManager: FragmentManager,
        type: Int,
        function: (() -> Unit)? = null
    ) {
        supportFragmentManager.findFragmentByTag("toast_dialog")
            ?: run {
                // type goes to BSDialogToastFragment unchanged; every toast dialog shares one tag,
                // so a second call with another type is ignored while the first is still attached.
                val dialogFragment = BSDialogToastFragment.newInstance(type, function)
                dialogFragment.show(supportFragmentManager, "toast_dialog")
            }
    }

    fun showReplyDialog(
        supportFragmentManager: FragmentManager,
        answerName: String,
        userName: String,
        topicAnswerId: String,
        position: Int,
        function: ((CommentBean) -> Unit)?
    ) {
        // All reply dialogs share one tag, so replying to a second answer waits until the first
        // reply dialog is gone.
        supportFragmentManager.findFragmentByTag("reply_dialog")
            ?: run {
                // The names, answer id and list position are forwarded as given; the callback
                // receives a CommentBean from the fragment.
                val dialogFragment = BSDialogCommentFragment.newInstance(
                    answerName, userName, topicAnswerId,
                    position, function
                )
                dialogFragment.show(supportFragmentManager, "reply_dialog")
            }
    }

    fun showTopicMoreDialog(
        supportFragmentManager: FragmentManager,
        position: Int,
        function: ((Int) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("topic_more_dialog")
            ?: run {
                // position and the (Int) -> Unit callback are forwarded together, and the fragment
                // decides what Int it reports.
                val dialogFragment =
                    BSDialogTopicMoreFragment.newInstance(position, function)
                dialogFragment.show(supportFragmentManager, "topic_more_dialog")
            }
    }

    fun showReportDialog(
        supportFragmentManager: FragmentManager,
        id: String,
        isTopic: Boolean
    ) {
        // No callback is taken, so nothing here learns what the report dialog did; id and isTopic
        // go to the fragment as they are.
        supportFragmentManager.findFragmentByTag("report_dialog")
            ?: run {
                val dialogFragment =
                    BSDialogReportFragment.newInstance(id, isTopic)
                dialogFragment.show(supportFragmentManager, "report_dialog")
            }
    }

    fun showRemoveConfirmDialog(
        supportFragmentManager: FragmentManager,
        type: String,
        function: ((String) -> Unit)?
    ) {
        // The tag is the same for every type value, so a confirm for one type blocks a confirm for
        // another until the first is closed.
        supportFragmentManager.findFragmentByTag("dialog_remove_confirm")
            ?: run {
                val dialogFragment = BSDialogRemoveConfirmFragment.newInstance(type, function)
                dialogFragment.showAllowingStateLoss(
                    supportFragmentManager,
                    "dialog_remove_confirm"
                )
            }
    }

    // type selects the concrete class of dataBean.
    fun showLibraryCyletecMoreDialog(
        supportFragmentManager: FragmentManager,
        dataBean: Any,
        type: Int,
        function: ((String) -> Unit)?,
    ) {
        // type chooses the class that dataBean is cast to. 0 means BookRecordsBean, 1 means
        // CyletecSaveData, 2 means BookDetail and 3 means CyletecFinishedData.
        supportFragmentManager.findFragmentByTag("library_more_dialog")
            ?: run {
                // A type outside 0 to 3 matches no branch and nothing is shown; a dataBean whose
                // class does not match type fails its as cast with ClassCastException. For
                // example, type 2 with a BookDetail opens the dialog, while type 2 with a
                // BookRecordsBean throws.
                when (type) {
                    0 -> {
                        val mData = dataBean as BookRecordsBean
                        val dialogFragment =
                            BSDialogLibraryMoreFragment.newInstance(mData, type, function)
                        dialogFragment.show(supportFragmentManager, "library_more_dialog")
                    }

                    1 -> {
                        val mData = dataBean as CyletecSaveData
                        val dialogFragment =
                            BSDialogLibraryMoreFragment.newInstance(mData, type, function)
                        dialogFragment.show(supportFragmentManager, "library_more_dialog")
                    }

                    2 -> {
                        val mData = dataBean as BookDetail
                        val dialogFragment =
                            BSDialogLibraryMoreFragment.newInstance(mData, type, function)
                        dialogFragment.show(supportFragmentManager, "library_more_dialog")
                    }

                    3 -> {
                        val mData = dataBean as CyletecFinishedData
                        val dialogFragment =
                            BSDialogLibraryMoreFragment.newInstance(mData, type, function)
                        dialogFragment.show(supportFragmentManager, "library_more_dialog")
                    }
                }
            }
    }

    fun showLowPriceSubscript(
        context: Context,
        supportFragmentManager: FragmentManager,
        source: String,
        function: ((String) -> Unit)? = null
    ) {
        // Same network gate as the other subscription entries; its own tag means it can be
        // attached at the same time as a dialog under "dialog_discount_subscribe".
        if (!DeviceUtils.hasInternet(context)) {
            ToastUtils.showCenterToast(context, context.getString(R.string.str_network_error), -1)
            return
        }
        supportFragmentManager.findFragmentByTag("dialog_low_price_subscribe")
            ?: run {
                val dialogFragment =
                    BKDialogLowPriceSubscribeFragment.newInstance(source, function)
                dialogFragment.showAllowingStateLoss(
                    supportFragmentManager,
                    "dialog_low_price_subscribe"
                )
            }
    }

    fun showRedeemSuccessDialog(
        supportFragmentManager: FragmentManager,
        type: String,
        value: Long,
        function: (() -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("redeem_award_success")
            ?: run {
                val dialogFragment =
                    BSDialogRedeemAwardSuccessFragment.newInstance(type, value, function)
                dialogFragment.show(supportFragmentManager, "redeem_award_success")
            }
    }

    fun showRedeemAwardDialog(
        supportFragmentManager: FragmentManager,
        time: String,
    ) {
        // Shares "redeem_award_success" with showRedeemSuccessDialog but builds
        // DialogRedeemAwardFragment from time, so whichever of the two is attached first blocks
        // the other.
        supportFragmentManager.findFragmentByTag("redeem_award_success")
            ?: run {
                val dialogFragment =
                    DialogRedeemAwardFragment.newInstance(time)
                dialogFragment.show(supportFragmentManager, "redeem_award_success")
            }
    }

    fun showAdjustDailyGoalDialog(
        supportFragmentManager: FragmentManager,
        function: ((String) -> Unit)?,
    ) {
        supportFragmentManager.findFragmentByTag("adjust_goal_dialog")
            ?: run {
                // The callback receives a String from the goal picker; passing null gives the
                // fragment no callback.
                val dialogFragment =
                    BSDialogAdjustDailyGoalFragment.newInstance(function)
                dialogFragment.show(supportFragmentManager, "adjust_goal_dialog")
            }
    }

    fun showCharityGuideDialog(
        supportFragmentManager: FragmentManager,
        function: ((String) -> Unit)? = null
    ) {
        // function defaults to null, which lets showGoToKnow call this with only a manager.
        supportFragmentManager.findFragmentByTag("charity_guide_dialog")
            ?: run {
                // This factory needs a non-null callback, so a missing one becomes an empty lambda
                // that ignores the String it gets.
                val dialogFragment =
                    BSDialogCharityGuideFragment.newInstance(function ?: {})
                // show(FragmentTransaction, tag) adds the fragment to the fresh transaction and
                // commits it, returning a commit id that is dropped here.
                dialogFragment.show(supportFragmentManager.beginTransaction(),"charity_guide_dialog")
            }
    }

    /** The challenge goal picker's "get to know" link: the book-donation guide the challenge rewards feed. */
    fun showGoToKnow(supportFragmentManager: FragmentManager) = showCharityGuideDialog(supportFragmentManager)

    fun showCharityThanksLetterDialog(
        supportFragmentManager: FragmentManager,
        donationBookModel: DonationBookModel,
        function: ((String) -> Unit)? = null
    ) {
        supportFragmentManager.findFragmentByTag("charity_thanks_letter")
            ?: run {
                // donationBookModel and the optional callback go to the fragment as given.
                val dialogFragment =
                    BSDialogCharityThanksLetterFragment.newInstance(donationBookModel, function)
                dialogFragment.show(supportFragmentManager,"charity_thanks_letter")
            }
    }

    fun showCharityDonorsListDialog(
        supportFragmentManager: FragmentManager,
        userList: String,
        function: ((String) -> Unit)? = null
    ) {
        supportFragmentManager.findFragmentByTag("charity_donors_list")
            ?: run {
                // userList is a single String rather than a list and is forwarded unchanged.
                val dialogFragment =
                    BSDialogCharityDonorsListFragment.newInstance(userList, function)
                dialogFragment.show(supportFragmentManager,"charity_donors_list")
            }
    }

    fun showNotificationMoreDialog(
        supportFragmentManager: FragmentManager,
        function: (() -> Unit)?,
    ) {
        // Its tag differs from the turn-on-notify dialog's, so both can be attached at once.
        supportFragmentManager.findFragmentByTag("notification_more_dialog")
            ?: run {
                val dialogFragment =
                    BSDialogNotificationMoreFragment.newInstance(function)
                dialogFragment.show(supportFragmentManager, "notification_more_dialog")
            }
    }

    fun showTurnOnNotifyDialog(
        supportFragmentManager: FragmentManager,
    ) {
        supportFragmentManager.findFragmentByTag("notification_turn_on_dialog")
            ?: run {
                // No arguments or callback, so nothing here reacts to the user's choice.
                val dialogFragment =
                    BSDialogTurnOnNotifyFragment.newInstance()
                dialogFragment.show(supportFragmentManager, "notification_turn_on_dialog")
            }
    }

    fun showQuizAllCorrect(
        supportFragmentManager: FragmentManager,
        isAllCorrect: Boolean
    ) {
        // One tag covers both quiz outcomes, so a second result while the first is attached is
        // ignored whatever isAllCorrect is.
        supportFragmentManager.findFragmentByTag("dialog_quiz_all_correct")
            ?: run {
                val dialog =
                    DialogQuizResultFragment.newInstance(isAllCorrect)
                dialog.showAllowingStateLoss(supportFragmentManager, "dialog_quiz_all_correct")
            }
    }


    fun showNoteMenuBar(
        supportFragmentManager: FragmentManager,
        data: BKHighlightModel,
        source: String,
        function: (() -> Unit)? = null
    ) {
        // The note menu's tag differs from the highlight menu's, so both can be attached at the
        // same time; data and source are forwarded with the optional callback.
        supportFragmentManager.findFragmentByTag("dialog_note_menu")
            ?: run {
                val dialog =
                    DialogNoteMenuBarFragment.newInstance(data, source, function)
                dialog.showAllowingStateLoss(supportFragmentManager, "dialog_note_menu")
            }
    }

    fun showTimbreDialog(
        supportFragmentManager: FragmentManager,
        bookDetail: BookDetail,
        systemLanguage: String,
        position: Int,
        function: ((BKVoiceItemModel) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("timber_dialog")
            ?: run {
                // bookDetail, systemLanguage and position go to the fragment, and the chosen voice
                // comes back as a BKVoiceItemModel.
                val dialogFragment = BSDialogTimberFragment.newInstance(
                    bookDetail, systemLanguage, position, function
                )
                dialogFragment.show(supportFragmentManager, "timber_dialog")
            }
    }

    fun showHighlightMoreDialog(
        supportFragmentManager: FragmentManager,
        function: ((String) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("highlight_more_dialog")
            ?: run {
                // Only the String callback is passed, so the fragment gets no data about which
                // highlight is meant.
                val dialogFragment = BSDialogHighlightMoreFragment.newInstance(function)
                dialogFragment.show(supportFragmentManager, "highlight_more_dialog")
            }
    }

    fun showReadMusicMoreDialog(
        supportFragmentManager: FragmentManager,
        from: String,
        bookDetail: BookDetail,
        position: Int,
        function: ((String) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("read_music_more_dialog")
            ?: run {
                // from, bookDetail and position are forwarded in that order to the fragment's
                // factory.
                val dialogFragment =
                    BSDialogReadMusicMoreFragment.newInstance(from, bookDetail, position, function)
                dialogFragment.show(supportFragmentManager, "read_music_more_dialog")
            }
    }

    fun showHighlightMenuBar(
        supportFragmentManager: FragmentManager,
        data: BKHighlightModel,
        source: String,
        function: (() -> Unit)? = null
    ) {
        supportFragmentManager.findFragmentByTag("dialog_highlight_menu")
            ?: run {
                // Same shape as showNoteMenuBar but with its own fragment class and tag
                // "dialog_highlight_menu".
                val dialog =
                    DialogHighlightMenuBarFragment.newInstance(data, source, function)
                dialog.showAllowingStateLoss(supportFragmentManager, "dialog_highlight_menu")
            }
    }

    fun showAnswerCancelDialog(
        supportFragmentManager: FragmentManager, function: ((Boolean) -> Unit)?
    ) {
        // Builds BSDialogAnswerCancelFragment under "report_other_dialog", so any fragment already
        // attached under that tag blocks it; the callback receives a Boolean.
        supportFragmentManager.findFragmentByTag("report_other_dialog")
            ?: run {
                val dialogFragment = BSDialogAnswerCancelFragment.newInstance(function)
                dialogFragment.show(supportFragmentManager, "report_other_dialog")
            }

    }

    fun showNoteEdit(
        supportFragmentManager: FragmentManager,
        model: BKHighlightModel?,
        source: String,
        function: (() -> Unit)? = null
    ) {
        supportFragmentManager.findFragmentByTag("dialog_note_edit")
            ?: run {
                // model may be null and is forwarded as such; how the editor handles null is up to
                // BKDialogNoteEditFragment.
                val dialog =
                    BKDialogNoteEditFragment.newInstance(model, source, function)
                dialog.showAllowingStateLoss(supportFragmentManager, "dialog_note_edit")
            }

    }

    fun showFreeBookNoticeDialog(
        supportFragmentManager: FragmentManager,
        model: Any? = null,
        source: String,
        function: (() -> Unit)? = null
    ) {
        supportFragmentManager.findFragmentByTag("showFreeBookNoticeDialog")
            ?: run {
                // model is typed Any? and defaults to null, so the fragment gets whatever object
                // the caller passes; the tag is the method's own name.
                val dialog =
                    DialogFreeBookNoticeFragment.newInstance(model, source, function)
                dialog.showAllowingStateLoss(supportFragmentManager, "showFreeBookNoticeDialog")
            }

    }

    fun show21ChallengeDialog(
        supportFragmentManager: FragmentManager,
        model: Any? = null,
        source: String,
        function: (() -> Unit)? = null
    ) {
        supportFragmentManager.findFragmentByTag("show21ChallengeDialog")
            ?: run {
                // Same shape as showFreeBookNoticeDialog, with model typed Any? and a tag equal to
                // the method's name.
                val dialog =
                    Dialog21ChallengeNoticeFragment.newInstance(model, source, function)
                dialog.showAllowingStateLoss(supportFragmentManager, "show21ChallengeDialog")
            }

    }

    fun showBoarding1Subscript(
        supportFragmentManager: FragmentManager,
        source: String,
        page: String,
        function:((Boolean,Boolean)-> Unit)?
    ) {
        // Tag "dialog_subscribe"; the callback receives two Booleans from the fragment, and no
        // connectivity check runs first.
        supportFragmentManager.findFragmentByTag("dialog_subscribe")
            ?: run {
                val dialog =
                    BSDialogBoarding1SubscribeFragment.newInstance(source,page,function)
                dialog.show(supportFragmentManager, "dialog_subscribe")
            }

    }

    fun showBoarding3Subscript(
        supportFragmentManager: FragmentManager,
        source: String,
        page: String,
        function:((Boolean)-> Unit)?
    ) {
        // Its tag differs from showBoarding1Subscript's, so the two onboarding dialogs do not
        // block each other.
        supportFragmentManager.findFragmentByTag("dialog_subscribe_boarding3")
            ?: run {
                val dialog =
                    BSDialogBoarding3SubscribeFragment.newInstance(source,page,function)
                dialog.show(supportFragmentManager, "dialog_subscribe_boarding3")
            }

    }

    fun showBookDetailMoreDialog(
        supportFragmentManager: FragmentManager,
        isPinch: Boolean,
        function: ((String) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("book_detail_more_dialog")
            ?: run {
                // isPinch and the callback are the only inputs the fragment receives.
                val dialogFragment =
                    BSDialogBookDetailMoreFragment.newInstance(isPinch, function)
                dialogFragment.show(supportFragmentManager, "book_detail_more_dialog")
            }
    }

    fun showQuoteThemeDialog(
        supportFragmentManager: FragmentManager,
        function:((Boolean,QuoteThemeItem?,String) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("quote_theme_dialog")
            ?: run {
                // Adapts the caller's callback: the fragment may report a null third value, which
                // becomes an empty string, e.g. (true, item, null) reaches the caller as (true,
                // item, ""). A null function stays null.
                val quoteThemeDialog =
                    BKDialogQuoteThemesFragment.newInstance(function?.let { f -> { selected, item, email -> f(selected, item, email ?: "") } })
                quoteThemeDialog.showAllowingStateLoss(supportFragmentManager, "quote_theme_dialog")
            }
    }

    fun showQuoteNormalThemeDialog(
        supportFragmentManager: FragmentManager,
        from: String,
        function: (() -> Unit)?
    ) {
        // Uses "quote_theme_dialog", the tag also used by showQuoteThemeDialog and
        // showQuoteShareDialog, so any one of the three being attached blocks the other two.
        supportFragmentManager.findFragmentByTag("quote_theme_dialog")
            ?: run {
                val quoteThemeDialog =
                    BKDialogQuoteNormalThemesFragment.newInstance(from,function)
                quoteThemeDialog.showAllowingStateLoss(supportFragmentManager, "quote_theme_dialog")
            }
    }

    fun showQuoteCategoriesDialog(
        supportFragmentManager: FragmentManager,
        function:((Boolean,List<QuoteData>) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("choose_quote_categories")
            ?: run {
                // The callback receives a Boolean and a List<QuoteData> from the fragment.
                val quoteCategoriesFragment =
                    BKDialogChooseQuoteCategoriesFragment.newInstance(function)
                quoteCategoriesFragment.showAllowingStateLoss(supportFragmentManager, "choose_quote_categories")
            }
    }

    fun showQuoteCategoriesDetailDialog(
        supportFragmentManager: FragmentManager,
        quoteCategories: QuoteCategories,
        function:((Boolean,List<QuoteData>) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("quote_categories_detail")
            ?: run {
                // quoteCategories and the callback are forwarded; its own tag lets it be attached
                // over the category picker.
                val quoteCategoriesAllFragment =
                    BKDialogQuoteCategoriesAllFragment.newInstance(quoteCategories,function)
                quoteCategoriesAllFragment.showAllowingStateLoss(supportFragmentManager, "quote_categories_detail")
            }
    }

    fun showQuoteShareDialog(
        supportFragmentManager: FragmentManager,
        bitmap: Bitmap?,
        function:(() -> Unit)?=null
    ) {
        // Shares "quote_theme_dialog" with both theme dialogs, so the share dialog does not open
        // while a theme dialog is still attached; bitmap may be null and is forwarded as such.
        supportFragmentManager.findFragmentByTag("quote_theme_dialog")
                ?: run {
                    val quoteThemeDialog =
                            BKDialogQuoteShareFragment.newInstance(bitmap,function)
                    quoteThemeDialog.showAllowingStateLoss(supportFragmentManager, "quote_theme_dialog")
                }
    }

    fun showLearningPathFinishDialog(
        supportFragmentManager: FragmentManager,
        function: (() -> Unit)? = null
    ) {
        supportFragmentManager.findFragmentByTag("learning_path_finished")
            ?: run {
                // function defaults to null and is passed to the fragment as given.
                val dialogFragment =
                    BSDialogLearningPathFinishedFragment.newInstance(function)
                dialogFragment.show(supportFragmentManager, "learning_path_finished")
            }
    }

    fun showRemoveLearningPathDialog(
        supportFragmentManager: FragmentManager,
        function: ((String) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("learning_path_remove_dialog")
            ?: run {
                // The callback receives a String from the fragment.
                val dialogFragment = BSDialogLearningPathRemoveFragment.newInstance(function)
                dialogFragment.show(supportFragmentManager, "learning_path_remove_dialog")
            }
    }

    fun showCameraOrPhotoDialog(
        supportFragmentManager: FragmentManager,
        function: ((String) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("camera_or_photo_dialog")
            ?: run {
                // The String callback is the only input; the fragment decides what value it
                // reports.
                val dialogFragment = BSDialogCameraOrPhotoFragment.newInstance(function)
                dialogFragment.show(supportFragmentManager, "camera_or_photo_dialog")
            }
    }

    fun showReadAdjustDialog(
        supportFragmentManager: FragmentManager,
        listener: BSDialogReadAdjustFragment.OnScaleSlideListener?,
        function: ((type: Int) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("read_adjust_dialog")
            ?: run {
                // listener and function are two separate channels into the fragment, an
                // OnScaleSlideListener and an (Int) callback, and either may be null.
                val dialogFragment = BSDialogReadAdjustFragment.newInstance(listener, function)
                dialogFragment.show(supportFragmentManager, "read_adjust_dialog")
            }
    }

    fun showGuideSubscribeSuccessDialog(
        supportFragmentManager: FragmentManager,
        subscribeType:String,
        function: (() -> Unit)? = null
    ) {
        supportFragmentManager.findFragmentByTag("hw_guide_subscribe_success")
            ?: run {
                // subscribeType is forwarded with the optional callback; the tag is
                // "hw_guide_subscribe_success".
                val dialogFragment =   BSDialogGuideSubscribeSuccessFragment.newInstance(subscribeType,function)
                dialogFragment.show(supportFragmentManager, "hw_guide_subscribe_success")
            }
    }

    fun showAudioSpeedDialog(
        supportFragmentManager: FragmentManager,
        function: ((String) -> Unit)? = null
    ) {
        supportFragmentManager.findFragmentByTag("audio_speed_dialog")
            ?: run {
                // The callback defaults to null and receives a String from the fragment.
                val dialogFragment = BSDialogAudioSpeedFragment.newInstance(function)
                dialogFragment.show(supportFragmentManager, "audio_speed_dialog")
            }
    }

    fun showAdDialog(
        supportFragmentManager: FragmentManager,
        bookDetail: BookDetail,
        from:String,
        function: ((AdHelper.AdPlayStatus,String) -> Unit)?
    ) {
        supportFragmentManager.findFragmentByTag("ad_dialog")
            ?: run {
                // bookDetail and from are forwarded; the callback receives an
                // AdHelper.AdPlayStatus together with a String.
                val dialogFragment = BSDialogAdFragment.newInstance(bookDetail,from,function)
                dialogFragment.show(supportFragmentManager, "ad_dialog")
            }
    }
    fun showBadge(
        supportFragmentManager: FragmentManager,
        data: Badge,
    ) {
        supportFragmentManager.findFragmentByTag("bs_dialog_badge")
            ?: run {
                // The three badge methods use three distinct tags, so the badge, checked and share
                // dialogs can be attached at the same time.
                val dialogFragment = BSDialogBadgeFragment.newInstance(data)
                dialogFragment.showAllowingStateLoss(supportFragmentManager,"bs_dialog_badge")
            }
    }

    fun showBadgeCheck(
        supportFragmentManager: FragmentManager,
        data: Badge,
    ) {
        supportFragmentManager.findFragmentByTag("dialog_badge_check")
            ?: run {
                // Takes only the Badge, with no callback.
                val dialogFragment = DialogBadgeCheckedFragment.newInstance(data)
                dialogFragment.showAllowingStateLoss(supportFragmentManager,"dialog_badge_check")
            }
    }
    fun showBadgeShare(
        supportFragmentManager: FragmentManager,
        type: Int,
        data: Badge,
    ) {
        supportFragmentManager.findFragmentByTag("dialog_badge_share")
            ?: run {
                // type and data go to the share fragment as given.
                val dialogFragment = DialogBadgeShareFragment.newInstance(type,data)
                dialogFragment.showAllowingStateLoss(supportFragmentManager,"dialog_badge_share")
            }
    }
    fun showChallengeThankShare(
        supportFragmentManager: FragmentManager,
        authorId:Int,
        userName:String,
        callback: () -> Unit = {}
    ) {
        supportFragmentManager.findFragmentByTag("dialog_challenge_thank_share")
            ?: run {
                // callback is non-null with an empty default, unlike the nullable callbacks
                // elsewhere, so the fragment always receives a function.
                val dialogFragment = DialogChallengeThankShareFragment.newInstance(authorId, userName,callback)
                dialogFragment.showAllowingStateLoss(supportFragmentManager,"dialog_challenge_thank_share")
            }
    }
}
