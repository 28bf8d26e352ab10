/*
 * Wraps the layout_collection_guest layout: a LinearLayout root exposed both as rootView and as
 * ibGuestLinearLayout, plus one child LinearLayout. bind must find that child under the root, or
 * it throws. Both inflate overloads end in bind.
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

import app.cyletec.R;

public final class LayoutCollectionGuestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectionEmptyLinearLayouut;

  @NonNull
  public final LinearLayout ibGuestLinearLayout;

  public LayoutCollectionGuestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectionEmptyLinearLayouut, @NonNull LinearLayout ibGuestLinearLayout) {
    this.rootView = rootView;
    this.collectionEmptyLinearLayouut = collectionEmptyLinearLayouut;
    this.ibGuestLinearLayout = ibGuestLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root for bind. Attaching to a null parent would
    // throw NullPointerException in addView.
    View root = inflater.inflate(R.layout.layout_collection_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.collection_empty_linear_layouut;
      // This is the only lookup in bind, so a break here is the only way to reach the exception,
      // and id then names collection_empty_linear_layouut.
      LinearLayout collectionEmptyLinearLayouut = ViewBindings.findChildViewById(rootView, id);
      if (collectionEmptyLinearLayouut == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a search, so it is the same object as rootView
      // and cannot be missing.
      LinearLayout ibGuestLinearLayout = (LinearLayout) rootView;

      return new LayoutCollectionGuestBinding((LinearLayout) rootView, collectionEmptyLinearLayouut,
          ibGuestLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
