/*
 * Binds the list_item_os_package layout to typed view fields; its LinearLayout root also serves as
 * the layoutOsPackage field. The inflate overloads create the hierarchy and hand it to bind. bind
 * resolves seven child views by id in order, stops at the first missing one and throws with its
 * resource name. Otherwise it passes every view to the private constructor, and the binding holds
 * only these final references.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemOsPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPgAvantage;

  @NonNull
  public final Button btnSelectPackage;

  @NonNull
  public final CardView cvOsPackage;

  /**
   * Not a child view: bind assigns the root itself here, so layoutOsPackage and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutOsPackage;

  @NonNull
  public final RecyclerView rvAvantage;

  @NonNull
  public final TextView tvDiscountMessage;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final View view69;

  private ListItemOsPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPgAvantage, @NonNull Button btnSelectPackage,
      @NonNull CardView cvOsPackage, @NonNull LinearLayout layoutOsPackage,
      @NonNull RecyclerView rvAvantage, @NonNull TextView tvDiscountMessage,
      @NonNull TextView tvPackage, @NonNull View view69) {
    this.rootView = rootView;
    this.btnPgAvantage = btnPgAvantage;
    this.btnSelectPackage = btnSelectPackage;
    this.cvOsPackage = cvOsPackage;
    this.layoutOsPackage = layoutOsPackage;
    this.rvAvantage = rvAvantage;
    this.tvDiscountMessage = tvDiscountMessage;
    this.tvPackage = tvPackage;
    this.view69 = view69;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root rather than the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_os_package, parent, false);
    if (attachToParent) {
      // Precondition: a true attachToParent needs a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOsPackageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run in field order; with both cv_os_package and view69 missing, only the first is
      // seen and reported.
      id = R.id.btn_pg_avantage;
      ImageView btnPgAvantage = ViewBindings.findChildViewById(rootView, id);
      if (btnPgAvantage == null) {
        break missingId;
      }

      id = R.id.btn_select_package;
      Button btnSelectPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPackage == null) {
        break missingId;
      }

      id = R.id.cv_os_package;
      CardView cvOsPackage = ViewBindings.findChildViewById(rootView, id);
      if (cvOsPackage == null) {
        break missingId;
      }

      // Cast instead of lookup, so this step cannot break out of the block. A root that is not a
      // LinearLayout throws ClassCastException here, before rv_avantage is checked.
      LinearLayout layoutOsPackage = (LinearLayout) rootView;

      id = R.id.rv_avantage;
      RecyclerView rvAvantage = ViewBindings.findChildViewById(rootView, id);
      if (rvAvantage == null) {
        break missingId;
      }

      id = R.id.tv_discount_message;
      TextView tvDiscountMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMessage == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.view69;
      View view69 = ViewBindings.findChildViewById(rootView, id);
      if (view69 == null) {
        break missingId;
      }

      return new ListItemOsPackageBinding((LinearLayout) rootView, btnPgAvantage, btnSelectPackage,
          cvOsPackage, layoutOsPackage, rvAvantage, tvDiscountMessage, tvPackage, view69);
    }
    // id still holds the last assigned id, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
