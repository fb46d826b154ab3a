/*
 * Binds the item_suggest_product layout, whose root is a CardView, to seven typed child
 * references. The inflate overloads create the tree from that layout and delegate to bind. bind
 * resolves each child by id, stops at the first one that cannot be found and throws with its name.
 * The private constructor receives views that bind has already checked, so every public field is
 * non-null for the life of the object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ItemSuggestProductBinding implements ViewBinding {
  /**
   * Kept private so getRoot is the single accessor and can return the CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOsProduct;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ImageView invisibleViewForHorizontalCentering;

  @NonNull
  public final ImageView ivInfoButton;

  @NonNull
  public final TextView tvOsProduct;

  @NonNull
  public final TextView tvProdDescription;

  @NonNull
  public final View view70;

  /**
   * Private, so callers obtain instances only through inflate or bind, which guarantee that no
   * argument is null.
   */
  private ItemSuggestProductBinding(@NonNull CardView rootView, @NonNull Button btnOsProduct,
      @NonNull ConstraintLayout clProduct, @NonNull ImageView invisibleViewForHorizontalCentering,
      @NonNull ImageView ivInfoButton, @NonNull TextView tvOsProduct,
      @NonNull TextView tvProdDescription, @NonNull View view70) {
    this.rootView = rootView;
    this.btnOsProduct = btnOsProduct;
    this.clProduct = clProduct;
    this.invisibleViewForHorizontalCentering = invisibleViewForHorizontalCentering;
    this.ivInfoButton = ivInfoButton;
    this.tvOsProduct = tvOsProduct;
    this.tvProdDescription = tvProdDescription;
    this.view70 = view70;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the CardView root and not the parent; attaching is done
    // by addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggest_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order here fixes which id is reported when several views are missing. For example, with
    // both btn_os_product and view70 absent, the first lookup breaks and only btn_os_product is
    // named.
    missingId: {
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

      id = R.id.invisible_view_for_horizontal_centering;
      // Looked up and required like any other child, so removing it from the layout makes bind
      // throw.
      ImageView invisibleViewForHorizontalCentering = ViewBindings.findChildViewById(rootView, id);
      if (invisibleViewForHorizontalCentering == null) {
        break missingId;
      }

      id = R.id.iv_info_button;
      ImageView ivInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoButton == null) {
        break missingId;
      }

      id = R.id.tv_os_product;
      TextView tvOsProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvOsProduct == null) {
        break missingId;
      }

      id = R.id.tv_prod_description;
      TextView tvProdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProdDescription == null) {
        break missingId;
      }

      id = R.id.view70;
      View view70 = ViewBindings.findChildViewById(rootView, id);
      if (view70 == null) {
        break missingId;
      }

      // Casts the root to CardView; a layout with a different root type would throw
      // ClassCastException here, after all child lookups succeed.
      return new ItemSuggestProductBinding((CardView) rootView, btnOsProduct, clProduct,
          invisibleViewForHorizontalCentering, ivInfoButton, tvOsProduct, tvProdDescription,
          view70);
    }
    // id holds the view whose lookup returned null, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
