/*
 * Binds the layout R.layout.dialog_os_avantages, whose root is a NestedScrollView, to one object
 * with six required child views. These are a Button, four TextViews and a plain View. inflate
 * builds the tree and always hands its root to bind. bind resolves the children by id and
 * constructs the instance only when all six are found; otherwise it throws an exception naming the
 * first missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Instances are immutable after construction, so holding one keeps the whole view tree reachable
 * for as long as the binding is referenced.
 */
public final class DialogOsAvantagesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDlgOsAvantages;

  @NonNull
  public final TextView tvAdvantageTitle;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvConditionBar;

  @NonNull
  public final TextView tvConditionTitle;

  @NonNull
  public final TextView tvDlgOsAvantages;

  @NonNull
  public final TextView tvDlgOsConditions;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private DialogOsAvantagesBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDlgOsAvantages, @NonNull TextView tvAdvantageTitle,
      @NonNull View tvConditionBar, @NonNull TextView tvConditionTitle,
      @NonNull TextView tvDlgOsAvantages, @NonNull TextView tvDlgOsConditions) {
    this.rootView = rootView;
    this.btnDlgOsAvantages = btnDlgOsAvantages;
    this.tvAdvantageTitle = tvAdvantageTitle;
    this.tvConditionBar = tvConditionBar;
    this.tvConditionTitle = tvConditionTitle;
    this.tvDlgOsAvantages = tvDlgOsAvantages;
    this.tvDlgOsConditions = tvDlgOsConditions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOsAvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOsAvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is only used to work out layout params; attachToRoot stays false
    // so the inflater returns the NestedScrollView itself. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_os_avantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOsAvantagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each overwrites id first, so a break leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.btn_dlg_os_avantages;
      Button btnDlgOsAvantages = ViewBindings.findChildViewById(rootView, id);
      if (btnDlgOsAvantages == null) {
        break missingId;
      }

      id = R.id.tv_advantage_title;
      TextView tvAdvantageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantageTitle == null) {
        break missingId;
      }

      id = R.id.tv_condition_bar;
      View tvConditionBar = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionBar == null) {
        break missingId;
      }

      id = R.id.tv_condition_title;
      TextView tvConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_dlg_os_avantages;
      TextView tvDlgOsAvantages = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgOsAvantages == null) {
        break missingId;
      }

      id = R.id.tv_dlg_os_conditions;
      TextView tvDlgOsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgOsConditions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new DialogOsAvantagesBinding((NestedScrollView) rootView, btnDlgOsAvantages,
          tvAdvantageTitle, tvConditionBar, tvConditionTitle, tvDlgOsAvantages, tvDlgOsConditions);
    }
    // If tv_condition_bar is missing, the two lookups before it succeed, id is
    // R.id.tv_condition_bar, and the message reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
