/*
 * Binds the fragment_special_offer layout, exposing a LinearLayout, a RecyclerView and a TextView
 * as final fields. inflate creates the tree and passes its root to bind. bind looks each child up
 * by id and either constructs the binding or throws with the first missing view's resource name.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentSpecialOfferBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout root must be one for binding to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout specialOfferNotInterestedBtn;

  @NonNull
  public final RecyclerView specialOfferRecyclerview;

  @NonNull
  public final TextView textView70;

  private FragmentSpecialOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout specialOfferNotInterestedBtn,
      @NonNull RecyclerView specialOfferRecyclerview, @NonNull TextView textView70) {
    this.rootView = rootView;
    this.specialOfferNotInterestedBtn = specialOfferNotInterestedBtn;
    this.specialOfferRecyclerview = specialOfferRecyclerview;
    this.textView70 = textView70;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the call returns the root rather than the parent. A
    // non-null parent still supplies layout params, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_special_offer, parent, false);
    // Taking this branch with a null parent is not supported; callers pass a container whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in field order. If the recycler view and textView70 are both missing, id holds
    // R.id.special_offer_recyclerview when the break fires, and that name is reported.
    missingId: {
      id = R.id.special_offer_not_interested_btn;
      LinearLayout specialOfferNotInterestedBtn = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferNotInterestedBtn == null) {
        break missingId;
      }

      id = R.id.special_offer_recyclerview;
      RecyclerView specialOfferRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferRecyclerview == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      return new FragmentSpecialOfferBinding((ConstraintLayout) rootView,
          specialOfferNotInterestedBtn, specialOfferRecyclerview, textView70);
    }
    // Reached only through a break, so id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
