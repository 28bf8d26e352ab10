/*
 * Binds the fragment_library_layout layout. inflate builds the tree and passes its root to bind,
 * which looks up the indicator, the included nav bar and the ViewPager beneath it. The nav bar is
 * wrapped in its own binding, so navBar exposes the included layout's views rather than a bare
 * View. Any view that is not found stops the lookups and raises a NullPointerException carrying
 * that view's resource name.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.cyletec.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLibraryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LayoutCommonNavBarBinding navBar;

  @NonNull
  public final ViewPager viewPager;

  public FragmentLibraryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LayoutCommonNavBarBinding navBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.navBar = navBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_library_layout, parent, false);
    // attachToParent true needs a non-null parent. The one-argument inflate passes a null parent
    // with false, so addView is never reached on that path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The found include root is wrapped in its own binding before the ViewPager lookup. If
      // view_pager is then absent, id still names view_pager and the message ends in
      // id/view_pager.
      LayoutCommonNavBarBinding binding_navBar = LayoutCommonNavBarBinding.bind(navBar);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLibraryLayoutBinding((LinearLayout) rootView, indicator, binding_navBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
