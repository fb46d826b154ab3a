/*
 * Gives typed access to the list_item_payment row: a ConstraintLayout root holding an ImageView,
 * three TextViews for the payment's date, pension name and value, and a View, view23. inflate
 * creates the tree from the layout resource and passes it to bind. bind resolves the five children
 * one after another and builds the binding only once all five are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView tvItemPaymentDate;

  @NonNull
  public final TextView tvItemPaymentPensionName;

  @NonNull
  public final TextView tvItemPaymentValue;

  @NonNull
  public final View view23;

  private ListItemPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView17, @NonNull TextView tvItemPaymentDate,
      @NonNull TextView tvItemPaymentPensionName, @NonNull TextView tvItemPaymentValue,
      @NonNull View view23) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.tvItemPaymentDate = tvItemPaymentDate;
    this.tvItemPaymentPensionName = tvItemPaymentPensionName;
    this.tvItemPaymentValue = tvItemPaymentValue;
    this.view23 = view23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The returned root has to be added
    // to a container, for example by a list adapter, before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added below, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.list_item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Since id is reassigned before each search, it always refers to the view that was just looked
    // for. That makes the break target report exactly the view that failed.
    missingId: {
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.tv_item_payment_date;
      TextView tvItemPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_item_payment_pension_name;
      TextView tvItemPaymentPensionName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPaymentPensionName == null) {
        break missingId;
      }

      id = R.id.tv_item_payment_value;
      TextView tvItemPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPaymentValue == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      // The binding's root is the very view passed in, cast to ConstraintLayout. getRoot returns
      // this same object, so callers hand that view to their container.
      return new ListItemPaymentBinding((ConstraintLayout) rootView, imageView17, tvItemPaymentDate,
          tvItemPaymentPensionName, tvItemPaymentValue, view23);
    }
    // The message names the missing view, for example "com.zenvano.mobilsube:id/view23".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a layout that lacks an expected id. A caller that
    // catches it gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
