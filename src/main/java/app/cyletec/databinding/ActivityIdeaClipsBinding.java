/*
 * Holds typed references to the views of the activity_idea_clips layout, so callers read fields
 * instead of searching by id. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each of the 28 child ids in a fixed order, wraps the network-error include
 * in its own binding, and only then constructs the object. Every field is final and points at a
 * view inside the tree returned by getRoot. A missing id stops binding with an exception that
 * names that id.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkSingleRadiusCardView;
import app.cyletec.widget.HorizontalDividingLineProgress;
import app.cyletec.widget.PermissionsRevealWidget;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is set once in the constructor and the only state is these view references, none of
 * which is looked up again after bind.
 */
public final class ActivityIdeaClipsBinding implements ViewBinding {
  /**
   * The layout's top-level view: bind casts the root it was given to FrameLayout, so this is that
   * very object, not a child found by id.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so only the base View API is reachable through it; the same holds for
   * baseTopbar1, viewBg1 and viewBg2.
   */
  @NonNull
  public final View baseTopbar;

  @NonNull
  public final View baseTopbar1;

  @NonNull
  public final BkSingleRadiusCardView cardBookImg;

  @NonNull
  public final ConstraintLayout conBottomInfo;

  @NonNull
  public final ConstraintLayout conCardContent;

  @NonNull
  public final HorizontalDividingLineProgress dividingLineProgress;

  @NonNull
  public final FrameLayout flBookImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivBookCover;

  @NonNull
  public final RoundedImageView ivBookImgMinor;

  @NonNull
  public final RoundedImageView ivCardImg;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout layoutPermissionsReveal;

  @NonNull
  public final LinearLayout llShareCard;

  /**
   * Not a raw view but a nested binding built from the view with id net_error_page, giving access
   * to that included layout's own children.
   */
  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relUiContent;

  @NonNull
  public final RecyclerView rvCardBook;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvTitleBac;

  @NonNull
  public final TextView tvTitleFore;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final PermissionsRevealWidget viewPermissionsReveal;

