/*
 * Binds twelve child views of the dialog_quote_share layout to final fields beneath a LinearLayout
 * root: a ConstraintLayout, two LinearLayouts, eight TextViews and one plain View. Several come in
 * numbered pairs with identical types, and each member of a pair has its own ID. inflate builds
 * the tree and calls bind, which resolves the IDs one by one in alphabetical order of their names
 * and breaks out at the first null result. Only a complete set constructs the binding. The failure
 * path turns the last ID tried into its resource name for the exception message.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogQuoteShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clQuoteShareCard;

  /**
   * llQuoteShare and llQuoteShare2 are separate views found under separate IDs, and both are
   * required for bind to succeed.
   */
  @NonNull
  public final LinearLayout llQuoteShare;

  @NonNull
  public final LinearLayout llQuoteShare2;

  @NonNull
  public final TextView tvQuoteShareContent;

  @NonNull
  public final TextView tvQuoteShareFacebook;

  @NonNull
  public final TextView tvQuoteShareFacebook2;

  @NonNull
  public final TextView tvQuoteShareInstagram;

  @NonNull
  public final TextView tvQuoteShareInstagram2;

  @NonNull
  public final TextView tvQuoteShareMore;

  @NonNull
  public final TextView tvQuoteShareMore2;

  @NonNull
  public final TextView tvQuoteShareSource;

  /**
   * Typed as plain View, so any widget type in the layout satisfies it; only its presence is
   * checked.
   */
  @NonNull
  public final View viewQuoteShareBg;

  /**
   * Eleven parameters follow rootView, many of them TextView, so argument order must match the
   * field order that bind uses.
   */
  public DialogQuoteShareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clQuoteShareCard, @NonNull LinearLayout llQuoteShare,
      @NonNull LinearLayout llQuoteShare2, @NonNull TextView tvQuoteShareContent,
      @NonNull TextView tvQuoteShareFacebook, @NonNull TextView tvQuoteShareFacebook2,
      @NonNull TextView tvQuoteShareInstagram, @NonNull TextView tvQuoteShareInstagram2,
      @NonNull TextView tvQuoteShareMore, @NonNull TextView tvQuoteShareMore2,
      @NonNull TextView tvQuoteShareSource, @NonNull View viewQuoteShareBg) {
    this.rootView = rootView;
    this.clQuoteShareCard = clQuoteShareCard;
    this.llQuoteShare = llQuoteShare;
    this.llQuoteShare2 = llQuoteShare2;
    this.tvQuoteShareContent = tvQuoteShareContent;
    this.tvQuoteShareFacebook = tvQuoteShareFacebook;
    this.tvQuoteShareFacebook2 = tvQuoteShareFacebook2;
    this.tvQuoteShareInstagram = tvQuoteShareInstagram;
    this.tvQuoteShareInstagram2 = tvQuoteShareInstagram2;
    this.tvQuoteShareMore = tvQuoteShareMore;
    this.tvQuoteShareMore2 = tvQuoteShareMore2;
    this.tvQuoteShareSource = tvQuoteShareSource;
    this.viewQuoteShareBg = viewQuoteShareBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuoteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller receives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuoteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; when attaching, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_quote_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuoteShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twelve lookups, each preceded by writing its ID into id; a break from any of them jumps past
    // the return to the error lines with that ID still in id.
    missingId: {
      id = R.id.cl_quote_share_card;
      ConstraintLayout clQuoteShareCard = ViewBindings.findChildViewById(rootView, id);
      if (clQuoteShareCard == null) {
        break missingId;
      }

      id = R.id.ll_quote_share;
      LinearLayout llQuoteShare = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteShare == null) {
        break missingId;
      }

      // A layout that defines ll_quote_share but not ll_quote_share2 passes the second lookup and
      // fails here, so the message names ll_quote_share2 and the nine later IDs are not checked.
      id = R.id.ll_quote_share2;
      LinearLayout llQuoteShare2 = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteShare2 == null) {
        break missingId;
      }

      id = R.id.tv_quote_share_content;
      TextView tvQuoteShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteShareContent == null) {
        break missingId;
      }

      id = R.id.tv_quote_share_facebook;
      TextView tvQuoteShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteShareFacebook == null) {
        break missingId;
      }

      id = R.id.tv_quote_share_facebook2;
      TextView tvQuoteShareFacebook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteShareFacebook2 == null) {
        break missingId;
      }

      id = R.id.tv_quote_share_instagram;
      TextView tvQuoteShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteShareInstagram == null) {
        break missingId;
      }

      id = R.id.tv_quote_share_instagram2;
      TextView tvQuoteShareInstagram2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteShareInstagram2 == null) {
        break missingId;
      }

      id = R.id.tv_quote_share_more;
      TextView tvQuoteShareMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteShareMore == null) {
        break missingId;
      }

      id = R.id.tv_quote_share_more2;
      TextView tvQuoteShareMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteShareMore2 == null) {
        break missingId;
      }

      id = R.id.tv_quote_share_source;
      TextView tvQuoteShareSource = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteShareSource == null) {
        break missingId;
      }

      id = R.id.view_quote_share_bg;
      // Last lookup; a null here still reports view_quote_share_bg because id was updated just
      // above.
      View viewQuoteShareBg = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteShareBg == null) {
        break missingId;
      }

      // Every lookup succeeded, and the root cast adds one more requirement: rootView must be a
      // LinearLayout.
      return new DialogQuoteShareBinding((LinearLayout) rootView, clQuoteShareCard, llQuoteShare,
          llQuoteShare2, tvQuoteShareContent, tvQuoteShareFacebook, tvQuoteShareFacebook2,
          tvQuoteShareInstagram, tvQuoteShareInstagram2, tvQuoteShareMore, tvQuoteShareMore2,
          tvQuoteShareSource, viewQuoteShareBg);
    }
    // getResourceName resolves against rootView's resources, so the ID must exist there; otherwise
    // Resources.NotFoundException is thrown in place of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
