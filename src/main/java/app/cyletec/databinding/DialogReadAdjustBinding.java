/*
 * Binds the dialog_read_adjust layout to typed fields. The root is a FrameLayout holding eleven
 * required children: a custom BkTextSizeSeekBar, a RecyclerView, four RadioButtons, several
 * layouts, an ImageView and a plain View. inflate builds the tree and hands its root to bind. bind
 * looks each child up by ID in a fixed order and builds the instance only when all eleven exist,
 * so its fields are never null. On the first failed lookup it throws instead.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkTextSizeSeekBar;

public final class DialogReadAdjustBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout conDownload;

  /**
   * Typed as the custom BkTextSizeSeekBar, so the view with ID font_seek_bar must be that class or
   * a subclass of it.
   */
  @NonNull
  public final BkTextSizeSeekBar fontSeekBar;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final RadioButton rbAdjustBlack;

  @NonNull
  public final RadioButton rbAdjustCustomColor2;

  @NonNull
  public final RadioButton rbAdjustCustomColor3;

  @NonNull
  public final RadioButton rbAdjustWhite;

  @NonNull
  public final RecyclerView recyclerViewFont;

  @NonNull
  public final RelativeLayout relUnlockFont;

  /**
   * Typed only as View, so any widget with ID view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Keeps the given references without checking them; only bind ensures none of them is null.
   */
  public DialogReadAdjustBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout conDownload, @NonNull BkTextSizeSeekBar fontSeekBar,
      @NonNull ImageView ivCrown, @NonNull LinearLayout llAdjust,
      @NonNull RadioButton rbAdjustBlack, @NonNull RadioButton rbAdjustCustomColor2,
      @NonNull RadioButton rbAdjustCustomColor3, @NonNull RadioButton rbAdjustWhite,
      @NonNull RecyclerView recyclerViewFont, @NonNull RelativeLayout relUnlockFont,
      @NonNull View view) {
    this.rootView = rootView;
    this.conDownload = conDownload;
    this.fontSeekBar = fontSeekBar;
    this.ivCrown = ivCrown;
    this.llAdjust = llAdjust;
    this.rbAdjustBlack = rbAdjustBlack;
    this.rbAdjustCustomColor2 = rbAdjustCustomColor2;
    this.rbAdjustCustomColor3 = rbAdjustCustomColor3;
    this.rbAdjustWhite = rbAdjustWhite;
    this.recyclerViewFont = recyclerViewFont;
    this.relUnlockFont = relUnlockFont;
    this.view = view;
  }

  /**
   * Covariant override: callers get the FrameLayout root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only decides which kind of layout parameters
    // the root receives.
    View root = inflater.inflate(R.layout.dialog_read_adjust, parent, false);
    // attachToParent true needs a non-null parent; with null this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogReadAdjustBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out skips the return and reaches the throw with id set to the lookup that failed.
    // Example: if iv_crown and rel_unlock_font are both absent, only iv_crown is reported, since
    // it comes earlier.
    missingId: {
      id = R.id.con_download;
      ConstraintLayout conDownload = ViewBindings.findChildViewById(rootView, id);
      if (conDownload == null) {
        break missingId;
      }

      id = R.id.font_seek_bar;
      // The generic lookup casts here. A view with this ID of another class throws
      // ClassCastException rather than being reported as missing.
      BkTextSizeSeekBar fontSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ll_adjust;
      LinearLayout llAdjust = ViewBindings.findChildViewById(rootView, id);
      if (llAdjust == null) {
        break missingId;
      }

      id = R.id.rb_adjust_black;
      RadioButton rbAdjustBlack = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustBlack == null) {
        break missingId;
      }

      id = R.id.rb_adjust_custom_color2;
      RadioButton rbAdjustCustomColor2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustCustomColor2 == null) {
        break missingId;
      }

      id = R.id.rb_adjust_custom_color3;
      RadioButton rbAdjustCustomColor3 = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustCustomColor3 == null) {
        break missingId;
      }

      id = R.id.rb_adjust_white;
      RadioButton rbAdjustWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustWhite == null) {
        break missingId;
      }

      id = R.id.recyclerViewFont;
      RecyclerView recyclerViewFont = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFont == null) {
        break missingId;
      }

      id = R.id.rel_unlock_font;
      RelativeLayout relUnlockFont = ViewBindings.findChildViewById(rootView, id);
      if (relUnlockFont == null) {
        break missingId;
      }

      // Matches a descendant with this ID whatever its class, because the target type is View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. rootView must be a FrameLayout or the cast
      // throws ClassCastException.
      return new DialogReadAdjustBinding((FrameLayout) rootView, conDownload, fontSeekBar, ivCrown,
          llAdjust, rbAdjustBlack, rbAdjustCustomColor2, rbAdjustCustomColor3, rbAdjustWhite,
          recyclerViewFont, relUnlockFont, view);
    }
    // getResourceName gives the full package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