  public ActivityIdeaClipsBinding(@NonNull FrameLayout rootView, @NonNull View baseTopbar,
      @NonNull View baseTopbar1, @NonNull BkSingleRadiusCardView cardBookImg,
      @NonNull ConstraintLayout conBottomInfo, @NonNull ConstraintLayout conCardContent,
      @NonNull HorizontalDividingLineProgress dividingLineProgress,
      @NonNull FrameLayout flBookImg, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivBookCover, @NonNull RoundedImageView ivBookImgMinor,
      @NonNull RoundedImageView ivCardImg, @NonNull ImageView ivSave, @NonNull ImageView ivShare,
      @NonNull FrameLayout layoutPermissionsReveal, @NonNull LinearLayout llShareCard,
      @NonNull LayoutNetworkErrorBinding netErrorPage, @NonNull RelativeLayout relContent,
      @NonNull RelativeLayout relUiContent, @NonNull RecyclerView rvCardBook,
      @NonNull ScrollView scrollView, @NonNull TextView tvBookTitle, @NonNull TextView tvCardDesc,
      @NonNull TextView tvCardTitle, @NonNull TextView tvTitleBac, @NonNull TextView tvTitleFore,
      @NonNull View viewBg1, @NonNull View viewBg2,
      @NonNull PermissionsRevealWidget viewPermissionsReveal) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.baseTopbar1 = baseTopbar1;
    this.cardBookImg = cardBookImg;
    this.conBottomInfo = conBottomInfo;
    this.conCardContent = conCardContent;
    this.dividingLineProgress = dividingLineProgress;
    this.flBookImg = flBookImg;
    this.ivBack = ivBack;
    this.ivBookCover = ivBookCover;
    this.ivBookImgMinor = ivBookImgMinor;
    this.ivCardImg = ivCardImg;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.layoutPermissionsReveal = layoutPermissionsReveal;
    this.llShareCard = llShareCard;
    this.netErrorPage = netErrorPage;
    this.relContent = relContent;
    this.relUiContent = relUiContent;
    this.rvCardBook = rvCardBook;
    this.scrollView = scrollView;
    this.tvBookTitle = tvBookTitle;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
    this.tvTitleBac = tvTitleBac;
    this.tvTitleFore = tvTitleFore;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewPermissionsReveal = viewPermissionsReveal;
  }

  /**
   * Returns the same FrameLayout stored at construction, narrowing ViewBinding's View return type
   * so callers need no cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater ignores the root's
   * layout params from the XML until some container adds it.
   */
  @NonNull
  public static ActivityIdeaClipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params for that container type even
   * though attaching happens separately; attachToParent true needs a non-null parent because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityIdeaClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout's own root is returned; attaching
    // inside the inflater would return the parent instead, which bind could not use as this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_idea_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a layout lacking any required id fails here before the caller
    // gets an object.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one from inflate; rootView must
   * be a FrameLayout, since the final step casts it.
   */
  @NonNull
  public static ActivityIdeaClipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is reported
    // even if several are absent; adding it may reveal the next.
    missingId: {
      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.base_topbar1;
      View baseTopbar1 = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar1 == null) {
        break missingId;
      }

      id = R.id.cardBookImg;
      // findChildViewById is generic and takes its type from the assignment, so a view with this
      // id but another class fails here with ClassCastException instead of returning null.
      BkSingleRadiusCardView cardBookImg = ViewBindings.findChildViewById(rootView, id);
      if (cardBookImg == null) {
        break missingId;
      }

      id = R.id.conBottomInfo;
      ConstraintLayout conBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (conBottomInfo == null) {
        break missingId;
      }

      id = R.id.conCardContent;
      ConstraintLayout conCardContent = ViewBindings.findChildViewById(rootView, id);
      if (conCardContent == null) {
        break missingId;
      }

      id = R.id.dividing_line_progress;
      HorizontalDividingLineProgress dividingLineProgress = ViewBindings.findChildViewById(rootView, id);
      if (dividingLineProgress == null) {
        break missingId;
      }

      id = R.id.flBookImg;
      FrameLayout flBookImg = ViewBindings.findChildViewById(rootView, id);
      if (flBookImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBookCover;
      RoundedImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ivBookImgMinor;
      RoundedImageView ivBookImgMinor = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImgMinor == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      RoundedImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutPermissionsReveal;
      FrameLayout layoutPermissionsReveal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionsReveal == null) {
        break missingId;
      }

      id = R.id.ll_share_card;
      LinearLayout llShareCard = ViewBindings.findChildViewById(rootView, id);
      if (llShareCard == null) {
        break missingId;
      }

      id = R.id.net_error_page;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      // The include is wrapped before rel_content is looked up, so whatever
      // LayoutNetworkErrorBinding.bind does with an incomplete include happens before the
      // remaining lookups.
      LayoutNetworkErrorBinding binding_netErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_ui_content;
      RelativeLayout relUiContent = ViewBindings.findChildViewById(rootView, id);
      if (relUiContent == null) {
        break missingId;
      }

      id = R.id.rvCardBook;
      RecyclerView rvCardBook = ViewBindings.findChildViewById(rootView, id);
      if (rvCardBook == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvCardDesc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bac;
      TextView tvTitleBac = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBac == null) {
        break missingId;
      }

      id = R.id.tv_title_fore;
      TextView tvTitleFore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFore == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewPermissionsReveal;
      PermissionsRevealWidget viewPermissionsReveal = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionsReveal == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast throws ClassCastException if the root
      // given to bind is not a FrameLayout.
      return new ActivityIdeaClipsBinding((FrameLayout) rootView, baseTopbar, baseTopbar1,
          cardBookImg, conBottomInfo, conCardContent, dividingLineProgress, flBookImg, ivBack,
          ivBookCover, ivBookImgMinor, ivCardImg, ivSave, ivShare, layoutPermissionsReveal,
          llShareCard, binding_netErrorPage, relContent, relUiContent, rvCardBook, scrollView,
          tvBookTitle, tvCardDesc, tvCardTitle, tvTitleBac, tvTitleFore, viewBg1, viewBg2,
          viewPermissionsReveal);
    }
    // id still holds the value set just before the failed lookup: if base_topbar is found but
    // base_topbar1 is not, this names base_topbar1, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to the message, so the exception states which view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
