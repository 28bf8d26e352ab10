/*
 * Gives typed, non-null access to the views of the activity_mind_map layout. Callers either
 * inflate the layout through one of the two inflate overloads or hand an already inflated root to
 * bind. Both paths end in bind, which looks up each required id below the root and then passes the
 * found views to the constructor. The resulting object holds only final references and keeps no
 * other state, and getRoot hands back the root FrameLayout. If any id is absent, no binding is
 * created and bind throws with the resource name of the first missing id.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.PermissionsRevealWidget;

import com.github.chrisbanes.photoview.PhotoView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field other
 * than rootView exposes one view from the layout.
 */
public final class ActivityMindMapBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to FrameLayout, so a root of any
   * other type fails with ClassCastException, but only after all child lookups have succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The child fields are marked non-null because bind calls the constructor only after every
   * lookup returned a view. bind assigns each result to a local of the field's type, so a view of
   * an unexpected class under one of these ids surfaces as a ClassCastException inside bind.
   */
  @NonNull
  public final View baseTopbar;

  @NonNull
  public final ConstraintLayout conBottomMask;

  @NonNull
  public final ConstraintLayout conFunctionTools;

  @NonNull
  public final ConstraintLayout conPhotoDownload;

  @NonNull
  public final ConstraintLayout conPhotoShare;

  @NonNull
  public final FrameLayout flPhotoView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivBookImg;

  @NonNull
  public final ImageView ivMindmapLogo;

  @NonNull
  public final ImageView ivMindmapStore;

  @NonNull
  public final AppCompatImageView ivPhotoDownload;

  @NonNull
  public final AppCompatImageView ivPhotoShare;

  @NonNull
  public final ImageView ivTitleBac;

  @NonNull
  public final ImageView ivTitleBac3;

  @NonNull
  public final ImageView ivTopCircle;

  @NonNull
  public final FrameLayout layoutPermissionsReveal;

  @NonNull
  public final PhotoView pvImage;

  @NonNull
  public final RecyclerView recyclerKeyInsight;

  @NonNull
  public final LinearLayout relPhotoView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvCyletec;

  @NonNull
  public final AppCompatTextView tvPhotoDownload;

  @NonNull
  public final AppCompatTextView tvPhotoShare;

  @NonNull
  public final View view7;

  @NonNull
  public final View viewFirstBlock;

  @NonNull
  public final PermissionsRevealWidget viewPermissionsReveal;

  /**
   * Only stores the references and checks nothing. The non-null annotations are not enforced at
   * runtime, so a caller that skips bind must supply the views of this layout itself.
   */
  public ActivityMindMapBinding(@NonNull FrameLayout rootView, @NonNull View baseTopbar,
      @NonNull ConstraintLayout conBottomMask, @NonNull ConstraintLayout conFunctionTools,
      @NonNull ConstraintLayout conPhotoDownload, @NonNull ConstraintLayout conPhotoShare,
      @NonNull FrameLayout flPhotoView, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivBookImg, @NonNull ImageView ivMindmapLogo,
      @NonNull ImageView ivMindmapStore, @NonNull AppCompatImageView ivPhotoDownload,
      @NonNull AppCompatImageView ivPhotoShare, @NonNull ImageView ivTitleBac,
      @NonNull ImageView ivTitleBac3, @NonNull ImageView ivTopCircle,
      @NonNull FrameLayout layoutPermissionsReveal, @NonNull PhotoView pvImage,
      @NonNull RecyclerView recyclerKeyInsight, @NonNull LinearLayout relPhotoView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBookTitle, @NonNull TextView tvCyletec,
      @NonNull AppCompatTextView tvPhotoDownload, @NonNull AppCompatTextView tvPhotoShare,
      @NonNull View view7, @NonNull View viewFirstBlock,
      @NonNull PermissionsRevealWidget viewPermissionsReveal) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.conBottomMask = conBottomMask;
    this.conFunctionTools = conFunctionTools;
    this.conPhotoDownload = conPhotoDownload;
    this.conPhotoShare = conPhotoShare;
    this.flPhotoView = flPhotoView;
    this.ivBack = ivBack;
    this.ivBookImg = ivBookImg;
    this.ivMindmapLogo = ivMindmapLogo;
    this.ivMindmapStore = ivMindmapStore;
    this.ivPhotoDownload = ivPhotoDownload;
    this.ivPhotoShare = ivPhotoShare;
    this.ivTitleBac = ivTitleBac;
    this.ivTitleBac3 = ivTitleBac3;
    this.ivTopCircle = ivTopCircle;
    this.layoutPermissionsReveal = layoutPermissionsReveal;
    this.pvImage = pvImage;
    this.recyclerKeyInsight = recyclerKeyInsight;
    this.relPhotoView = relPhotoView;
    this.scrollView = scrollView;
    this.tvBookTitle = tvBookTitle;
    this.tvCyletec = tvCyletec;
    this.tvPhotoDownload = tvPhotoDownload;
    this.tvPhotoShare = tvPhotoShare;
    this.view7 = view7;
    this.viewFirstBlock = viewFirstBlock;
    this.viewPermissionsReveal = viewPermissionsReveal;
  }

  /**
   * Returns the same FrameLayout that was given to bind, which after inflate is the freshly
   * inflated layout root rather than any parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityMindMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it without a
   * check. With a null parent and attachToParent false, the call behaves like the single-argument
   * overload.
   */
  @NonNull
  public static ActivityMindMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent lets the inflater build layout params from
    // the parent yet return the inflated view itself. Asking the inflater to attach would return
    // the parent instead, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_mind_map, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind then throws for a missing id, the inflated
      // view remains added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds all required ids, whether it came from inflate or was
   * inflated elsewhere. Lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static ActivityMindMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next, while a break jumps past the return to the
    // error path, where id still holds the id that failed. For example, if all lookups before
    // iv_back succeed and iv_back is absent, id equals R.id.iv_back and the message names that
    // entry.
    missingId: {
      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.con_bottom_mask;
      ConstraintLayout conBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (conBottomMask == null) {
        break missingId;
      }

      id = R.id.con_function_tools;
      ConstraintLayout conFunctionTools = ViewBindings.findChildViewById(rootView, id);
      if (conFunctionTools == null) {
        break missingId;
      }

      id = R.id.con_photo_download;
      ConstraintLayout conPhotoDownload = ViewBindings.findChildViewById(rootView, id);
      if (conPhotoDownload == null) {
        break missingId;
      }

      id = R.id.con_photo_share;
      ConstraintLayout conPhotoShare = ViewBindings.findChildViewById(rootView, id);
      if (conPhotoShare == null) {
        break missingId;
      }

      id = R.id.fl_photo_view;
      FrameLayout flPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoView == null) {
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

      id = R.id.iv_mindmap_logo;
      ImageView ivMindmapLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMindmapLogo == null) {
        break missingId;
      }

      id = R.id.iv_mindmap_store;
      ImageView ivMindmapStore = ViewBindings.findChildViewById(rootView, id);
      if (ivMindmapStore == null) {
        break missingId;
      }

      id = R.id.iv_photo_download;
      AppCompatImageView ivPhotoDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDownload == null) {
        break missingId;
      }

      id = R.id.iv_photo_share;
      AppCompatImageView ivPhotoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoShare == null) {
        break missingId;
      }

      id = R.id.iv_title_bac;
      ImageView ivTitleBac = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBac == null) {
        break missingId;
      }

      id = R.id.iv_title_bac3;
      ImageView ivTitleBac3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBac3 == null) {
        break missingId;
      }

      id = R.id.iv_top_circle;
      ImageView ivTopCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCircle == null) {
        break missingId;
      }

      id = R.id.layout_permissions_reveal;
      FrameLayout layoutPermissionsReveal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionsReveal == null) {
        break missingId;
      }

      id = R.id.pv_image;
      PhotoView pvImage = ViewBindings.findChildViewById(rootView, id);
      if (pvImage == null) {
        break missingId;
      }

      id = R.id.recycler_key_insight;
      RecyclerView recyclerKeyInsight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKeyInsight == null) {
        break missingId;
      }

      id = R.id.rel_photo_view;
      LinearLayout relPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (relPhotoView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_cyletec;
      TextView tvCyletec = ViewBindings.findChildViewById(rootView, id);
      if (tvCyletec == null) {
        break missingId;
      }

      id = R.id.tv_photo_download;
      AppCompatTextView tvPhotoDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoDownload == null) {
        break missingId;
      }

      id = R.id.tv_photo_share;
      AppCompatTextView tvPhotoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoShare == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_first_block;
      View viewFirstBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstBlock == null) {
        break missingId;
      }

      id = R.id.view_permissions_reveal;
      PermissionsRevealWidget viewPermissionsReveal = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionsReveal == null) {
        break missingId;
      }

      // Reached only when all lookups found their views, so every constructor argument is non-null
      // here; the cast of rootView is the last check.
      return new ActivityMindMapBinding((FrameLayout) rootView, baseTopbar, conBottomMask,
          conFunctionTools, conPhotoDownload, conPhotoShare, flPhotoView, ivBack, ivBookImg,
          ivMindmapLogo, ivMindmapStore, ivPhotoDownload, ivPhotoShare, ivTitleBac, ivTitleBac3,
          ivTopCircle, layoutPermissionsReveal, pvImage, recyclerKeyInsight, relPhotoView,
          scrollView, tvBookTitle, tvCyletec, tvPhotoDownload, tvPhotoShare, view7, viewFirstBlock,
          viewPermissionsReveal);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, which
    // keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
