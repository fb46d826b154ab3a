/*
 * Gives typed access to the six child views of the list_item_psresult_card layout: two buttons, a
 * nested RecyclerView, a title TextView, an inner ConstraintLayout and a plain View. The inflate
 * overloads build the view tree and hand it to bind, which resolves each child once. bind either
 * returns a complete binding or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemPsresultCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPsProductDetail;

  @NonNull
  public final Button btnPsProductOnlineSale;

  /**
   * bind only finds this nested list; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPsresultDetail;

  @NonNull
  public final TextView tvPsResultName;

  @NonNull
  public final ConstraintLayout vPsResult;

  @NonNull
  public final View view21;

  private ListItemPsresultCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPsProductDetail, @NonNull Button btnPsProductOnlineSale,
      @NonNull RecyclerView rvPsresultDetail, @NonNull TextView tvPsResultName,
      @NonNull ConstraintLayout vPsResult, @NonNull View view21) {
    this.rootView = rootView;
    this.btnPsProductDetail = btnPsProductDetail;
    this.btnPsProductOnlineSale = btnPsProductOnlineSale;
    this.rvPsresultDetail = rvPsresultDetail;
    this.tvPsResultName = tvPsResultName;
    this.vPsResult = vPsResult;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPsresultCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the inflater ignores layout_ attributes on the
    // root and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPsresultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_psresult_card, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater derived from parent, so the card keeps its
      // declared width and height.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPsresultCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, so if several views are missing only the first one in this
    // order is reported.
    missingId: {
      id = R.id.btn_ps_productDetail;
      Button btnPsProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnPsProductDetail == null) {
        break missingId;
      }

      id = R.id.btn_ps_productOnlineSale;
      Button btnPsProductOnlineSale = ViewBindings.findChildViewById(rootView, id);
      if (btnPsProductOnlineSale == null) {
        break missingId;
      }

      id = R.id.rv_psresult_detail;
      RecyclerView rvPsresultDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPsresultDetail == null) {
        break missingId;
      }

      id = R.id.tv_ps_result_name;
      TextView tvPsResultName = ViewBindings.findChildViewById(rootView, id);
      if (tvPsResultName == null) {
        break missingId;
      }

      id = R.id.v_ps_result;
      // findChildViewById searches only the children of rootView, so the root itself never matches
      // this id.
      ConstraintLayout vPsResult = ViewBindings.findChildViewById(rootView, id);
      if (vPsResult == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      return new ListItemPsresultCardBinding((ConstraintLayout) rootView, btnPsProductDetail,
          btnPsProductOnlineSale, rvPsresultDetail, tvPsResultName, vPsResult, view21);
    }
    // id holds the value set just before the failed lookup, so the message names exactly the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
