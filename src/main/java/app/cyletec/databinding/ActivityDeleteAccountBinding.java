/*
 * Binds the twenty-seven child views of the activity_delete_account layout, plus its
 * ConstraintLayout root, to typed fields. inflate creates the layout and passes the root to bind.
 * bind looks each view up in a fixed order and stops at the first absent one, throwing an
 * exception that carries that view's resource name. Only when every lookup succeeds does bind call
 * the constructor, which stores the references unchanged. The resulting object holds the view
 * references and nothing else: there is no listener, no state beyond the fields, and no behaviour
 * tied to what the views show. Most ids come from the app's R class. scrollView's id does not, so
 * that lookup depends on a view in this layout carrying the integer the other class defines.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

/**
 * Each public final field is assigned once in the constructor and points at a view inside
 * rootView's tree, so the fields stay valid only as long as that tree does.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so a caller needing anything beyond View methods must cast it.
   */
  @NonNull
  public final View baseTopbar;

  /**
   * conResult1 to conResult4 and conResult4Other are five separate ConstraintLayout containers.
   * Each one must be present in the layout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout conResult1;

  @NonNull
  public final ConstraintLayout conResult2;

  @NonNull
  public final ConstraintLayout conResult3;

  @NonNull
  public final ConstraintLayout conResult4;

  @NonNull
  public final ConstraintLayout conResult4Other;

  @NonNull
  public final TextView deleteAccountBtn;

  /**
   * The only text-entry view in this binding; every other text field is a plain TextView.
   */
  @NonNull
  public final AppCompatEditText etOtherResult;

  @NonNull
  public final ImageView ivBack;

  /**
   * The four numbered ImageViews are looked up one by one rather than as a group, so a layout
   * lacking any one of them fails bind.
   */
  @NonNull
  public final ImageView ivCancellation1;

  @NonNull
  public final ImageView ivCancellation2;

  @NonNull
  public final ImageView ivCancellation3;

  @NonNull
  public final ImageView ivCancellation4;

  @NonNull
  public final RelativeLayout relDeleteAccountBtn;

  /**
   * Unlike its neighbours, this reference is resolved through an id from a different R class.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three instruction and four result TextViews are distinguished only by the digit in their
   * ids; they share one type, so they are easy to confuse when passing them by position.
   */
  @NonNull
  public final TextView tvCancellationInstructions1;

  @NonNull
  public final TextView tvCancellationInstructions2;

  @NonNull
  public final TextView tvCancellationInstructions3;

  @NonNull
  public final TextView tvCancellationResult1;

  @NonNull
  public final TextView tvCancellationResult2;

  @NonNull
  public final TextView tvCancellationResult3;

  @NonNull
  public final TextView tvCancellationResult4;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ConstraintLayout uiToolbar;

  /**
   * Three views kept as plain View, with the same casting caveat as baseTopbar.
   */
  @NonNull
  public final View viewDeleteAccountListBg;

  @NonNull
  public final View viewDeleteAccountListBg2;

  @NonNull
  public final View viewDeleteAccountListBg3;

  public ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View baseTopbar,
      @NonNull ConstraintLayout conResult1, @NonNull ConstraintLayout conResult2,
      @NonNull ConstraintLayout conResult3, @NonNull ConstraintLayout conResult4,
      @NonNull ConstraintLayout conResult4Other, @NonNull TextView deleteAccountBtn,
      @NonNull AppCompatEditText etOtherResult, @NonNull ImageView ivBack,
      @NonNull ImageView ivCancellation1, @NonNull ImageView ivCancellation2,
      @NonNull ImageView ivCancellation3, @NonNull ImageView ivCancellation4,
      @NonNull RelativeLayout relDeleteAccountBtn, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCancellationInstructions1, @NonNull TextView tvCancellationInstructions2,
      @NonNull TextView tvCancellationInstructions3, @NonNull TextView tvCancellationResult1,
      @NonNull TextView tvCancellationResult2, @NonNull TextView tvCancellationResult3,
      @NonNull TextView tvCancellationResult4, @NonNull TextView tvCount,
      @NonNull ConstraintLayout uiToolbar, @NonNull View viewDeleteAccountListBg,
      @NonNull View viewDeleteAccountListBg2, @NonNull View viewDeleteAccountListBg3) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.conResult1 = conResult1;
    this.conResult2 = conResult2;
    this.conResult3 = conResult3;
    this.conResult4 = conResult4;
    this.conResult4Other = conResult4Other;
    this.deleteAccountBtn = deleteAccountBtn;
    this.etOtherResult = etOtherResult;
    this.ivBack = ivBack;
    this.ivCancellation1 = ivCancellation1;
    this.ivCancellation2 = ivCancellation2;
    this.ivCancellation3 = ivCancellation3;
    this.ivCancellation4 = ivCancellation4;
    this.relDeleteAccountBtn = relDeleteAccountBtn;
    this.scrollView = scrollView;
    this.tvCancellationInstructions1 = tvCancellationInstructions1;
    this.tvCancellationInstructions2 = tvCancellationInstructions2;
    this.tvCancellationInstructions3 = tvCancellationInstructions3;
    this.tvCancellationResult1 = tvCancellationResult1;
    this.tvCancellationResult2 = tvCancellationResult2;
    this.tvCancellationResult3 = tvCancellationResult3;
    this.tvCancellationResult4 = tvCancellationResult4;
    this.tvCount = tvCount;
    this.uiToolbar = uiToolbar;
    this.viewDeleteAccountListBg = viewDeleteAccountListBg;
    this.viewDeleteAccountListBg2 = viewDeleteAccountListBg2;
    this.viewDeleteAccountListBg3 = viewDeleteAccountListBg3;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attaching is wanted. The root is added by hand
    // below, only after inflation, and that step requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // placed in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow the field order, and each failure leaves id naming the view that failed. For
    // example, if tv_count and uiToolbar are both absent, only tv_count is reported, because it is
    // checked first. A view found with the expected id but of another type throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.con_result_1;
      ConstraintLayout conResult1 = ViewBindings.findChildViewById(rootView, id);
      if (conResult1 == null) {
        break missingId;
      }

      id = R.id.con_result_2;
      ConstraintLayout conResult2 = ViewBindings.findChildViewById(rootView, id);
      if (conResult2 == null) {
        break missingId;
      }

      id = R.id.con_result_3;
      ConstraintLayout conResult3 = ViewBindings.findChildViewById(rootView, id);
      if (conResult3 == null) {
        break missingId;
      }

      id = R.id.con_result_4;
      ConstraintLayout conResult4 = ViewBindings.findChildViewById(rootView, id);
      if (conResult4 == null) {
        break missingId;
      }

      id = R.id.con_result_4_other;
      ConstraintLayout conResult4Other = ViewBindings.findChildViewById(rootView, id);
      if (conResult4Other == null) {
        break missingId;
      }

      // deleteAccountBtn is typed as TextView, so a view of any other class at this id fails the
      // cast.
      id = R.id.deleteAccountBtn;
      TextView deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.et_other_result;
      AppCompatEditText etOtherResult = ViewBindings.findChildViewById(rootView, id);
      if (etOtherResult == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancellation_1;
      ImageView ivCancellation1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancellation1 == null) {
        break missingId;
      }

      id = R.id.iv_cancellation_2;
      ImageView ivCancellation2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancellation2 == null) {
        break missingId;
      }

      id = R.id.iv_cancellation_3;
      ImageView ivCancellation3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancellation3 == null) {
        break missingId;
      }

      id = R.id.iv_cancellation_4;
      ImageView ivCancellation4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancellation4 == null) {
        break missingId;
      }

      id = R.id.rel_delete_account_btn;
      RelativeLayout relDeleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (relDeleteAccountBtn == null) {
        break missingId;
      }

      // This id comes from com.amazonaws.mobile.client.R instead of app.cyletec.R. The lookup
      // matches only a view carrying the integer that class defines.
      id = com.amazonaws.mobile.client.R.id.scrollView;
      // If no view under rootView carries that library integer, this returns null and the
      // exception names scrollView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_instructions_1;
      TextView tvCancellationInstructions1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationInstructions1 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_instructions_2;
      TextView tvCancellationInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationInstructions2 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_instructions_3;
      TextView tvCancellationInstructions3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationInstructions3 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_result_1;
      TextView tvCancellationResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationResult1 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_result_2;
      TextView tvCancellationResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationResult2 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_result_3;
      TextView tvCancellationResult3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationResult3 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_result_4;
      TextView tvCancellationResult4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationResult4 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      ConstraintLayout uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }

      id = R.id.view_delete_account_list_bg;
      View viewDeleteAccountListBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAccountListBg == null) {
        break missingId;
      }

      id = R.id.view_delete_account_list_bg_2;
      View viewDeleteAccountListBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAccountListBg2 == null) {
        break missingId;
      }

      id = R.id.view_delete_account_list_bg_3;
      View viewDeleteAccountListBg3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAccountListBg3 == null) {
        break missingId;
      }

      // All twenty-seven views follow the root in constructor order. Many neighbours share a type:
      // the ImageViews, the seven numbered TextViews, and the View backgrounds. Swapping two of
      // them still compiles but leaves fields pointing at the wrong views.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, baseTopbar, conResult1,
          conResult2, conResult3, conResult4, conResult4Other, deleteAccountBtn, etOtherResult,
          ivBack, ivCancellation1, ivCancellation2, ivCancellation3, ivCancellation4,
          relDeleteAccountBtn, scrollView, tvCancellationInstructions1, tvCancellationInstructions2,
          tvCancellationInstructions3, tvCancellationResult1, tvCancellationResult2,
          tvCancellationResult3, tvCancellationResult4, tvCount, uiToolbar, viewDeleteAccountListBg,
          viewDeleteAccountListBg2, viewDeleteAccountListBg3);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
