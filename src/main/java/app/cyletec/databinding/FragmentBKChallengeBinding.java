/*
 * Binds the fragment_b_k_challenge views, rooted in a RelativeLayout, to typed fields: a plain
 * top-bar View, a SwipeRefreshLayout, a back ImageView, a RecyclerView and an appcompat Toolbar.
 * inflate hands the new tree to bind, which looks up each child by id and throws an exception
 * naming the first missing one. Callers therefore get either a complete binding or an exception.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class FragmentBKChallengeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * baseTopbar is a plain View, so whatever widget the layout places under base_topbar is
   * accepted.
   */
  @NonNull
  public final View baseTopbar;

  @NonNull
  public final SwipeRefreshLayout challengeRefresh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ryChallenge;

  @NonNull
  public final Toolbar toolbar;

  public FragmentBKChallengeBinding(@NonNull RelativeLayout rootView, @NonNull View baseTopbar,
      @NonNull SwipeRefreshLayout challengeRefresh, @NonNull ImageView ivBack,
      @NonNull RecyclerView ryChallenge, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.challengeRefresh = challengeRefresh;
    this.ivBack = ivBack;
    this.ryChallenge = ryChallenge;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBKChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params. The caller
    // supplies them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBKChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_b_k_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBKChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: base_topbar is checked first, so if both it and toolbar
    // are missing the message names base_topbar.
    missingId: {
      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.challenge_refresh;
      SwipeRefreshLayout challengeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (challengeRefresh == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ry_challenge;
      RecyclerView ryChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ryChallenge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type here is the androidx appcompat one. A framework Toolbar under this id
      // would throw ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBKChallengeBinding((RelativeLayout) rootView, baseTopbar, challengeRefresh,
          ivBack, ryChallenge, toolbar);
    }
    // This line is reached only through a break, so id is always one of the five looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
