/*
 * Binds the activity_income_information layout to typed fields. inflate builds the view tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up two RecyclerViews and the
 * toolbar by ID, wraps the toolbar in its own ToolbarWithTitleCardBinding, and returns an instance
 * that holds them all. If a required view is missing, bind throws a NullPointerException naming
 * that ID, so the layout file and this class must list the same IDs.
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

public final class ActivityIncomeInformationBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same cast root for both this field and the public rootView, so
   * the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIncomeInfoAction;

  @NonNull
  public final RecyclerView rvIncomeInformation;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  private ActivityIncomeInformationBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvIncomeInfoAction,
      @NonNull RecyclerView rvIncomeInformation, @NonNull ToolbarWithTitleCardBinding toolbar) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rvIncomeInfoAction = rvIncomeInfoAction;
    this.rvIncomeInformation = rvIncomeInformation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityIncomeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_income_information, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. Breaking out of this labeled block
    // therefore leaves id set to the view that was not found, and the code after the block reports
    // it.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.rv_income_info_action;
      RecyclerView rvIncomeInfoAction = ViewBindings.findChildViewById(rootView, id);
      if (rvIncomeInfoAction == null) {
        break missingId;
      }

      id = R.id.rv_income_information;
      RecyclerView rvIncomeInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvIncomeInformation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is not stored. Only the nested binding built from it is kept in the
      // field.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      return new ActivityIncomeInformationBinding(rootView_, rootView_, rvIncomeInfoAction,
          rvIncomeInformation, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
