/*
 * Gives typed access to the child views of one onboarding screen whose root is a RelativeLayout,
 * so callers can reach them without repeated lookups. Either inflate overload inflates the layout
 * and passes its root to bind; bind can also be called on a root that is already inflated. bind
 * finds each required child in a fixed order and wraps the included progress section in its own
 * BoardingProgressBinding. Only then does it call the constructor. If a child is absent, bind
 * stops at that lookup and throws, naming the first missing id. An instance holds only final
 * references and keeps no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkSingleRadiusCardView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are final and set once by the constructor, and bind only builds an instance after every
 * lookup has succeeded, so an instance from bind never has a null field.
 */
public final class ActivityBoarding5Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout, so a root of
   * another type fails with ClassCastException instead of producing an instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View baseTopbar5;

  /**
   * Not a view but the binding for the included progress section, built from the view found under
   * R.id.boardingProgress; reach that section's own children through it.
   */
  @NonNull
  public final BoardingProgressBinding boardingProgress;

  @NonNull
  public final BkSingleRadiusCardView cardBookImg;

  @NonNull
  public final ConstraintLayout conBoarding5;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout flBookImg;

  @NonNull
  public final RoundedImageView ivBoarding5Book;

  @NonNull
  public final ImageView ivBoarding5BookSubcategory;

  @NonNull
  public final AppCompatImageButton ivBoarding5Dislike;

  @NonNull
  public final AppCompatImageButton ivBoarding5Like;

  @NonNull
  public final RoundedImageView ivBookImgMinor;

  @NonNull
  public final TextView tvBoarding5BookProgress;

  @NonNull
  public final TextView tvBoarding5BookSubcategory;

  @NonNull
  public final AppCompatTextView tvBoarding5SubTitle;

  @NonNull
  public final AppCompatTextView tvBoarding5Title;

  @NonNull
  public final TextView tvTitleBac;

  @NonNull
  public final TextView tvTitleFore;

  @NonNull
  public final View viewBac;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  public ActivityBoarding5Binding(@NonNull RelativeLayout rootView, @NonNull View baseTopbar5,
      @NonNull BoardingProgressBinding boardingProgress,
      @NonNull BkSingleRadiusCardView cardBookImg, @NonNull ConstraintLayout conBoarding5,
      @NonNull ConstraintLayout constraintLayout3, @NonNull FrameLayout flBookImg,
      @NonNull RoundedImageView ivBoarding5Book, @NonNull ImageView ivBoarding5BookSubcategory,
      @NonNull AppCompatImageButton ivBoarding5Dislike,
      @NonNull AppCompatImageButton ivBoarding5Like, @NonNull RoundedImageView ivBookImgMinor,
      @NonNull TextView tvBoarding5BookProgress, @NonNull TextView tvBoarding5BookSubcategory,
      @NonNull AppCompatTextView tvBoarding5SubTitle, @NonNull AppCompatTextView tvBoarding5Title,
      @NonNull TextView tvTitleBac, @NonNull TextView tvTitleFore, @NonNull View viewBac,
      @NonNull View viewBg1, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.baseTopbar5 = baseTopbar5;
    this.boardingProgress = boardingProgress;
    this.cardBookImg = cardBookImg;
    this.conBoarding5 = conBoarding5;
    this.constraintLayout3 = constraintLayout3;
    this.flBookImg = flBookImg;
    this.ivBoarding5Book = ivBoarding5Book;
    this.ivBoarding5BookSubcategory = ivBoarding5BookSubcategory;
    this.ivBoarding5Dislike = ivBoarding5Dislike;
    this.ivBoarding5Like = ivBoarding5Like;
    this.ivBookImgMinor = ivBookImgMinor;
    this.tvBoarding5BookProgress = tvBoarding5BookProgress;
    this.tvBoarding5BookSubcategory = tvBoarding5BookSubcategory;
    this.tvBoarding5SubTitle = tvBoarding5SubTitle;
    this.tvBoarding5Title = tvBoarding5Title;
    this.tvTitleBac = tvTitleBac;
    this.tvTitleFore = tvTitleFore;
    this.viewBac = viewBac;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  /**
   * Returns the exact root passed to bind, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBoarding5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because inflating with true would return the parent
   * instead of the new root, and bind needs the new root. The parent is still passed so the root's
   * layout parameters are built for it. When attachToParent is true, parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityBoarding5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558464, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when every required child is found under rootView with
   * ViewBindings.findChildViewById. The labeled block lets any failed lookup skip past the
   * constructor call to the throw at the end.
   */
  @NonNull
  public static ActivityBoarding5Binding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, and breaking out of this block is the only way to
    // reach the throw below, so id there always holds the lookup that failed.
    missingId: {
      id = R.id.baseTopbar5;
      View baseTopbar5 = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar5 == null) {
        break missingId;
      }

      id = R.id.boardingProgress;
      View boardingProgress = ViewBindings.findChildViewById(rootView, id);
      if (boardingProgress == null) {
        break missingId;
      }
      // Runs only after the null check above, so BoardingProgressBinding.bind is never handed a
      // null view.
      BoardingProgressBinding binding_boardingProgress = BoardingProgressBinding.bind(boardingProgress);

      id = R.id.cardBookImg;
      // findChildViewById is generic and the result takes the declared type on assignment, so a
      // view of another class under this id throws ClassCastException here rather than the
      // missing-view exception.
      BkSingleRadiusCardView cardBookImg = ViewBindings.findChildViewById(rootView, id);
      if (cardBookImg == null) {
        break missingId;
      }

      id = R.id.conBoarding5;
      ConstraintLayout conBoarding5 = ViewBindings.findChildViewById(rootView, id);
      if (conBoarding5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.flBookImg;
      FrameLayout flBookImg = ViewBindings.findChildViewById(rootView, id);
      if (flBookImg == null) {
        break missingId;
      }

      id = R.id.ivBoarding5Book;
      RoundedImageView ivBoarding5Book = ViewBindings.findChildViewById(rootView, id);
      if (ivBoarding5Book == null) {
        break missingId;
      }

      id = R.id.ivBoarding5BookSubcategory;
      ImageView ivBoarding5BookSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (ivBoarding5BookSubcategory == null) {
        break missingId;
      }

      id = R.id.ivBoarding5Dislike;
      AppCompatImageButton ivBoarding5Dislike = ViewBindings.findChildViewById(rootView, id);
      if (ivBoarding5Dislike == null) {
        break missingId;
      }

      id = R.id.ivBoarding5Like;
      AppCompatImageButton ivBoarding5Like = ViewBindings.findChildViewById(rootView, id);
      if (ivBoarding5Like == null) {
        break missingId;
      }

      id = R.id.ivBookImgMinor;
      RoundedImageView ivBookImgMinor = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImgMinor == null) {
        break missingId;
      }

      id = R.id.tvBoarding5BookProgress;
      TextView tvBoarding5BookProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBoarding5BookProgress == null) {
        break missingId;
      }

      id = R.id.tvBoarding5BookSubcategory;
      TextView tvBoarding5BookSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBoarding5BookSubcategory == null) {
        break missingId;
      }

      id = R.id.tvBoarding5SubTitle;
      AppCompatTextView tvBoarding5SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoarding5SubTitle == null) {
        break missingId;
      }

      id = R.id.tvBoarding5Title;
      AppCompatTextView tvBoarding5Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoarding5Title == null) {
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

      id = R.id.viewBac;
      View viewBac = ViewBindings.findChildViewById(rootView, id);
      if (viewBac == null) {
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

      // Reached only if every lookup above returned non-null; the root cast is the last check
      // made.
      return new ActivityBoarding5Binding((RelativeLayout) rootView, baseTopbar5,
          binding_boardingProgress, cardBookImg, conBoarding5, constraintLayout3, flBookImg,
          ivBoarding5Book, ivBoarding5BookSubcategory, ivBoarding5Dislike, ivBoarding5Like,
          ivBookImgMinor, tvBoarding5BookProgress, tvBoarding5BookSubcategory, tvBoarding5SubTitle,
          tvBoarding5Title, tvTitleBac, tvTitleFore, viewBac, viewBg1, viewBg2);
    }
    // Example: if viewBg1 is the first id not found, id equals R.id.viewBg1 here, and the message
    // ends with its full resource name in package:id/viewBg1 form. Only the first missing view is
    // reported, even when later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
