/*
 * Binds the layout_demands_empty layout, a ConstraintLayout holding a button, an image and two
 * TextViews. inflate builds the tree and bind looks up the four children by id in a fixed order.
 * Instances are created only by the private constructor once all four are found. A missing child
 * makes bind throw with its resource name.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class LayoutDemandsEmptyBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnElGoCreateDemand;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView86;

  /**
   * Private, so an instance always holds four non-null children found by bind.
   */
  private LayoutDemandsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnElGoCreateDemand, @NonNull ImageView imageView34,
      @NonNull TextView textView82, @NonNull TextView textView86) {
    this.rootView = rootView;
    this.btnElGoCreateDemand = btnElGoCreateDemand;
    this.imageView34 = imageView34;
    this.textView82 = textView82;
    this.textView86 = textView86;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result as the ConstraintLayout root; addView attaches it only when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_demands_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandsEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The button is checked first, then the image and the two texts. For example, if only
    // textView86 is missing, the first three lookups succeed and the message names textView86.
    missingId: {
      id = R.id.btn_el_go_create_demand;
      Button btnElGoCreateDemand = ViewBindings.findChildViewById(rootView, id);
      if (btnElGoCreateDemand == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new LayoutDemandsEmptyBinding((ConstraintLayout) rootView, btnElGoCreateDemand,
          imageView34, textView82, textView86);
    }
    // Uses the id of the first failed lookup, kept in id by the assignments above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
