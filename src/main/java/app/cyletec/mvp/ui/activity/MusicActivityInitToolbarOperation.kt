/*
 * Dispatches toolbar actions from the music screen by operation string: opening book details,
 * choosing a voice, sharing, marking, saving to the library and starting a download subscription.
 * Most actions do nothing while mBookDetail is null, but "to_download" and the finish step of
 * "to_book_detail" run regardless. Unknown strings are ignored.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.R
import app.cyletec.manager.BKMultiToneManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.MediaControlManager
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.music.MusicManager
import app.cyletec.mvp.presenter.MusicPresenter

import cn.fenvorio.arch.integration.AppManager
import cn.fenvorio.libutils.NetworkUtils

internal class MusicActivityInitToolbarOperation(private val activity: MusicActivity) : (String) -> Unit {

  override fun invoke(operationType: String) {
    when (operationType) {
      "to_book_detail" -> {
        if (activity.mBookDetail != null) {
          activity.mBookDetail!!._id?.let {
            // Kills any BookDetailActivity through AppManager, then starts it again with this
            // book's id and the "music" source.
            AppManager.getAppManager().killActivity(BookDetailActivity::class.java)
            BookDetailActivity.start(activity, it, "music")
          }
        }

        // The music screen finishes even when no detail page was opened, using custom enter and
        // exit animations.
        activity.finish()
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.bytedance_pop_out)

      }
      "to_timber" -> {
        if (activity.mBookDetail != null) {

          DialogFragmentHelper.showTimbreDialog(
            activity.supportFragmentManager, activity.mBookDetail!!,
            BKMultiToneManager.systemDeviceLanguage,
            activity.mSectionPage, {
              // When connected, the chosen voiceId becomes both selectVoice and settedVoice,
              // resetVoice is set, and the current media id is replayed so the change takes
              // effect. When offline, the book is queried again instead, with an empty id if none
              // is known.
              if (NetworkUtils.isConnected(activity)) {
                BKMultiToneManager.selectVoice = it.voiceId
                BKMultiToneManager.settedVoice = BKMultiToneManager.selectVoice
                BKMultiToneManager.resetVoice = true
                MusicManager.curBookDetail = MusicManager.curBookDetail

                activity.mediaController?.transportControls?.playFromMediaId(MusicManager.curMediaId, null)
              } else {
                activity.queryBook(activity.mBookDetail?._id ?: "")
              }
              // The analytics event is posted on both paths, with the selected voice sent as
              // "sound".
              UmEventManager.postUmEvent(
                activity,
                "listen_sound_adjust",
                mapOf(Pair("sound", BKMultiToneManager.selectVoice.toString()))
              )
            })
        }
      }
      "to_share" -> {
        if (activity.mBookDetail != null) {
          ShareManager.shareBookDetail(activity, activity.mBookDetail!!)
        }
      }
      "to_mark" -> {
          if (activity.mBookDetail != null) {
              // A marked book is unmarked through the presenter. An unmarked one sets
              // isOperateMark and stops playback instead.
              if(activity.mBookDetail?.mark == true){
                  (activity.mPresenter as MusicPresenter?)?.libraryMarkUnFinished(activity.mBookDetail?._id,false)
              }else{
                  activity.isOperateMark = true
                  MediaControlManager.mediaController?.transportControls?.stop()
              }
          }
      }
      "to_save" -> {
        if (activity.mBookDetail != null) {
          (activity.mPresenter as MusicPresenter?)?.requestBookLibrary(activity.mBookDetail!!)

        }
      }
      "to_download" -> {
        activity.initiateSubscription("download")
      }
    }
  }
}
