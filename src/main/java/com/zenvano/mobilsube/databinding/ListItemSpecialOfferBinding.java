/*
 * Binds the list_item_special_offer layout: inflate builds a ConstraintLayout tree, and bind
 * gathers the content and name text views, the sale Button and a plain view into public fields.
 * vPsResult is not looked up but is the root itself, so it and getRoot return the same object. Any
 * missing child stops binding with a NullPointerException naming it.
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

public final class ListItemSpecialOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView specialOfferContent;

  @NonNull
  public final TextView specialOfferName;

  @NonNull
  public final Button specialOfferSaleBtn;

  @NonNull
  public final ConstraintLayout vPsResult;

  @NonNull
  public final View view21;

  private ListItemSpecialOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView specialOfferContent, @NonNull TextView specialOfferName,
      @NonNull Button specialOfferSaleBtn, @NonNull ConstraintLayout vPsResult,
      @NonNull View view21) {
    this.rootView = rootView;
    this.specialOfferContent = specialOfferContent;
    this.specialOfferName = specialOfferName;
    this.specialOfferSaleBtn = specialOfferSaleBtn;
    this.vPsResult = vPsResult;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and addView attaches it afterwards when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpecialOfferBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups go content, name, sale button, then view21. The first one absent is the one
      // reported, since id always holds the current lookup's id.
      id = R.id.specialOfferContent;
      TextView specialOfferContent = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferContent == null) {
        break missingId;
      }

      id = R.id.specialOfferName;
      TextView specialOfferName = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferName == null) {
        break missingId;
      }

      id = R.id.specialOfferSaleBtn;
      // The found view is assigned to a Button, so a view of another type under this id fails with
      // ClassCastException rather than the missing-view error.
      Button specialOfferSaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferSaleBtn == null) {
        break missingId;
      }

      // This is taken from the root with no lookup, so id keeps specialOfferSaleBtn's id here, and
      // this step can never trigger the missing-view path.
      ConstraintLayout vPsResult = (ConstraintLayout) rootView;

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      return new ListItemSpecialOfferBinding((ConstraintLayout) rootView, specialOfferContent,
          specialOfferName, specialOfferSaleBtn, vPsResult, view21);
    }
    // The resource name of the stored id goes into the message, so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
