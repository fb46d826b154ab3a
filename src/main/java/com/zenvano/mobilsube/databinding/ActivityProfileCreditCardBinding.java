/*
 * Binds the activity_profile_credit_card layout. inflate creates the view tree, and bind finds a
 * text view, a recycler view and the included toolbar; the constructor then stores them with the
 * root in final public fields. Lookups happen once at bind time, and a missing id stops binding
 * with an exception that names that id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityProfileCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kkBlokajInfo;

  @NonNull
  public final RecyclerView rvProfileCards;

  /**
   * Nested binding built from the view with id toolbar, giving typed access to the toolbar's
   * children.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityProfileCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kkBlokajInfo, @NonNull RecyclerView rvProfileCards,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.kkBlokajInfo = kkBlokajInfo;
    this.rvProfileCards = rvProfileCards;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_credit_card, parent, false);
    // addView is called on parent directly, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCreditCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This view is checked first, so when several ids are missing the message names
      // kk_blokaj_info.
      id = R.id.kk_blokaj_info;
      TextView kkBlokajInfo = ViewBindings.findChildViewById(rootView, id);
      if (kkBlokajInfo == null) {
        break missingId;
      }

      id = R.id.rv_profile_cards;
      RecyclerView rvProfileCards = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileCards == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included view is located as a plain View and passed to ToolbarMainBinding.bind, whose
      // result is stored in the toolbar field.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      return new ActivityProfileCreditCardBinding((ConstraintLayout) rootView, kkBlokajInfo,
          rvProfileCards, binding_toolbar);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
