/*
 * Binds the discover banner layout: two child views are looked up by id, and the RelativeLayout
 * root doubles as relBanner. inflate creates the layout and passes it to bind. bind throws, naming
 * the first missing id, if either child is absent.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import cn.fenvorio.ui.banner.BannerView;
import cn.fenvorio.ui.indicator.CircleIndicator;

public final class BkDiscoverBannerViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BannerView bnDiscover;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * relBanner and rootView refer to the same object, since bind sets both from one cast of the
   * root.
   */
  @NonNull
  public final RelativeLayout relBanner;

  public BkDiscoverBannerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bnDiscover, @NonNull CircleIndicator indicator,
      @NonNull RelativeLayout relBanner) {
    this.rootView = rootView;
    this.bnDiscover = bnDiscover;
    this.indicator = indicator;
    this.relBanner = relBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkDiscoverBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkDiscoverBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the layout root is returned. Attaching happens only through the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bk_discover_banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkDiscoverBannerViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.bn_discover;
      BannerView bnDiscover = ViewBindings.findChildViewById(rootView, id);
      if (bnDiscover == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root cannot be found by its own id.
      // It is taken by casting instead, which needs no lookup and cannot be missing.
      RelativeLayout relBanner = (RelativeLayout) rootView;

      return new BkDiscoverBannerViewLayoutBinding((RelativeLayout) rootView, bnDiscover, indicator,
          relBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
