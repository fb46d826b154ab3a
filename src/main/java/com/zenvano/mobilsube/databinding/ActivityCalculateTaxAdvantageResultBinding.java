/*
 * Binds the views of activity_calculate_tax_advantage_result but treats every child as optional.
 * bind looks up each id once, stores null for any it does not find, and always returns a binding.
 * Callers must null-check each public field, including toolbar, before use.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityCalculateTaxAdvantageResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind does not require it; a null here means the id was not found under the
   * root.
   */
  @Nullable
  public final LinearLayout ctaResultTableLayout;

  @Nullable
  public final ImageView ivCtaResultArrow;

  @Nullable
  public final RecyclerView rvCtaresult;

  @Nullable
  public final ToolbarMainBinding toolbar;

  @Nullable
  public final TextView txtCtaResultTop;

  private ActivityCalculateTaxAdvantageResultBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayout ctaResultTableLayout, @Nullable ImageView ivCtaResultArrow,
      @Nullable RecyclerView rvCtaresult, @Nullable ToolbarMainBinding toolbar,
      @Nullable TextView txtCtaResultTop) {
    this.rootView = rootView;
    this.ctaResultTableLayout = ctaResultTableLayout;
    this.ivCtaResultArrow = ivCtaResultArrow;
    this.rvCtaresult = rvCtaresult;
    this.toolbar = toolbar;
    this.txtCtaResultTop = txtCtaResultTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculateTaxAdvantageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateTaxAdvantageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below; a true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_calculate_tax_advantage_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateTaxAdvantageResultBinding bind(@NonNull View rootView) {
    // All views of this layout are optional, so missing ones are bound as null.
    LinearLayout ctaResultTableLayout = ViewBindings.findChildViewById(rootView, R.id.cta_result_table_layout);

    ImageView ivCtaResultArrow = ViewBindings.findChildViewById(rootView, R.id.iv_cta_result_arrow);

    RecyclerView rvCtaresult = ViewBindings.findChildViewById(rootView, R.id.rv_ctaresult);

    View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    // Builds the nested binding only when the toolbar view exists, so bind is never called with
    // null; otherwise toolbar stays null.
    ToolbarMainBinding binding_toolbar = toolbar != null ? ToolbarMainBinding.bind(toolbar) : null;

    TextView txtCtaResultTop = ViewBindings.findChildViewById(rootView, R.id.txt_cta_result_top);

    return new ActivityCalculateTaxAdvantageResultBinding((ConstraintLayout) rootView,
        ctaResultTableLayout, ivCtaResultArrow, rvCtaresult, binding_toolbar, txtCtaResultTop);
  }
}
