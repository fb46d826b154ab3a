/*
 * Holds direct references to every required view of the activity_pay_list layout, so callers skip
 * repeated id lookups. Both inflate methods end in bind, which finds each child by id and only
 * then calls the private constructor. The toolbar child is stored as its own nested binding, not
 * as a plain view. If a required view is absent, bind throws instead of returning a partly filled
 * object, so every public field is non-null once an instance exists.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityPayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegPayOk;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView rvRegularPaylist;

  /**
   * Nested binding for the toolbar child; the raw view found by id is not kept as a field.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvTotalRegularPay;

  private ActivityPayListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegPayOk,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull RecyclerView rvRegularPaylist,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvTotalRegularPay) {
    this.rootView = rootView;
    this.btnRegPayOk = btnRegPayOk;
    this.clInfo = clInfo;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.rvRegularPaylist = rvRegularPaylist;
    this.toolbar = toolbar;
    this.tvTotalRegularPay = tvTotalRegularPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens below. parent is still passed
    // so the inflater can build layout params from it. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still set to the lookup that failed. For example, if btn_reg_pay_ok is
    // found but cl_info is not, id equals R.id.cl_info and the message names that resource.
    missingId: {
      id = R.id.btn_reg_pay_ok;
      Button btnRegPayOk = ViewBindings.findChildViewById(rootView, id);
      if (btnRegPayOk == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.rv_regular_paylist;
      RecyclerView rvRegularPaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvRegularPaylist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and passed to the nested binding's bind, which
      // resolves the toolbar's own children.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_total_regular_pay;
      TextView tvTotalRegularPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRegularPay == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view exception.
      return new ActivityPayListBinding((ConstraintLayout) rootView, btnRegPayOk, clInfo,
          imageView5, imageView6, rvRegularPaylist, binding_toolbar, tvTotalRegularPay);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
