/*
 * Gives typed access to the views of the activity_my_demands layout. inflate builds the view tree
 * and passes its root to bind. bind finds each required child by id and wraps the included
 * empty-state and toolbar layouts in their own binding types. It builds the instance only when
 * every lookup succeeds and otherwise throws, naming the first id it could not find. Each field is
 * final and set once in the private constructor.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.RecyclerViewEmptySupport;

public final class ActivityMyDemandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutDemandsEmptyBinding lDemandsEmpty;

  @NonNull
  public final RecyclerViewEmptySupport rvDemandsGeneral;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvMyDemands;

  private ActivityMyDemandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDemandsEmptyBinding lDemandsEmpty,
      @NonNull RecyclerViewEmptySupport rvDemandsGeneral, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvMyDemands) {
    this.rootView = rootView;
    this.lDemandsEmpty = lDemandsEmpty;
    this.rvDemandsGeneral = rvDemandsGeneral;
    this.toolbar = toolbar;
    this.tvMyDemands = tvMyDemands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDemandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDemandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach; the root is added by hand below instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_demands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDemandsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      id = R.id.l_demands_empty;
      View lDemandsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lDemandsEmpty == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested binding never receives null.
      LayoutDemandsEmptyBinding binding_lDemandsEmpty = LayoutDemandsEmptyBinding.bind(lDemandsEmpty);

      id = R.id.rv_demands_general;
      RecyclerViewEmptySupport rvDemandsGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rvDemandsGeneral == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_my_demands;
      TextView tvMyDemands = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDemands == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ActivityMyDemandsBinding((ConstraintLayout) rootView, binding_lDemandsEmpty,
          rvDemandsGeneral, binding_toolbar, tvMyDemands);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // tv_my_demands gives a message ending in id/tv_my_demands.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
