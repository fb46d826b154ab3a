/*
 * Binds the activity_additional_benefits layout: a ConstraintLayout root holding a RecyclerView
 * and an included toolbar, which is wrapped in its own binding. inflate creates the tree and
 * passes it to bind. bind looks up both children by id and throws NullPointerException naming the
 * first one missing, so a returned binding has both fields set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityAdditionalBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEndorsement;

  /**
   * A nested binding over the included toolbar, not the raw View.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  private ActivityAdditionalBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEndorsement, @NonNull ToolbarWithTitleCardBinding toolbar) {
    this.rootView = rootView;
    this.rvEndorsement = rvEndorsement;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still takes layout params from parent. Attaching is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_additional_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalBenefitsBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    // rv_endorsement is checked before toolbar, so if both are missing the error names
    // rv_endorsement.
    missingId: {
      id = R.id.rv_endorsement;
      RecyclerView rvEndorsement = ViewBindings.findChildViewById(rootView, id);
      if (rvEndorsement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      // The root is cast after both lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityAdditionalBenefitsBinding((ConstraintLayout) rootView, rvEndorsement,
          binding_toolbar);
    }
    // The id left by the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
