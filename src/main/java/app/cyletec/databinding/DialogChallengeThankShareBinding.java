/*
 * Wraps the dialog_challenge_thank_share layout: an image, four text views, and a nested
 * UiChallengeThankBinding for an included sub-layout. Either inflate overload creates the view
 * tree and hands its root to bind. bind looks up every required child by ID and stops with a
 * NullPointerException naming the first one it cannot find. The result holds only final
 * references, so after one successful bind callers read the views straight from its fields.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogChallengeThankShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivChallengeThankShare;

  @NonNull
  public final TextView tvChallengeShareDownload;

  @NonNull
  public final TextView tvChallengeShareFacebook;

  @NonNull
  public final TextView tvChallengeShareInstagram;

  @NonNull
  public final TextView tvChallengeShareMore;

  /**
   * Holds a binding built from the included view rather than the raw view, so the sub-layout's own
   * children are reached through this field.
   */
  @NonNull
  public final UiChallengeThankBinding uiChallengeThank;

  public DialogChallengeThankShareBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivChallengeThankShare,
      @NonNull TextView tvChallengeShareDownload, @NonNull TextView tvChallengeShareFacebook,
      @NonNull TextView tvChallengeShareInstagram, @NonNull TextView tvChallengeShareMore,
      @NonNull UiChallengeThankBinding uiChallengeThank) {
    this.rootView = rootView;
    this.ivChallengeThankShare = ivChallengeThankShare;
    this.tvChallengeShareDownload = tvChallengeShareDownload;
    this.tvChallengeShareFacebook = tvChallengeShareFacebook;
    this.tvChallengeShareInstagram = tvChallengeShareInstagram;
    this.tvChallengeShareMore = tvChallengeShareMore;
    this.uiChallengeThank = uiChallengeThank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeThankShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeThankShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below still lets the parent supply the root's
    // LayoutParams while this method controls the attach step; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_challenge_thank_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeThankShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id on the first missing view in the order listed, and the message below names that one.
    missingId: {
      id = R.id.iv_challenge_thank_share;
      AppCompatImageView ivChallengeThankShare = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeThankShare == null) {
        break missingId;
      }

      id = R.id.tv_challenge_share_download;
      TextView tvChallengeShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeShareDownload == null) {
        break missingId;
      }

      id = R.id.tv_challenge_share_facebook;
      TextView tvChallengeShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeShareFacebook == null) {
        break missingId;
      }

      id = R.id.tv_challenge_share_instagram;
      TextView tvChallengeShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeShareInstagram == null) {
        break missingId;
      }

      id = R.id.tv_challenge_share_more;
      TextView tvChallengeShareMore = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeShareMore == null) {
        break missingId;
      }

      id = R.id.ui_challenge_thank;
      View uiChallengeThank = ViewBindings.findChildViewById(rootView, id);
      if (uiChallengeThank == null) {
        break missingId;
      }
      // The included view must exist before its nested binding is made, and that nested bind is
      // called only after all earlier lookups succeed.
      UiChallengeThankBinding binduiChallengeThank = UiChallengeThankBinding.bind(uiChallengeThank);

      // The cast requires the layout's top-level view to be a FrameLayout; otherwise a
      // ClassCastException is thrown here.
      return new DialogChallengeThankShareBinding((FrameLayout) rootView, ivChallengeThankShare,
          tvChallengeShareDownload, tvChallengeShareFacebook, tvChallengeShareInstagram,
          tvChallengeShareMore, binduiChallengeThank);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
