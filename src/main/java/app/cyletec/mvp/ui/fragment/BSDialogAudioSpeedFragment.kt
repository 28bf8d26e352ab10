/*
 * Shows a bottom sheet with a scaled seek bar for choosing playback speed and sends the chosen
 * speed to the media session. onCreateView inflates the binding. onStart, and again each
 * configuration change, makes the sheet wrap its content and open fully expanded. onViewCreated
 * fills the seek bar from MusicManager's lists and then attaches listeners. A chosen position
 * becomes a float sent as a "speed" custom action through the activity's MediaControllerCompat, is
 * saved in MusicManager.curNewAudioSpeed so the next opening starts there, and is reported as an
 * analytics event.
 */
package app.cyletec.mvp.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.databinding.DialogAudioSpeedBinding
import app.cyletec.manager.UmEventManager
import app.cyletec.music.MusicManager
import app.cyletec.widget.BkAudioSeekBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BSDialogAudioSpeedFragment : BottomSheetDialogFragment() {

    /**
     * Set by newInstance; nothing in this class invokes it.
     */
    var dismissCallback : ((data: String) -> Unit)? = null
    private var _binding: DialogAudioSpeedBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so read it only while the view exists.
     */
    val binding get() = _binding!!

    companion object {
        fun newInstance(dismissCallback : ((data: String) -> Unit)?): BSDialogAudioSpeedFragment {
            return BSDialogAudioSpeedFragment().apply {
                this.dismissCallback = dismissCallback
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the given style resource with a normal dialog style before the dialog is built.
        setStyle(STYLE_NORMAL, 2131951626)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets the sheet layout's own shape show instead of the
        // default dialog backdrop.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // Safe cast: if the dialog is not a BottomSheetDialog, the animated dismiss is simply not
        // set.
        bottomSheetDialog?.setDismissWithAnimation(true)
        _binding = DialogAudioSpeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment object
        // lives on.
        _binding = null
    }

    /**
     * Repeats the onStart sizing, since a configuration change can reset the sheet's height and
     * state.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.window?.let {
            val bottomSheet: ViewGroup = it.findViewById(R.id.design_bottom_sheet)
            // WRAP_CONTENT keeps the sheet as tall as the speed controls rather than the full
            // screen.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehaviour: BottomSheetBehavior<ViewGroup> = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Once laid out, match the sheet's peek height to the content height
            view?.let { contentView ->
                contentView.post {
                    val parent = contentView.parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    // This cast throws unless the content's parent carries a BottomSheetBehavior
                    // in CoordinatorLayout params.
                    val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                    bottomSheetBehavior.peekHeight = contentView.height
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val bottomSheet: ViewGroup = it.findViewById(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehaviour: BottomSheetBehavior<ViewGroup> = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Once laid out, match the sheet's peek height to the content height
            view?.let { contentView ->
                contentView.post {
                    val parent = contentView.parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                    bottomSheetBehavior.peekHeight = contentView.height
                }
            }
        }
    }

    fun initListener(){
        // Only the end of a slide acts, so each gesture sends one action and one event instead of
        // one per position passed.
        binding.bkAudioSeekBar.setOnScaleSlideListener(object : BkAudioSeekBar.OnScaleSlideListener {
            override fun onSliding(position: Int, number: String) {

            }
            override fun onBeforeSliding(position: Int, number: String) {

            }
            override fun onEndSliding(position: Int, number: String) {
                // Position indexes speedValList while the labels come from speedStrList, so both
                // lists must share order and length; position 2 sends speedValList[2].
                val speed = MusicManager.speedValList[position].toFloat()
                // Relies on a media controller already attached to the hosting activity.
                val mediaController = MediaControllerCompat.getMediaController(requireActivity())
                val bundle = Bundle().apply {
                    this.putFloat("speed", speed)
                }
                mediaController.transportControls.sendCustomAction("speed", bundle)
                // Saves the index, not the float, because onViewCreated restores the seek bar from
                // this index.
                MusicManager.curNewAudioSpeed = position
                UmEventManager.postUmEvent(requireActivity(), "listen_speed_adjust", mapOf("speed" to "$speed"))
            }
        })

        binding.conReset.setOnClickListener {
            // Moves the thumb to the default index, then repeats the send, save and report steps
            // of a slide end.
            binding.bkAudioSeekBar.setProgress(Constants.initSpeedPosition)
            val defaultSpeed = MusicManager.speedValList[Constants.initSpeedPosition]
            val speed = defaultSpeed.toFloat()
            val mediaController = MediaControllerCompat.getMediaController(requireActivity())
            val bundle = Bundle().apply {
                this.putFloat("speed", speed)
            }
            mediaController.transportControls.sendCustomAction("speed", bundle)
            MusicManager.curNewAudioSpeed = Constants.initSpeedPosition
            UmEventManager.postUmEvent(requireActivity(), "listen_speed_adjust", mapOf("speed" to "$speed"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UmEventManager.postUmEvent(requireContext(), "library_notesmore_popup", mapOf("event" to "show"))
        binding.bkAudioSeekBar.setScales(MusicManager.speedStrList)
        binding.bkAudioSeekBar.setProgress(MusicManager.curNewAudioSpeed)
        // Listeners attach after the saved progress is set, so restoring the position fires none
        // of them.
        initListener()
    }

}
