/*
 * Holds references to the views of the topic_detail_camps_layout layout, whose top element is a
 * RelativeLayout. inflate creates the tree and hands it to bind. bind checks six child ids in turn
 * and either returns an object holding all of them or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class TopicDetailCampsLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout campsAll;

  @NonNull
  public final RelativeLayout campsBlue;

  @NonNull
  public final RelativeLayout campsRed;

  /**
   * bind assigns the element with id constraintLayout3 to a LinearLayout variable, so any other
   * widget type under that id makes the assignment throw ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View viewSliders1;

  public TopicDetailCampsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout campsAll, @NonNull RelativeLayout campsBlue,
      @NonNull RelativeLayout campsRed, @NonNull LinearLayout constraintLayout3,
      @NonNull TextView tv1, @NonNull View viewSliders1) {
    this.rootView = rootView;
    this.campsAll = campsAll;
    this.campsBlue = campsBlue;
    this.campsRed = campsRed;
    this.constraintLayout3 = constraintLayout3;
    this.tv1 = tv1;
    this.viewSliders1 = viewSliders1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailCampsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailCampsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout parameters. Because attachment is
    // false, the returned view is the root itself, which bind requires. Adding it to the parent
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_detail_camps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailCampsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with a single
    // break, leaving id set to the id that failed.
    missingId: {
      id = R.id.camps_all;
      RelativeLayout campsAll = ViewBindings.findChildViewById(rootView, id);
      if (campsAll == null) {
        break missingId;
      }

      id = R.id.camps_blue;
      RelativeLayout campsBlue = ViewBindings.findChildViewById(rootView, id);
      if (campsBlue == null) {
        break missingId;
      }

      id = R.id.camps_red;
      RelativeLayout campsRed = ViewBindings.findChildViewById(rootView, id);
      if (campsRed == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_sliders_1;
      View viewSliders1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSliders1 == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a missing child is reported before a
      // wrong root type would be.
      return new TopicDetailCampsLayoutBinding((RelativeLayout) rootView, campsAll, campsBlue,
          campsRed, constraintLayout3, tv1, viewSliders1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
