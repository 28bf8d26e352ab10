/*
 * Binds the activity_challenge_thanks layout: a LinearLayout root holding a text view, a
 * ViewPager2 and an included empty-state layout. bind finds each by id in turn, wraps the include
 * with UiEmptyBinding, and throws naming the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import app.cyletec.R;

public final class ActivityChallengeThanksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the included empty-state layout rather than a view; its root is the view found
   * under llChallengeThankEmpty.
   */
  @NonNull
  public final UiEmptyBinding llChallengeThankEmpty;

  @NonNull
  public final TextView tvChallengeThanks;

  @NonNull
  public final ViewPager2 vp2ChallengeThanks;

  public ActivityChallengeThanksBinding(@NonNull LinearLayout rootView,
      @NonNull UiEmptyBinding llChallengeThankEmpty, @NonNull TextView tvChallengeThanks,
      @NonNull ViewPager2 vp2ChallengeThanks) {
    this.rootView = rootView;
    this.llChallengeThankEmpty = llChallengeThankEmpty;
    this.tvChallengeThanks = tvChallengeThanks;
    this.vp2ChallengeThanks = vp2ChallengeThanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_challenge_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeThanksBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.llChallengeThankEmpty;
      View llChallengeThankEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llChallengeThankEmpty == null) {
        break missingId;
      }
      // Bound before the remaining ids are checked, so a problem inside the include is raised by
      // UiEmptyBinding.bind ahead of a missing tvChallengeThanks or vp2ChallengeThanks.
      UiEmptyBinding binding_llChallengeThankEmpty = UiEmptyBinding.bind(llChallengeThankEmpty);

      id = R.id.tvChallengeThanks;
      TextView tvChallengeThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeThanks == null) {
        break missingId;
      }

      id = R.id.vp2ChallengeThanks;
      // Assigning to ViewPager2 casts the found view, so a view with this id of another class
      // throws ClassCastException here.
      ViewPager2 vp2ChallengeThanks = ViewBindings.findChildViewById(rootView, id);
      if (vp2ChallengeThanks == null) {
        break missingId;
      }

      return new ActivityChallengeThanksBinding((LinearLayout) rootView, binding_llChallengeThankEmpty,
          tvChallengeThanks, vp2ChallengeThanks);
    }
    // Reached only through a break, with id set to the lookup that failed; for example, an absent
    // vp2ChallengeThanks gives a message ending in :id/vp2ChallengeThanks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
