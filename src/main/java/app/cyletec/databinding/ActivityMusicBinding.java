/*
 * Binds the views of the activity_music layout so callers reach them through typed final fields
 * instead of their own findViewById calls. The inflate overloads inflate R.layout.activity_music
 * and hand the result to bind. bind looks up each required id under the root, one at a time, then
 * passes every view to the constructor, which only stores them. If any id is not found, no binding
 * is built and a NullPointerException names the first missing id. The root must be a
 * SlideFinishLayout, and the fields rootView and slideFinish both refer to that same root object.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.SlideFinishLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMusicBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind fills it and slideFinish with
   * the same object.
   */
  @NonNull
  public final SlideFinishLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View baseTopbar;

  @NonNull
  public final ConstraintLayout bottomDrawer;

  @NonNull
  public final ConstraintLayout bottomToolbar;

  @NonNull
  public final ConstraintLayout conBookInfo;

  @NonNull
  public final ConstraintLayout conMark;

  @NonNull
  public final ConstraintLayout conShareBook;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ibMusicBack;

  @NonNull
  public final ImageView ibMusicForward;

  @NonNull
  public final ImageView ibMusicNext;

  /**
   * Typed as AppCompatImageButton, whereas the other music controls next to it are typed as
   * ImageView.
   */
  @NonNull
  public final AppCompatImageButton ibMusicPlay;

  @NonNull
  public final ImageView ibMusicPrevious;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, not from the platform or
   * AndroidX.
   */
  @NonNull
  public final RoundedImageView ivBookImg;

  @NonNull
  public final RoundedImageView ivBookImgMinor;

  @NonNull
  public final AppCompatImageView ivBookShadow;

  @NonNull
  public final ImageView ivChapter;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivToRead;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout relSectionProgress;

  @NonNull
  public final FrameLayout rlBookImg;

  /**
   * The layout only provides the RecyclerView; anything using it must set a layout manager and an
   * adapter itself.
   */
  @NonNull
  public final RecyclerView rvChapters;

  @NonNull
  public final AppCompatSeekBar seekMusic;

  /**
   * Not found by id: bind casts the root itself, so this is always the same instance as rootView.
   */
  @NonNull
  public final SlideFinishLayout slideFinish;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMusicDuration;

  @NonNull
  public final TextView tvMusicProgress;

  @NonNull
  public final TextView tvMusicSpeedStatus;

  /**
   * Typed as ImageView, so image methods apply to it, not TextView methods.
   */
  @NonNull
  public final ImageView tvPlayVoice;

  @NonNull
  public final AppCompatTextView tvSectionContent;

  @NonNull
  public final TextView tvSectionProgress;

  /**
   * Plain View, like baseTopbar and line, so it exposes no subclass methods.
   */
  @NonNull
  public final View view;

  public ActivityMusicBinding(@NonNull SlideFinishLayout rootView, @NonNull View baseTopbar,
      @NonNull ConstraintLayout bottomDrawer, @NonNull ConstraintLayout bottomToolbar,
      @NonNull ConstraintLayout conBookInfo, @NonNull ConstraintLayout conMark,
      @NonNull ConstraintLayout conShareBook, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ibMusicBack, @NonNull ImageView ibMusicForward, @NonNull ImageView ibMusicNext,
      @NonNull AppCompatImageButton ibMusicPlay, @NonNull ImageView ibMusicPrevious,
      @NonNull ImageView imageView2, @NonNull ImageView ivBack, @NonNull RoundedImageView ivBookImg,
      @NonNull RoundedImageView ivBookImgMinor, @NonNull AppCompatImageView ivBookShadow,
      @NonNull ImageView ivChapter, @NonNull ImageView ivMark, @NonNull ImageView ivMore,
      @NonNull ImageView ivToRead, @NonNull View line, @NonNull RelativeLayout relSectionProgress,
      @NonNull FrameLayout rlBookImg, @NonNull RecyclerView rvChapters,
      @NonNull AppCompatSeekBar seekMusic, @NonNull SlideFinishLayout slideFinish,
      @NonNull TextView text1, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvMark, @NonNull TextView tvMusicDuration, @NonNull TextView tvMusicProgress,
      @NonNull TextView tvMusicSpeedStatus, @NonNull ImageView tvPlayVoice,
      @NonNull AppCompatTextView tvSectionContent, @NonNull TextView tvSectionProgress,
      @NonNull View view) {
    // Parameter order matters: the call in bind passes 39 positional arguments, and three
    // parameter types are plain View, so swapping two of them would still compile.
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.bottomDrawer = bottomDrawer;
    this.bottomToolbar = bottomToolbar;
    this.conBookInfo = conBookInfo;
    this.conMark = conMark;
    this.conShareBook = conShareBook;
    this.constraintLayout = constraintLayout;
    this.ibMusicBack = ibMusicBack;
    this.ibMusicForward = ibMusicForward;
    this.ibMusicNext = ibMusicNext;
    this.ibMusicPlay = ibMusicPlay;
    this.ibMusicPrevious = ibMusicPrevious;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.ivBookImg = ivBookImg;
    this.ivBookImgMinor = ivBookImgMinor;
    this.ivBookShadow = ivBookShadow;
    this.ivChapter = ivChapter;
    this.ivMark = ivMark;
    this.ivMore = ivMore;
    this.ivToRead = ivToRead;
    this.line = line;
    this.relSectionProgress = relSectionProgress;
    this.rlBookImg = rlBookImg;
    this.rvChapters = rvChapters;
    this.seekMusic = seekMusic;
    this.slideFinish = slideFinish;
    this.text1 = text1;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvMark = tvMark;
    this.tvMusicDuration = tvMusicDuration;
    this.tvMusicProgress = tvMusicProgress;
    this.tvMusicSpeedStatus = tvMusicSpeedStatus;
    this.tvPlayVoice = tvPlayVoice;
    this.tvSectionContent = tvSectionContent;
    this.tvSectionProgress = tvSectionProgress;
    this.view = view;
  }

  @Override
  @NonNull
  public SlideFinishLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the view by hand; passing parent
    // still lets the inflater build LayoutParams for the root from it.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was added to parent, so the lookups do not
    // depend on attachment.
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed and the
    // error can name it.
    int id;
    // Labeled block used as an early exit: every break jumps past the return to the throw that
    // follows the block.
    missingId: {
      id = R.id.base_topbar;
      // ViewBindings.findChildViewById only searches below rootView's children, never rootView
      // itself, and its generic result is cast to the declared variable type, so a view of the
      // wrong class fails with ClassCastException instead of returning null.
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so only the first missing id is
      // reported even when several are absent.
      id = R.id.bottom_drawer;
      ConstraintLayout bottomDrawer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawer == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      ConstraintLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.con_book_info;
      ConstraintLayout conBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (conBookInfo == null) {
        break missingId;
      }

      id = R.id.con_mark;
      ConstraintLayout conMark = ViewBindings.findChildViewById(rootView, id);
      if (conMark == null) {
        break missingId;
      }

      id = R.id.con_share_book;
      ConstraintLayout conShareBook = ViewBindings.findChildViewById(rootView, id);
      if (conShareBook == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ib_music_back;
      ImageView ibMusicBack = ViewBindings.findChildViewById(rootView, id);
      if (ibMusicBack == null) {
        break missingId;
      }

      id = R.id.ib_music_forward;
      ImageView ibMusicForward = ViewBindings.findChildViewById(rootView, id);
      if (ibMusicForward == null) {
        break missingId;
      }

      id = R.id.ib_music_next;
      ImageView ibMusicNext = ViewBindings.findChildViewById(rootView, id);
      if (ibMusicNext == null) {
        break missingId;
      }

      // The result is assigned straight to AppCompatImageButton, so a plain ImageView under this
      // id would fail the cast.
      id = R.id.ib_music_play;
      AppCompatImageButton ibMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibMusicPlay == null) {
        break missingId;
      }

      id = R.id.ib_music_previous;
      ImageView ibMusicPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ibMusicPrevious == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_book_img;
      RoundedImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.iv_book_img_minor;
      RoundedImageView ivBookImgMinor = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImgMinor == null) {
        break missingId;
      }

      id = R.id.iv_book_shadow;
      AppCompatImageView ivBookShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivBookShadow == null) {
        break missingId;
      }

      id = R.id.iv_chapter;
      ImageView ivChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivChapter == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_to_read;
      ImageView ivToRead = ViewBindings.findChildViewById(rootView, id);
      if (ivToRead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rel_section_progress;
      RelativeLayout relSectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (relSectionProgress == null) {
        break missingId;
      }

      // The field type is FrameLayout, so the view with this id must be a FrameLayout or a
      // subclass.
      id = R.id.rl_book_img;
      FrameLayout rlBookImg = ViewBindings.findChildViewById(rootView, id);
      if (rlBookImg == null) {
        break missingId;
      }

      id = R.id.rv_chapters;
      RecyclerView rvChapters = ViewBindings.findChildViewById(rootView, id);
      if (rvChapters == null) {
        break missingId;
      }

      id = R.id.seek_music;
      AppCompatSeekBar seekMusic = ViewBindings.findChildViewById(rootView, id);
      if (seekMusic == null) {
        break missingId;
      }

      // The root gets no lookup because findChildViewById cannot return the root; this cast only
      // runs once every earlier lookup has succeeded.
      SlideFinishLayout slideFinish = (SlideFinishLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_music_duration;
      TextView tvMusicDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDuration == null) {
        break missingId;
      }

      id = R.id.tv_music_progress;
      TextView tvMusicProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicProgress == null) {
        break missingId;
      }

      id = R.id.tv_music_speed_status;
      TextView tvMusicSpeedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSpeedStatus == null) {
        break missingId;
      }

      // Assigned to an ImageView variable, so the layout must declare an ImageView or a subclass
      // under this id.
      id = R.id.tv_play_voice;
      ImageView tvPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayVoice == null) {
        break missingId;
      }

      id = R.id.tv_section_content;
      AppCompatTextView tvSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionContent == null) {
        break missingId;
      }

      id = R.id.tv_section_progress;
      TextView tvSectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionProgress == null) {
        break missingId;
      }

      // Last lookup; reaching the line after it means every required view was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again here and also passed as slideFinish, so the constructor gets the
      // same object in both positions.
      return new ActivityMusicBinding((SlideFinishLayout) rootView, baseTopbar, bottomDrawer,
          bottomToolbar, conBookInfo, conMark, conShareBook, constraintLayout, ibMusicBack,
          ibMusicForward, ibMusicNext, ibMusicPlay, ibMusicPrevious, imageView2, ivBack, ivBookImg,
          ivBookImgMinor, ivBookShadow, ivChapter, ivMark, ivMore, ivToRead, line,
          relSectionProgress, rlBookImg, rvChapters, seekMusic, slideFinish, text1, textView6,
          textView7, tvMark, tvMusicDuration, tvMusicProgress, tvMusicSpeedStatus, tvPlayVoice,
          tvSectionContent, tvSectionProgress, view);
    }
    // getResourceName returns the id's full resource name in the form package:type/entry, so a
    // missing iv_mark, for example, gives a message ending in ":id/iv_mark" instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, and through bind from both
    // inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
