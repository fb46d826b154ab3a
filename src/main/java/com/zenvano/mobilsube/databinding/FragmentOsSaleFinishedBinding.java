/*
 * Holds typed references to the views of the fragment_os_sale_finished layout, whose root is a
 * LinearLayout. Callers get an instance from either inflate overload, which inflates the layout
 * and passes its root to bind, or by calling bind directly on a root that is already inflated.
 * bind looks up all nine child views by id and fails at once if any is absent, so every public
 * field is non-null once construction succeeds.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.WormIndicator.WormDotsIndicator;

public final class FragmentOsSaleFinishedBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which gives it back typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOsConfirm;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final WormDotsIndicator irOs;

  @NonNull
  public final LinearLayout llOsMain;

  @NonNull
  public final LinearLayout llOsResult;

  @NonNull
  public final ViewPager2 rvOsSuggestProducts;

  @NonNull
  public final TextView tvOsConIvt;

  @NonNull
  public final TextView tvOsConKvkk;

  @NonNull
  public final TextView tvOsResult;

  /**
   * Private so that bind is the only caller, which guarantees every argument is a view that was
   * actually found in the layout.
   */
  private FragmentOsSaleFinishedBinding(@NonNull LinearLayout rootView, @NonNull Button btnOsConfirm,
      @NonNull ImageView imageView40, @NonNull WormDotsIndicator irOs,
      @NonNull LinearLayout llOsMain, @NonNull LinearLayout llOsResult,
      @NonNull ViewPager2 rvOsSuggestProducts, @NonNull TextView tvOsConIvt,
      @NonNull TextView tvOsConKvkk, @NonNull TextView tvOsResult) {
    this.rootView = rootView;
    this.btnOsConfirm = btnOsConfirm;
    this.imageView40 = imageView40;
    this.irOs = irOs;
    this.llOsMain = llOsMain;
    this.llOsResult = llOsResult;
    this.rvOsSuggestProducts = rvOsSuggestProducts;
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
  public static FragmentOsSaleFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsSaleFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the call returns the layout's own
    // root rather than the parent, while a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_os_sale_finished, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsSaleFinishedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // This is a labelled block, and each lookup that returns null breaks to the code after it with
    // id still holding the id that failed. For example, if imageView40 is absent, id equals
    // R.id.imageView40 and no later lookups run. Lookups go in field order, so only the first
    // missing view is reported.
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

      id = R.id.ir_os;
      WormDotsIndicator irOs = ViewBindings.findChildViewById(rootView, id);
      if (irOs == null) {
        break missingId;
      }

      id = R.id.ll_os_main;
      LinearLayout llOsMain = ViewBindings.findChildViewById(rootView, id);
      if (llOsMain == null) {
        break missingId;
      }

      id = R.id.ll_os_result;
      LinearLayout llOsResult = ViewBindings.findChildViewById(rootView, id);
      if (llOsResult == null) {
        break missingId;
      }

      id = R.id.rv_os_suggest_products;
      ViewPager2 rvOsSuggestProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvOsSuggestProducts == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentOsSaleFinishedBinding((LinearLayout) rootView, btnOsConfirm, imageView40,
          irOs, llOsMain, llOsResult, rvOsSuggestProducts, tvOsConIvt, tvOsConKvkk, tvOsResult);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
