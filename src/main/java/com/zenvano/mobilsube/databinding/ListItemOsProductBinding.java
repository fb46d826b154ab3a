/*
 * Binds the list_item_os_product layout to typed fields: a CardView root with a button, a
 * ConstraintLayout, a ScrollView, six text views and three plain views. Creation passes through
 * bind, either directly on an existing hierarchy or via the inflate overloads. bind looks the
 * twelve views up by id in field order, breaks out at the first absent one and throws a
 * NullPointerException naming it. Only a fully resolved set reaches the private constructor.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemOsProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind obtains it by casting the view it was given, so the layout's
   * root must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOsProduct;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView tvGuaranteesTitle;

  @NonNull
  public final TextView tvOsProduct;

  @NonNull
  public final TextView tvProdConditions;

  @NonNull
  public final TextView tvProdDescription;

  @NonNull
  public final TextView tvProdGuarantee;

  @NonNull
  public final View vGuaranteesTitle;

  @NonNull
  public final View view70;

  @NonNull
  public final View view71;

  private ListItemOsProductBinding(@NonNull CardView rootView, @NonNull Button btnOsProduct,
      @NonNull ConstraintLayout clProduct, @NonNull ScrollView scrollView3,
      @NonNull TextView textView115, @NonNull TextView tvGuaranteesTitle,
      @NonNull TextView tvOsProduct, @NonNull TextView tvProdConditions,
      @NonNull TextView tvProdDescription, @NonNull TextView tvProdGuarantee,
      @NonNull View vGuaranteesTitle, @NonNull View view70, @NonNull View view71) {
    this.rootView = rootView;
    this.btnOsProduct = btnOsProduct;
    this.clProduct = clProduct;
    this.scrollView3 = scrollView3;
    this.textView115 = textView115;
    this.tvGuaranteesTitle = tvGuaranteesTitle;
    this.tvOsProduct = tvOsProduct;
    this.tvProdConditions = tvProdConditions;
    this.tvProdDescription = tvProdDescription;
    this.tvProdGuarantee = tvProdGuarantee;
    this.vGuaranteesTitle = vGuaranteesTitle;
    this.view70 = view70;
    this.view71 = view71;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root; with a non-null parent the root still
    // gets layout params built from it.
    View root = inflater.inflate(R.layout.list_item_os_product, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOsProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With scrollView3 and tv_prod_guarantee both
      // missing, the checks stop at scrollView3, after btn_os_product and cl_product were found.
      id = R.id.btn_os_product;
      Button btnOsProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnOsProduct == null) {
        break missingId;
      }

      id = R.id.cl_product;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.tv_guarantees_title;
      TextView tvGuaranteesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteesTitle == null) {
        break missingId;
      }

      id = R.id.tv_os_product;
      TextView tvOsProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvOsProduct == null) {
        break missingId;
      }

      id = R.id.tv_prod_conditions;
      TextView tvProdConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvProdConditions == null) {
        break missingId;
      }

      id = R.id.tv_prod_description;
      TextView tvProdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProdDescription == null) {
        break missingId;
      }

      id = R.id.tv_prod_guarantee;
      TextView tvProdGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tvProdGuarantee == null) {
        break missingId;
      }

      id = R.id.v_guarantees_title;
      View vGuaranteesTitle = ViewBindings.findChildViewById(rootView, id);
      if (vGuaranteesTitle == null) {
        break missingId;
      }

      id = R.id.view70;
      View view70 = ViewBindings.findChildViewById(rootView, id);
      if (view70 == null) {
        break missingId;
      }

      id = R.id.view71;
      View view71 = ViewBindings.findChildViewById(rootView, id);
      if (view71 == null) {
        break missingId;
      }

      // All twelve lookups have passed; the root cast comes last, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new ListItemOsProductBinding((CardView) rootView, btnOsProduct, clProduct, scrollView3,
          textView115, tvGuaranteesTitle, tvOsProduct, tvProdConditions, tvProdDescription,
          tvProdGuarantee, vGuaranteesTitle, view70, view71);
    }
    // Only a break lands here; id holds the id of the absent view, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
