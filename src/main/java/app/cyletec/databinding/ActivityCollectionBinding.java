/*
 * Gives typed access to the views of the activity_collection layout through one object with a
 * FrameLayout root. Both inflate overloads end in bind, which finds each required view by id in a
 * fixed order. When one is missing, bind throws a NullPointerException naming that id. The
 * net_errorPage view is not kept as a plain view: it is wrapped in LayoutNetworkErrorBinding and
 * stored as netErrorPage. All views are stored as final fields in a single constructor call once
 * every lookup has succeeded.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCollectionBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; the cast in bind requires the layout's outermost element
   * to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Binding for an included layout, built from the view found under the net_errorPage id; the
   * views inside it are reached through this object.
   */
  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  @NonNull
  public final NestedScrollView nsvBookCollection;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeaderImgTitle;

  @NonNull
  public final TextView tvHintBookList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only copies references into the fields; any check that each view exists happens in bind, not
   * here.
   */
  public ActivityCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView ivCollection, @NonNull AppCompatImageView ivShare,
      @NonNull LayoutNetworkErrorBinding netErrorPage, @NonNull NestedScrollView nsvBookCollection,
      @NonNull RecyclerView rvCollection, @NonNull Toolbar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvHeaderImgTitle, @NonNull TextView tvHintBookList,
      @NonNull TextView tvTitle, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.flContent = flContent;
    this.ivCollection = ivCollection;
    this.ivShare = ivShare;
    this.netErrorPage = netErrorPage;
    this.nsvBookCollection = nsvBookCollection;
    this.rvCollection = rvCollection;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvHeaderImgTitle = tvHeaderImgTitle;
    this.tvHintBookList = tvHintBookList;
    this.tvTitle = tvTitle;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root instead of
    // parent; parent serves only to supply layout params.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id sits outside the labelled block and is set before each lookup, so after any break it
    // holds the id that was not found.
    missingId: {
      // Checking follows this order and stops at the first missing view, so only that one appears
      // in the exception message.
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      AppCompatImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.net_errorPage;
      // Found as a plain View first, because the included layout is then wrapped by its own
      // binding class on the next step.
      View net_errorPage = ViewBindings.findChildViewById(rootView, id);
      if (net_errorPage == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding netErrorPage = LayoutNetworkErrorBinding.bind(net_errorPage);

      id = R.id.nsvBookCollection;
      NestedScrollView nsvBookCollection = ViewBindings.findChildViewById(rootView, id);
      if (nsvBookCollection == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeaderImgTitle;
      TextView tvHeaderImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderImgTitle == null) {
        break missingId;
      }

      id = R.id.tvHintBookList;
      TextView tvHintBookList = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBookList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the FrameLayout cast fails with a
      // ClassCastException for a root of another type.
      return new ActivityCollectionBinding((FrameLayout) rootView, appbarlayout, flContent,
          ivCollection, ivShare, netErrorPage, nsvBookCollection, rvCollection, toolbar, tvDesc,
          tvHeaderImgTitle, tvHintBookList, tvTitle, view3, view4);
    }
    // Resolves the numeric id to its full resource name, so the exception message states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
