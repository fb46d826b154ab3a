/*
 * Wraps one row of the list_item_paylist layout, whose root is a ShadowView, exposing a
 * RadioButton, four TextViews and a View. Building the views and binding them are separate steps.
 * inflate builds the tree and passes its root to bind, and bind can also be given a row view
 * created elsewhere. Every field is final and set once in the private constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ListItemPaylistBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final RadioButton rbRegularPayDate;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView tvRegularPayAmount;

  @NonNull
  public final TextView tvRegularPayDate;

  @NonNull
  public final TextView tvRegularPayName;

  @NonNull
  public final View view46;

  private ListItemPaylistBinding(@NonNull ShadowView rootView,
      @NonNull RadioButton rbRegularPayDate, @NonNull TextView textView81,
      @NonNull TextView tvRegularPayAmount, @NonNull TextView tvRegularPayDate,
      @NonNull TextView tvRegularPayName, @NonNull View view46) {
    this.rootView = rootView;
    this.rbRegularPayDate = rbRegularPayDate;
    this.textView81 = textView81;
    this.tvRegularPayAmount = tvRegularPayAmount;
    this.tvRegularPayDate = tvRegularPayDate;
    this.tvRegularPayName = tvRegularPayName;
    this.view46 = view46;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the row itself. If the inflater were
    // asked to attach, it would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.list_item_paylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaylistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six lookups one shared error path. Any failed search breaks out
    // with id still holding its resource id, and the checks run from rb_regular_pay_date down to
    // view46.
    missingId: {
      id = R.id.rb_regular_pay_date;
      RadioButton rbRegularPayDate = ViewBindings.findChildViewById(rootView, id);
      if (rbRegularPayDate == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.tv_regular_pay_amount;
      TextView tvRegularPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_regular_pay_date;
      TextView tvRegularPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPayDate == null) {
        break missingId;
      }

      id = R.id.tv_regular_pay_name;
      TextView tvRegularPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPayName == null) {
        break missingId;
      }

      id = R.id.view46;
      View view46 = ViewBindings.findChildViewById(rootView, id);
      if (view46 == null) {
        break missingId;
      }

      // The ShadowView root comes from a cast, not a lookup. If this layout's root is some other
      // class, ClassCastException is thrown here, before any binding exists.
      return new ListItemPaylistBinding((ShadowView) rootView, rbRegularPayDate, textView81,
          tvRegularPayAmount, tvRegularPayDate, tvRegularPayName, view46);
    }
    // The error names the view's resource, for example "com.zenvano.mobilsube:id/tv_regular_pay_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built only on the failure path, so a successful bind never touches Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
