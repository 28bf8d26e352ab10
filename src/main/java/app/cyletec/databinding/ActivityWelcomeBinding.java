/*
 * Binds the activity_welcome layout into one object. Its RelativeLayout root holds three
 * TextViews, a plain status-bar View, a ViewPager2 and a WormDotsIndicator from the dots indicator
 * library. inflate builds the tree detached, adds it to a parent only on request, and delegates to
 * bind. bind fetches the six descendants by id in a fixed order and either constructs the binding
 * or throws, naming the first missing id.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.cyletec.R;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnStart;

  /**
   * Holds the indicator widget found under R.id.dotsIndicator.
   */
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final TextView loginButton;

  /**
   * Bound from R.id.status_bar and typed as plain View, so its class in the layout is not
   * constrained.
   */
  @NonNull
  public final View statusBar;

  /**
   * The field is named viewPager but is looked up under R.id.vp2Welcome, so renaming that id in
   * the layout means changing the lookup in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSkip,
      @NonNull TextView btnStart, @NonNull WormDotsIndicator dotsIndicator,
      @NonNull TextView loginButton, @NonNull View statusBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnStart = btnStart;
    this.dotsIndicator = dotsIndicator;
    this.loginButton = loginButton;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes cannot be resolved and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run btn_skip, btn_start, dotsIndicator, login_button, status_bar and then
    // vp2Welcome, and the first null ends the block.
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      // A view of another class under this id throws ClassCastException at assignment instead of
      // taking the null branch.
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.vp2Welcome;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnSkip, btnStart, dotsIndicator,
          loginButton, statusBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
