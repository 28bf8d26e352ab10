/*
 * Exposes the SwitchCompat and five TextViews of the bk_nc_challenge_layout resource as final
 * fields, and getRoot returns the LinearLayout root. Creation runs through inflate, which builds
 * the view tree, and then bind, which resolves the six IDs in a fixed order. The binding is
 * constructed only if all six are present. A missing child stops the lookups at that point and
 * raises a NullPointerException carrying the resource name of the absent ID.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BkNcChallengeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchChallenge;

  @NonNull
  public final TextView tvChallengeReminderTime;

  @NonNull
  public final TextView tvChallengeSetTime;

  @NonNull
  public final TextView tvChallengeSwcDesc;

  @NonNull
  public final TextView tvChallengeSwcTitle;

  @NonNull
  public final TextView tvChallengeTitle;

  /**
   * Stores the seven references as given without checking them; bind is the path that guarantees
   * they are present.
   */
  public BkNcChallengeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchChallenge, @NonNull TextView tvChallengeReminderTime,
      @NonNull TextView tvChallengeSetTime, @NonNull TextView tvChallengeSwcDesc,
      @NonNull TextView tvChallengeSwcTitle, @NonNull TextView tvChallengeTitle) {
    this.rootView = rootView;
    this.switchChallenge = switchChallenge;
    this.tvChallengeReminderTime = tvChallengeReminderTime;
    this.tvChallengeSetTime = tvChallengeSetTime;
    this.tvChallengeSwcDesc = tvChallengeSwcDesc;
    this.tvChallengeSwcTitle = tvChallengeSwcTitle;
    this.tvChallengeTitle = tvChallengeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkNcChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkNcChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bk_nc_challenge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkNcChallengeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id holds the last
    // ID tried, so that path knows which view was missing.
    missingId: {
      id = R.id.switch_challenge;
      // findChildViewById is generic, so the found view is cast to SwitchCompat on assignment; a
      // view of another type under this ID throws ClassCastException here rather than yielding
      // null.
      SwitchCompat switchChallenge = ViewBindings.findChildViewById(rootView, id);
      if (switchChallenge == null) {
        break missingId;
      }

      id = R.id.tv_challenge_reminder_time;
      TextView tvChallengeReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeReminderTime == null) {
        break missingId;
      }

      id = R.id.tv_challenge_set_time;
      TextView tvChallengeSetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeSetTime == null) {
        break missingId;
      }

      id = R.id.tv_challenge_swc_desc;
      TextView tvChallengeSwcDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeSwcDesc == null) {
        break missingId;
      }

      id = R.id.tv_challenge_swc_title;
      TextView tvChallengeSwcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeSwcTitle == null) {
        break missingId;
      }

      id = R.id.tv_challenge_title;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      // All six lookups found a view; the root cast still requires a LinearLayout.
      return new BkNcChallengeLayoutBinding((LinearLayout) rootView, switchChallenge,
          tvChallengeReminderTime, tvChallengeSetTime, tvChallengeSwcDesc, tvChallengeSwcTitle,
          tvChallengeTitle);
    }
    // If tv_challenge_set_time is absent, the first two lookups succeed, id is left at
    // R.id.tv_challenge_set_time, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
