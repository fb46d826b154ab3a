/*
 * Binds the list_item_cta_monthly layout, exposing its two EditText fields and their two label
 * TextViews as final references. inflate loads the layout and passes its root to bind, which
 * checks that all four children exist and then builds the binding through the private constructor.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemCtaMonthlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable fields are exposed directly; this class attaches no listeners and sets no text of
   * its own.
   */
  @NonNull
  public final EditText etCtaFirstMonthly;

  @NonNull
  public final EditText etCtaSecondMonthly;

  @NonNull
  public final TextView txCtaFirstMonthlyLabel;

  @NonNull
  public final TextView txCtaSecondMonthlyLabel;

  private ListItemCtaMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCtaFirstMonthly, @NonNull EditText etCtaSecondMonthly,
      @NonNull TextView txCtaFirstMonthlyLabel, @NonNull TextView txCtaSecondMonthlyLabel) {
    this.rootView = rootView;
    this.etCtaFirstMonthly = etCtaFirstMonthly;
    this.etCtaSecondMonthly = etCtaSecondMonthly;
    this.txCtaFirstMonthlyLabel = txCtaFirstMonthlyLabel;
    this.txCtaSecondMonthlyLabel = txCtaSecondMonthlyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCtaMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCtaMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_cta_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCtaMonthlyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups check the first field, then the second field, then the two labels; if both
      // EditTexts are missing, only et_cta_first_monthly is reported.
      id = R.id.et_cta_first_monthly;
      EditText etCtaFirstMonthly = ViewBindings.findChildViewById(rootView, id);
      if (etCtaFirstMonthly == null) {
        break missingId;
      }

      id = R.id.et_cta_second_monthly;
      EditText etCtaSecondMonthly = ViewBindings.findChildViewById(rootView, id);
      if (etCtaSecondMonthly == null) {
        break missingId;
      }

      id = R.id.tx_cta_first_monthly_label;
      TextView txCtaFirstMonthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCtaFirstMonthlyLabel == null) {
        break missingId;
      }

      id = R.id.tx_cta_second_monthly_label;
      TextView txCtaSecondMonthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCtaSecondMonthlyLabel == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all four children were found.
      return new ListItemCtaMonthlyBinding((ConstraintLayout) rootView, etCtaFirstMonthly,
          etCtaSecondMonthly, txCtaFirstMonthlyLabel, txCtaSecondMonthlyLabel);
    }
    // Turns the failing numeric id into its resource name. For example, when only the second label
    // is missing, the message ends in id/tx_cta_second_monthly_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
