/*
 * Binds the fragment_library_bookeys layout, a LinearLayout root with eleven required children:
 * three ConstraintLayout containers, a RecyclerView, a NestedScrollView, a SmartRefreshLayout and
 * five TextViews. inflate builds the tree from the layout and forwards the root to bind, which can
 * also be used alone on a tree created elsewhere. bind looks up the ids strictly in field order
 * and constructs the binding only after every id resolves. A single missing id stops the lookups
 * and raises a NullPointerException whose message carries that id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLibraryBookeysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conCyletecDownload;

  @NonNull
  public final ConstraintLayout conCyletecFinished;

  @NonNull
  public final ConstraintLayout conCyletecSaved;

  @NonNull
  public final RecyclerView rvBookeys;

  /**
   * scrollView and smartRefreshLayout are both required. bind looks up scroll_view before
   * smart_refresh_layout, so if both are missing only scroll_view is reported.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCyletecDownloadCount;

  @NonNull
  public final TextView tvCyletecFinishedCount;

  @NonNull
  public final TextView tvCyletecFinishedQuiz;

  @NonNull
  public final TextView tvCyletecSavedCount;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Assigns the given views without checks. Only bind shows that they came from one inflated tree.
   */
  public FragmentLibraryBookeysBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conCyletecDownload, @NonNull ConstraintLayout conCyletecFinished,
      @NonNull ConstraintLayout conCyletecSaved, @NonNull RecyclerView rvBookeys,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCyletecDownloadCount, @NonNull TextView tvCyletecFinishedCount,
      @NonNull TextView tvCyletecFinishedQuiz, @NonNull TextView tvCyletecSavedCount,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.conCyletecDownload = conCyletecDownload;
    this.conCyletecFinished = conCyletecFinished;
    this.conCyletecSaved = conCyletecSaved;
    this.rvBookeys = rvBookeys;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCyletecDownloadCount = tvCyletecDownloadCount;
    this.tvCyletecFinishedCount = tvCyletecFinishedCount;
    this.tvCyletecFinishedQuiz = tvCyletecFinishedQuiz;
    this.tvCyletecSavedCount = tvCyletecSavedCount;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBookeysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBookeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps the layout root as the returned view for bind. parent
    // only feeds layout params, and when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_library_bookeys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBookeysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id currently being searched for, so a break leaves the failed one for the
    // message. For example, if the three containers and rv_bookeys are found but scroll_view is
    // not, the message names scroll_view and the six later lookups never run.
    missingId: {
      id = R.id.con_cyletec_download;
      ConstraintLayout conCyletecDownload = ViewBindings.findChildViewById(rootView, id);
      if (conCyletecDownload == null) {
        break missingId;
      }

      id = R.id.con_cyletec_finished;
      ConstraintLayout conCyletecFinished = ViewBindings.findChildViewById(rootView, id);
      if (conCyletecFinished == null) {
        break missingId;
      }

      id = R.id.con_cyletec_saved;
      ConstraintLayout conCyletecSaved = ViewBindings.findChildViewById(rootView, id);
      if (conCyletecSaved == null) {
        break missingId;
      }

      id = R.id.rv_bookeys;
      RecyclerView rvBookeys = ViewBindings.findChildViewById(rootView, id);
      if (rvBookeys == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The five TextView lookups run last. A failure among them still discards all views found so
      // far, because nothing is returned until the constructor call.
      id = R.id.tv_cyletec_download_count;
      TextView tvCyletecDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCyletecDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_cyletec_finished_count;
      TextView tvCyletecFinishedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCyletecFinishedCount == null) {
        break missingId;
      }

      id = R.id.tv_cyletec_finished_quiz;
      TextView tvCyletecFinishedQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvCyletecFinishedQuiz == null) {
        break missingId;
      }

      id = R.id.tv_cyletec_saved_count;
      TextView tvCyletecSavedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCyletecSavedCount == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentLibraryBookeysBinding((LinearLayout) rootView, conCyletecDownload,
          conCyletecFinished, conCyletecSaved, rvBookeys, scrollView, smartRefreshLayout,
          tvCyletecDownloadCount, tvCyletecFinishedCount, tvCyletecFinishedQuiz,
          tvCyletecSavedCount, tvSeeAll);
    }
    // Only the first missing id is named. Fixing it can reveal the next missing one on a later
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
