/*
 * Wraps the view tree of R.layout.activity_read, whose root is a SlideFinishLayoutFRead. inflate
 * builds the tree and defers to bind. bind resolves each required ID below the root and passes the
 * results to the constructor, and the object keeps only references. The root is exposed twice, as
 * rootView and as slidingFinish, and both fields hold the same instance.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.cyletec.R;
import app.cyletec.widget.SlideFinishLayoutFRead;

public final class ActivityReadBinding implements ViewBinding {
  /**
   * Declared as SlideFinishLayoutFRead, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  public final SlideFinishLayoutFRead rootView;

  @NonNull
  public final View baseTopbar;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout conBottomTool;

  @NonNull
  public final ConstraintLayout conMark;

  @NonNull
  public final ConstraintLayout conToast;

  @NonNull
  public final ConstraintLayout conTopTool;

  @NonNull
  public final CardView cvNotification;

  /**
   * The Guideline is required like every other view here, so a layout without guideline2 makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivAdjust;

  @NonNull
  public final ImageView ivAdjust2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeChapter;

  @NonNull
  public final ImageView ivChangeChapter2;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMusicState;

  @NonNull
  public final ImageView ivToListenPage;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The same object as rootView. bind takes it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final SlideFinishLayoutFRead slidingFinish;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvToastContent;

  @NonNull
  public final View viewSpaceLeft;

  @NonNull
  public final View viewSpaceRight;

  /**
   * Does not check that slidingFinish and rootView match; bind passes the same cast root for both.
   */
  public ActivityReadBinding(@NonNull SlideFinishLayoutFRead rootView, @NonNull View baseTopbar,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2,
      @NonNull ConstraintLayout conBottomTool, @NonNull ConstraintLayout conMark,
      @NonNull ConstraintLayout conToast, @NonNull ConstraintLayout conTopTool,
      @NonNull CardView cvNotification, @NonNull Guideline guideline2, @NonNull ImageView ivAdjust,
      @NonNull ImageView ivAdjust2, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeChapter, @NonNull ImageView ivChangeChapter2,
      @NonNull ImageView ivMark, @NonNull ImageView ivMore, @NonNull ImageView ivMusicState,
      @NonNull ImageView ivToListenPage, @NonNull ImageView ivToastIcon,
      @NonNull LinearLayout llBottom, @NonNull ViewPager2 pager,
      @NonNull SlideFinishLayoutFRead slidingFinish, @NonNull TextView tvMark,
      @NonNull TextView tvToastContent, @NonNull View viewSpaceLeft,
      @NonNull View viewSpaceRight) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.con1 = con1;
    this.con2 = con2;
    this.conBottomTool = conBottomTool;
    this.conMark = conMark;
    this.conToast = conToast;
    this.conTopTool = conTopTool;
    this.cvNotification = cvNotification;
    this.guideline2 = guideline2;
    this.ivAdjust = ivAdjust;
    this.ivAdjust2 = ivAdjust2;
    this.ivBack = ivBack;
    this.ivChangeChapter = ivChangeChapter;
    this.ivChangeChapter2 = ivChangeChapter2;
    this.ivMark = ivMark;
    this.ivMore = ivMore;
    this.ivMusicState = ivMusicState;
    this.ivToListenPage = ivToListenPage;
    this.ivToastIcon = ivToastIcon;
    this.llBottom = llBottom;
    this.pager = pager;
    this.slidingFinish = slidingFinish;
    this.tvMark = tvMark;
    this.tvToastContent = tvToastContent;
    this.viewSpaceLeft = viewSpaceLeft;
    this.viewSpaceRight = viewSpaceRight;
  }

  @Override
  @NonNull
  public SlideFinishLayoutFRead getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind searches from the layout's own root. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twenty-five IDs in alphabetical order of the field names and throws a
   * NullPointerException naming the first one absent. For example, if con_toast and pager were
   * both missing, con_toast would be reported, because it is the sixth lookup and pager is the
   * twenty-first.
   */
  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id holding that lookup's ID. Only the
    // return at the block's end skips the throw below.
    missingId: {
      id = R.id.base_topbar;
      // findChildViewById searches below rootView, never rootView itself, and returns null when
      // the ID is not found.
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.con_bottom_tool;
      ConstraintLayout conBottomTool = ViewBindings.findChildViewById(rootView, id);
      if (conBottomTool == null) {
        break missingId;
      }

      id = R.id.con_mark;
      ConstraintLayout conMark = ViewBindings.findChildViewById(rootView, id);
      if (conMark == null) {
        break missingId;
      }

      id = R.id.con_toast;
      ConstraintLayout conToast = ViewBindings.findChildViewById(rootView, id);
      if (conToast == null) {
        break missingId;
      }

      id = R.id.con_top_tool;
      ConstraintLayout conTopTool = ViewBindings.findChildViewById(rootView, id);
      if (conTopTool == null) {
        break missingId;
      }

      id = R.id.cv_notification;
      CardView cvNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_adjust;
      ImageView ivAdjust = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjust == null) {
        break missingId;
      }

      id = R.id.iv_adjust_2;
      ImageView ivAdjust2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjust2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_chapter;
      ImageView ivChangeChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeChapter == null) {
        break missingId;
      }

      id = R.id.iv_change_chapter2;
      ImageView ivChangeChapter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeChapter2 == null) {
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

      id = R.id.iv_music_state;
      ImageView ivMusicState = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicState == null) {
        break missingId;
      }

      id = R.id.iv_to_listen_page;
      ImageView ivToListenPage = ViewBindings.findChildViewById(rootView, id);
      if (ivToListenPage == null) {
        break missingId;
      }

      id = R.id.iv_toast_icon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root cannot be found by a search that only looks below it, so it is taken by casting
      // instead, with no missing-ID check. A root of another type fails here with a
      // ClassCastException, before tv_mark and the later IDs are tried.
      SlideFinishLayoutFRead slidingFinish = (SlideFinishLayoutFRead) rootView;

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_toast_content;
      TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToastContent == null) {
        break missingId;
      }

      id = R.id.view_space_left;
      View viewSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceLeft == null) {
        break missingId;
      }

      id = R.id.view_space_right;
      View viewSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceRight == null) {
        break missingId;
      }

      // The same root goes in twice, once as rootView and once as slidingFinish, so getRoot and
      // slidingFinish return one object.
      return new ActivityReadBinding((SlideFinishLayoutFRead) rootView, baseTopbar, con1, con2,
          conBottomTool, conMark, conToast, conTopTool, cvNotification, guideline2, ivAdjust,
          ivAdjust2, ivBack, ivChangeChapter, ivChangeChapter2, ivMark, ivMore, ivMusicState,
          ivToListenPage, ivToastIcon, llBottom, pager, slidingFinish, tvMark, tvToastContent,
          viewSpaceLeft, viewSpaceRight);
    }
    // id is never set for the slidingFinish step, so this message can only name one of the
    // twenty-five looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
