/*
 * Connects to MusicService through a MediaBrowserCompat in onStart and disconnects in onStop, so
 * the panel follows the media session only while the fragment is started. On connection a
 * MediaControllerCompat is built from the session token, and controllerCallback calls update on
 * every metadata or playback-state change; update alone shows, hides and fills the panel. Button
 * taps go through the same controller's transport controls, and the binding lives from initView to
 * onDestroyView.
 */
package app.cyletec.music

import android.content.ComponentName
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.cyletec.R
import app.cyletec.databinding.FragmentMusicBinding
import app.cyletec.di.component.DaggerMusicFragmentComponent
import app.cyletec.di.module.MusicFragmentModule
import app.cyletec.mvp.contract.MusicFragmentContract
import app.cyletec.mvp.presenter.MusicFragmentPresenter
import app.cyletec.mvp.ui.activity.MusicActivity

import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev

/**
 * The mini player shown at the bottom of book screens while a book is loaded in the media
 * session: cover, title and section, play/pause, close, and a tap to open the listen screen.
 */
class MusicFragment : BaseFragment<MusicFragmentPresenter>(), MusicFragmentContract.View {

    /**
     * Set in initView and cleared in onDestroyView; binding throws outside that span, which is why
     * update reads _binding instead.
     */
    private var _binding: FragmentMusicBinding? = null
    private val binding get() = _binding!!
    /**
     * Both exist only between onStart and onStop, so each click handler treats a null controller
     * as nothing to do.
     */
    private var mediaController: MediaControllerCompat? = null
    private var mediaBrowser: MediaBrowserCompat? = null

    /**
     * Registered on the controller in onConnected and removed in onStop.
     */
    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) = update()
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) = update()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMusicFragmentComponent.builder()
            .appComponent(appComponent)
            .musicFragmentModule(MusicFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMusicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Stays hidden until an update after connecting finds loaded metadata.
        binding.frameMusic.visibility = View.GONE
        binding.ibMusicPlay.setOnClickListener {
            val controls = mediaController?.transportControls ?: return@setOnClickListener
            // Any state other than playing, such as paused or buffering, sends play.
            if (mediaController?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) controls.pause() else controls.play()
        }
        binding.ibMusicClose.setOnClickListener {
            // The panel hides at once instead of waiting for STATE_STOPPED, which update would
            // also hide on.
            mediaController?.transportControls?.stop()
            binding.frameMusic.visibility = View.GONE
        }
        binding.llMusicPanel.setOnClickListener { openPlayer() }
        binding.tvMusicTitle.setOnClickListener { openPlayer() }
    }

    private fun openPlayer() {
        // Without metadata or a media id the tap does nothing; the chapter index is the last part
        // of the media id, so "b1|s3|4" opens at 4, and an id without one opens at 0.
        val metadata = mediaController?.metadata ?: return
        val mediaId = metadata.description.mediaId ?: return
        MusicActivity.start(requireContext(), true, MusicManager.getMediaPosition(mediaId))
    }

    override fun onStart() {
        super.onStart()
        val browser = MediaBrowserCompat(requireContext(), ComponentName(requireContext(), MusicService::class.java),
            object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() {
                    // Reads the field, not the local browser, so a connection that completes after
                    // onStop cleared it is ignored.
                    val token = mediaBrowser?.sessionToken ?: return
                    mediaController = MediaControllerCompat(requireContext(), token).also { it.registerCallback(controllerCallback) }
                    update()
                }
            }, null)
        mediaBrowser = browser
        browser.connect()
    }

    override fun onStop() {
        // Unregistering first stops the old session from calling update; every onStart builds a
        // new browser and controller.
        mediaController?.unregisterCallback(controllerCallback)
        mediaController = null
        mediaBrowser?.disconnect()
        mediaBrowser = null
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shown while a section is loaded and not stopped; the play icon follows the state.
     */
    private fun update() {
        val b = _binding ?: return
        val metadata = mediaController?.metadata
        // A missing controller or state counts as STATE_NONE and hides the panel.
        val state = mediaController?.playbackState?.state ?: PlaybackStateCompat.STATE_NONE
        if (metadata == null || state == PlaybackStateCompat.STATE_NONE || state == PlaybackStateCompat.STATE_STOPPED) {
            b.frameMusic.visibility = View.GONE
            return
        }
        b.frameMusic.visibility = View.VISIBLE
        b.tvMusicTitle.text = metadata.description.title
        b.tvMusicChapterInfo.text = metadata.description.subtitle
        b.ibMusicPlay.setImageResource(if (state == PlaybackStateCompat.STATE_PLAYING) R.drawable.anim_service_v2_ic_pause else R.drawable.selector_service_v2_ic_play)
        // The cover is loaded only when the metadata has an album-art URI; otherwise the image is
        // left as it was.
        metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)?.let {
            GlideTodev.with(this).load(it).placeholder(R.drawable.ic_place_holder_v2).into(b.ivBookImg)
        }
    }
}
