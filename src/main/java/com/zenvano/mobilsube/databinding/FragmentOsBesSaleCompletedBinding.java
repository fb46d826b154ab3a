/*
 * Holds the views of the fragment_os_bes_sale_completed layout: a LinearLayout root with six
 * required children. It follows the same inflate-then-bind route as the other bindings here. Both
 * inflate overloads end in bind, which checks each ID in turn and either builds a fully populated
 * instance or throws, naming the missing ID.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentOsBesSaleCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOsConfirm;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final LinearLayout llOsResult;

  @NonNull
  public final TextView tvOsConIvt;

  @NonNull
  public final TextView tvOsConKvkk;

  @NonNull
  public final TextView tvOsResult;

  /**
   * Only bind calls this, after confirming that all six views exist.
   */
  private FragmentOsBesSaleCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOsConfirm, @NonNull ImageView imageView40,
      @NonNull LinearLayout llOsResult, @NonNull TextView tvOsConIvt,
      @NonNull TextView tvOsConKvkk, @NonNull TextView tvOsResult) {
    this.rootView = rootView;
    this.btnOsConfirm = btnOsConfirm;
    this.imageView40 = imageView40;
    this.llOsResult = llOsResult;
    this.tvOsConIvt = tvOsConIvt;
    this.tvOsConKvkk = tvOsConKvkk;
    this.tvOsResult = tvOsResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOsBesSaleCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsBesSaleCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching, if requested, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_os_bes_sale_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsBesSaleCompletedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // After a break, id still names the failed lookup; if tv_os_con_kvkk is absent, four lookups
    // have already succeeded and tv_os_result is never looked up.
    missingId: {
      id = R.id.btn_os_confirm;
      Button btnOsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOsConfirm == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.ll_os_result;
      LinearLayout llOsResult = ViewBindings.findChildViewById(rootView, id);
      if (llOsResult == null) {
        break missingId;
      }

      id = R.id.tv_os_con_ivt;
      TextView tvOsConIvt = ViewBindings.findChildViewById(rootView, id);
      if (tvOsConIvt == null) {
        break missingId;
      }

      id = R.id.tv_os_con_kvkk;
      TextView tvOsConKvkk = ViewBindings.findChildViewById(rootView, id);
      if (tvOsConKvkk == null) {
        break missingId;
      }

      id = R.id.tv_os_result;
      TextView tvOsResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOsResult == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; calling bind on any other root
      // View throws a ClassCastException here.
      return new FragmentOsBesSaleCompletedBinding((LinearLayout) rootView, btnOsConfirm,
          imageView40, llOsResult, tvOsConIvt, tvOsConKvkk, tvOsResult);
    }
    // The numeric ID is turned into its resource name, so the exception message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
