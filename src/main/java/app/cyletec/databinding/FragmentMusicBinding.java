/*
 * Wraps the inflated music-panel layout and gives callers typed references to its views, with the
 * root FrameLayout exposed both as rootView and as frameMusic. Either inflate overload builds the
 * view tree from the layout resource and passes it to bind. bind looks up each required child by
 * id in a fixed order and fails on the first one that is absent. The constructor only stores
 * references, so every view a caller reads comes from that one lookup pass, and no field changes
 * for the life of the binding.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkSingleRadiusCardView;

import com.makeramen.roundedimageview.RoundedImageView;

import io.alterac.blurkit.BlurLayout;

public final class FragmentMusicBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes this same object here and as frameMusic, so both fields
   * name one view and getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar audioProgress;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final BkSingleRadiusCardView cardImgMinor;

  @NonNull
  public final FrameLayout flBookImg;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout frameMusic;

  @NonNull
  public final ImageView ibMBookRed;

  @NonNull
  public final ImageView ibMusicClose;

  @NonNull
  public final ImageView ibMusicPlay;

  @NonNull
  public final RoundedImageView ivBookImg;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final RoundedImageView ivMusicIcon;

  @NonNull
  public final RelativeLayout llMusicPanel;

  @NonNull
  public final RelativeLayout relBtn;

  @NonNull
  public final RelativeLayout relPlayOrRead;

  @NonNull
  public final TextView tvMusicChapterInfo;

  @NonNull
  public final TextView tvMusicTitle;

  @NonNull
  public final TextView tvTitleBac;

  @NonNull
  public final TextView tvTitleFore;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  /**
   * Stores the given views without checking them; bind is the path that makes sure each one exists
   * and has the declared type, so callers building a binding directly must hold to that
   * themselves.
   */
  public FragmentMusicBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar audioProgress,
      @NonNull BlurLayout blurLayout, @NonNull BkSingleRadiusCardView cardImgMinor,
      @NonNull FrameLayout flBookImg, @NonNull FrameLayout frameMusic, @NonNull ImageView ibMBookRed,
      @NonNull ImageView ibMusicClose, @NonNull ImageView ibMusicPlay,
      @NonNull RoundedImageView ivBookImg, @NonNull ImageView ivMark,
      @NonNull RoundedImageView ivMusicIcon, @NonNull RelativeLayout llMusicPanel,
      @NonNull RelativeLayout relBtn, @NonNull RelativeLayout relPlayOrRead,
      @NonNull TextView tvMusicChapterInfo, @NonNull TextView tvMusicTitle,
      @NonNull TextView tvTitleBac, @NonNull TextView tvTitleFore, @NonNull View viewBg1,
      @NonNull View viewBg2) {
    this.rootView = rootView;
    this.audioProgress = audioProgress;
    this.blurLayout = blurLayout;
    this.cardImgMinor = cardImgMinor;
    this.flBookImg = flBookImg;
    this.frameMusic = frameMusic;
    this.ibMBookRed = ibMBookRed;
    this.ibMusicClose = ibMusicClose;
    this.ibMusicPlay = ibMusicPlay;
    this.ivBookImg = ivBookImg;
    this.ivMark = ivMark;
    this.ivMusicIcon = ivMusicIcon;
    this.llMusicPanel = llMusicPanel;
    this.relBtn = relBtn;
    this.relPlayOrRead = relPlayOrRead;
    this.tvMusicChapterInfo = tvMusicChapterInfo;
    this.tvMusicTitle = tvMusicTitle;
    this.tvTitleBac = tvTitleBac;
    this.tvTitleFore = tvTitleFore;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root instead of parent, which
    // bind needs for its FrameLayout cast; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; it is set before each lookup so that, after a break, it
    // still names the view that was not found.
    int id;
    // Labeled block: any missing view breaks out to the error path after it and skips
    // construction; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.audio_progress;
      // The generic result is cast to the variable's type on assignment, so a view with this id
      // but another class fails with ClassCastException instead of the missing-view error.
      ProgressBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.cardImgMinor;
      BkSingleRadiusCardView cardImgMinor = ViewBindings.findChildViewById(rootView, id);
      if (cardImgMinor == null) {
        break missingId;
      }

      id = R.id.flBookImg;
      FrameLayout flBookImg = ViewBindings.findChildViewById(rootView, id);
      if (flBookImg == null) {
        break missingId;
      }

      // The root doubles as frameMusic; this cast throws ClassCastException if the view passed in
      // is not a FrameLayout, and id is not updated because no lookup happens here.
      FrameLayout frameMusic = (FrameLayout) rootView;

      id = R.id.ibMBookRed;
      ImageView ibMBookRed = ViewBindings.findChildViewById(rootView, id);
      if (ibMBookRed == null) {
        break missingId;
      }

      id = R.id.ibMusicClose;
      ImageView ibMusicClose = ViewBindings.findChildViewById(rootView, id);
      if (ibMusicClose == null) {
        break missingId;
      }

      id = R.id.ibMusicPlay;
      ImageView ibMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibMusicPlay == null) {
        break missingId;
      }

      id = R.id.ivBookImg;
      RoundedImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivMusicIcon;
      RoundedImageView ivMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicIcon == null) {
        break missingId;
      }

      id = R.id.llMusicPanel;
      RelativeLayout llMusicPanel = ViewBindings.findChildViewById(rootView, id);
      if (llMusicPanel == null) {
        break missingId;
      }

      id = R.id.relBtn;
      RelativeLayout relBtn = ViewBindings.findChildViewById(rootView, id);
      if (relBtn == null) {
        break missingId;
      }

      id = R.id.relPlayOrRead;
      RelativeLayout relPlayOrRead = ViewBindings.findChildViewById(rootView, id);
      if (relPlayOrRead == null) {
        break missingId;
      }

      id = R.id.tvMusicChapterInfo;
      TextView tvMusicChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicChapterInfo == null) {
        break missingId;
      }

      id = R.id.tvMusicTitle;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBac;
      TextView tvTitleBac = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBac == null) {
        break missingId;
      }

      id = R.id.tvTitleFore;
      TextView tvTitleFore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFore == null) {
        break missingId;
      }

      id = R.id.viewBg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // Casts the root again as the binding's rootView; this cast already succeeded once above,
      // and both this field and frameMusic end up as the same FrameLayout.
      return new FragmentMusicBinding((FrameLayout) rootView, audioProgress, blurLayout,
          cardImgMinor, flBookImg, frameMusic, ibMBookRed, ibMusicClose, ibMusicPlay, ivBookImg,
          ivMark, ivMusicIcon, llMusicPanel, relBtn, relPlayOrRead, tvMusicChapterInfo, tvMusicTitle,
          tvTitleBac, tvTitleFore, viewBg1, viewBg2);
    }
    // Turns the last id tried into its full resource name. For example, a root missing only
    // blurLayout passes the audio_progress check, stops at blurLayout, and reports that id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of the early break, only the first missing view in lookup order is reported, never
    // all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
