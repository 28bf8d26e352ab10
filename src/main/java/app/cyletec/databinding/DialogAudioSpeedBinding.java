/*
 * Binds the dialog_audio_speed layout to typed references: a BkAudioSeekBar from
 * app.cyletec.widget, two ConstraintLayouts, an ImageView, a Space, a TextView and a View. inflate
 * creates the tree from that layout, then bind finds each of the seven children by ID. It builds
 * the instance only when none is missing; otherwise it throws a NullPointerException with the
 * missing ID's resource name.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkAudioSeekBar;

public final class DialogAudioSpeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the project's seek bar class, so the view carrying this ID must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BkAudioSeekBar bkAudioSeekBar;

  @NonNull
  public final ConstraintLayout conAdjustColor;

  @NonNull
  public final ConstraintLayout conReset;

  @NonNull
  public final ImageView ivResetAudio;

  /**
   * Typed as android.widget.Space, so the space ID must sit on a Space element rather than on any
   * View.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvResetAudio;

  @NonNull
  public final View view;

  public DialogAudioSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BkAudioSeekBar bkAudioSeekBar, @NonNull ConstraintLayout conAdjustColor,
      @NonNull ConstraintLayout conReset, @NonNull ImageView ivResetAudio,
      @NonNull Space space, @NonNull TextView tvResetAudio, @NonNull View view) {
    this.rootView = rootView;
    this.bkAudioSeekBar = bkAudioSeekBar;
    this.conAdjustColor = conAdjustColor;
    this.conReset = conReset;
    this.ivResetAudio = ivResetAudio;
    this.space = space;
    this.tvResetAudio = tvResetAudio;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only if asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_audio_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // The checks start with bkAudioSeekBar; if it and tvResetAudio are both missing, the message
    // names bkAudioSeekBar.
    missingId: {
      id = R.id.bkAudioSeekBar;
      BkAudioSeekBar bkAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (bkAudioSeekBar == null) {
        break missingId;
      }

      id = R.id.conAdjustColor;
      ConstraintLayout conAdjustColor = ViewBindings.findChildViewById(rootView, id);
      if (conAdjustColor == null) {
        break missingId;
      }

      id = R.id.conReset;
      ConstraintLayout conReset = ViewBindings.findChildViewById(rootView, id);
      if (conReset == null) {
        break missingId;
      }

      id = R.id.ivResetAudio;
      ImageView ivResetAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivResetAudio == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvResetAudio;
      TextView tvResetAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvResetAudio == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new DialogAudioSpeedBinding((ConstraintLayout) rootView, bkAudioSeekBar,
          conAdjustColor, conReset, ivResetAudio, space, tvResetAudio, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
