/*
 * Binds the views of the demand creation layout to typed fields: a button, a TextView, five
 * project CustomTextView children and a toolbar that is wrapped in its own binding. inflate
 * creates the root and hands it to bind. bind looks up each child in a fixed order and returns an
 * instance only when all are present. The first missing child stops the search and is reported as
 * a NullPointerException naming its resource.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

public final class ActivityCreateDemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateDemand;

  /**
   * Typed as the project's CustomTextView. The lookup casts to this class, so a plain TextView at
   * this id would fail with ClassCastException; the same holds for the other four ct fields.
   */
  @NonNull
  public final CustomTextView ctComplaintContent;

  @NonNull
  public final CustomTextView ctComplaintSubject;

  @NonNull
  public final CustomTextView ctDemandContent;

  @NonNull
  public final CustomTextView ctDemandProduct;

  @NonNull
  public final CustomTextView ctDemandType;

  @NonNull
  public final TextView textView71;

  /**
   * Holds the binding built from the toolbar child rather than the raw view.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityCreateDemandBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateDemand, @NonNull CustomTextView ctComplaintContent,
      @NonNull CustomTextView ctComplaintSubject, @NonNull CustomTextView ctDemandContent,
      @NonNull CustomTextView ctDemandProduct, @NonNull CustomTextView ctDemandType,
      @NonNull TextView textView71, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.btnCreateDemand = btnCreateDemand;
    this.ctComplaintContent = ctComplaintContent;
    this.ctComplaintSubject = ctComplaintSubject;
    this.ctDemandContent = ctDemandContent;
    this.ctDemandProduct = ctDemandProduct;
    this.ctDemandType = ctDemandType;
    this.textView71 = textView71;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_create_demand, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDemandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup. For example, a missing ct_demand_type stops the
    // search there, and textView71 and the toolbar are never looked up.
    missingId: {
      id = R.id.btn_create_demand;
      Button btnCreateDemand = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDemand == null) {
        break missingId;
      }

      id = R.id.ct_complaint_content;
      CustomTextView ctComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (ctComplaintContent == null) {
        break missingId;
      }

      id = R.id.ct_complaint_subject;
      CustomTextView ctComplaintSubject = ViewBindings.findChildViewById(rootView, id);
      if (ctComplaintSubject == null) {
        break missingId;
      }

      id = R.id.ct_demand_content;
      CustomTextView ctDemandContent = ViewBindings.findChildViewById(rootView, id);
      if (ctDemandContent == null) {
        break missingId;
      }

      id = R.id.ct_demand_product;
      CustomTextView ctDemandProduct = ViewBindings.findChildViewById(rootView, id);
      if (ctDemandProduct == null) {
        break missingId;
      }

      id = R.id.ct_demand_type;
      CustomTextView ctDemandType = ViewBindings.findChildViewById(rootView, id);
      if (ctDemandType == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is only passed to ToolbarMainBinding.bind after the null
      // check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The cast to ConstraintLayout runs only after all eight lookups succeed.
      return new ActivityCreateDemandBinding((ConstraintLayout) rootView, btnCreateDemand,
          ctComplaintContent, ctComplaintSubject, ctDemandContent, ctDemandProduct, ctDemandType,
          textView71, binding_toolbar);
    }
    // This reports the first missing view, e.g. "Missing required view with ID:
    // com.zenvano.mobilsube:id/btn_create_demand".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking a required view must catch
    // NullPointerException, since that is the type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
