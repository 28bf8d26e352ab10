/*
 * Gives typed access to the views of the list_read_content layout. Its root is a
 * BkMineNestedScrollView that holds content text, chapter title and progress text, next-chapter
 * and back-chapter controls, a mark image and spacing views. The inflate overloads build the tree
 * and pass it to bind. bind finds the thirteen children by ID and throws if any is absent, naming
 * the first one missing. nsvRead and rootView refer to the same scroll view, and instances hold
 * only these final references.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkMineNestedScrollView;

public final class ListReadContentBinding implements ViewBinding {
  @NonNull
  public final BkMineNestedScrollView rootView;
  @NonNull
  public final Space bottomSpace;
  @NonNull
  public final ConstraintLayout conNextChapter;
  @NonNull
  public final ConstraintLayout contentBottomTools;
  @NonNull
  public final ImageView ivBackChapter;
  @NonNull
  public final ImageView ivMark;
  @NonNull
  public final ImageView ivNextChapter;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final View marginTopView;
  /**
   * Not looked up by ID: bind assigns it the root view cast to the scroll view type, so it is
   * identical to rootView.
   */
  @NonNull
  public final BkMineNestedScrollView nsvRead;
  @NonNull
  public final RelativeLayout relBackChapter;
  @NonNull
  public final TextView tvButtonText;
  @NonNull
  public final AppCompatTextView tvChapterProgress;
  @NonNull
  public final AppCompatTextView tvChapterTitle;
  @NonNull
  public final TextView tvContent;

  public ListReadContentBinding(@NonNull BkMineNestedScrollView rootView,
      @NonNull Space bottomSpace, @NonNull ConstraintLayout conNextChapter,
      @NonNull ConstraintLayout contentBottomTools, @NonNull ImageView ivBackChapter,
      @NonNull ImageView ivMark, @NonNull ImageView ivNextChapter,
      @NonNull LinearLayout llContent, @NonNull View marginTopView,
      @NonNull BkMineNestedScrollView nsvRead, @NonNull RelativeLayout relBackChapter,
      @NonNull TextView tvButtonText, @NonNull AppCompatTextView tvChapterProgress,
      @NonNull AppCompatTextView tvChapterTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.conNextChapter = conNextChapter;
    this.contentBottomTools = contentBottomTools;
    this.ivBackChapter = ivBackChapter;
    this.ivMark = ivMark;
    this.ivNextChapter = ivNextChapter;
    this.llContent = llContent;
    this.marginTopView = marginTopView;
    this.nsvRead = nsvRead;
    this.relBackChapter = relBackChapter;
    this.tvButtonText = tvButtonText;
    this.tvChapterProgress = tvChapterProgress;
    this.tvChapterTitle = tvChapterTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public BkMineNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReadContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches the view; parent only supplies
    // layout parameters, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.list_read_content, parent, false);
    // With attachToParent true the caller must pass a non-null parent; the single-argument
    // overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReadContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor parameters, and the first null breaks out with
    // id set to that view's ID. So when both ivMark and tv_content are absent, only ivMark is
    // reported.
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.conNextChapter;
      ConstraintLayout conNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (conNextChapter == null) {
        break missingId;
      }

      id = R.id.content_bottom_tools;
      ConstraintLayout contentBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomTools == null) {
        break missingId;
      }

      id = R.id.ivBackChapter;
      ImageView ivBackChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivBackChapter == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivNextChapter;
      ImageView ivNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivNextChapter == null) {
        break missingId;
      }

      // The layout IDs mix naming styles, such as ll_content here and ivMark above; each R.id name
      // must match the layout exactly or the lookup returns null and bind throws.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.margin_top_view;
      View marginTopView = ViewBindings.findChildViewById(rootView, id);
      if (marginTopView == null) {
        break missingId;
      }

      // The root itself is the scroll view.
      BkMineNestedScrollView nsvRead = (BkMineNestedScrollView) rootView;

      id = R.id.rel_back_chapter;
      RelativeLayout relBackChapter = ViewBindings.findChildViewById(rootView, id);
      if (relBackChapter == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tv_chapter_progress;
      AppCompatTextView tvChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterProgress == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      AppCompatTextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This cast repeats the one made for nsvRead. A root of another type would already have
      // thrown ClassCastException there, once the eight lookups before it had passed.
      return new ListReadContentBinding((BkMineNestedScrollView) rootView, bottomSpace,
          conNextChapter, contentBottomTools, ivBackChapter, ivMark, ivNextChapter, llContent,
          marginTopView, nsvRead, relBackChapter, tvButtonText, tvChapterProgress, tvChapterTitle,
          tvContent);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the missing
    // view, such as id/tv_chapter_progress, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
