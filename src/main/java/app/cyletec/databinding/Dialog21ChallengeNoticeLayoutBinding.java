/*
 * Inflates dialog_21_challenge_notice_layout and binds its LinearLayout root and the two TextViews
 * tvMaybeLater and tvRemindMe, failing with a NullPointerException that names the first one
 * missing.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class Dialog21ChallengeNoticeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvRemindMe;

  public Dialog21ChallengeNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvRemindMe) {
    this.rootView = rootView;
    this.tvMaybeLater = tvMaybeLater;
    this.tvRemindMe = tvRemindMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog21ChallengeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog21ChallengeNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and attaching happens below, so attachToParent may
    // be true only when parent is non-null.
    View root = inflater.inflate(R.layout.dialog_21_challenge_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog21ChallengeNoticeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so if both TextViews are absent the message names
      // tvMaybeLater.
      id = R.id.tvMaybeLater;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tvRemindMe;
      TextView tvRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMe == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a LinearLayout
      // throws ClassCastException here after both lookups succeed.
      return new Dialog21ChallengeNoticeLayoutBinding((LinearLayout) rootView, tvMaybeLater,
          tvRemindMe);
    }
    // This is reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
