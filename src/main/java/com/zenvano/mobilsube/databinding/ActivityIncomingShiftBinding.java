/*
 * Binds the activity_incoming_shift layout to typed fields: three label/value TextView pairs
 * (amount, date, title) and a toolbar. inflate creates the view tree from the layout and forwards
 * it to bind. bind checks each required child in a fixed order and builds the instance only if
 * every one is present. The root ConstraintLayout is exposed twice: privately through getRoot and
 * publicly as main.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityIncomingShiftBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root for this field and for main, so both point
   * at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView. It is public so callers can reach the root by its
   * layout ID name.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountValue;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDateValue;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleValue;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  private ActivityIncomingShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView textViewAmount,
      @NonNull TextView textViewAmountValue, @NonNull TextView textViewDate,
      @NonNull TextView textViewDateValue, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitleValue, @NonNull ToolbarWithTitleCardBinding toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.textViewAmount = textViewAmount;
    this.textViewAmountValue = textViewAmountValue;
    this.textViewDate = textViewDate;
    this.textViewDateValue = textViewDateValue;
    this.textViewTitle = textViewTitle;
    this.textViewTitleValue = textViewTitleValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind needs.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_incoming_shift, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingShiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view. Checks run in the
    // order amount, amount value, date, date value, title, title value, toolbar. For example, if
    // both textView_date and toolbar are absent, the error names textView_date.
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any
      // missing child can be reported.
      ConstraintLayout main = (ConstraintLayout) rootView;
      id = R.id.textView_amount;
      // findChildViewById is generic, so the assignment casts the result to TextView. A view with
      // this ID but of another type would throw ClassCastException here instead of being reported
      // as missing.
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_amount_value;
      TextView textViewAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountValue == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_date_value;
      TextView textViewDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateValue == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_title_value;
      TextView textViewTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is handed to ToolbarWithTitleCardBinding.bind, and only that nested
      // binding is stored.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      // main is passed twice, once as the private root and once as the public main field.
      return new ActivityIncomingShiftBinding(main, main, textViewAmount, textViewAmountValue, textViewDate, textViewDateValue, textViewTitle, textViewTitleValue, binding_toolbar);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
