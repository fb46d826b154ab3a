/*
 * Binds the closing row of the feature list: three buttons and a guideline inside a
 * ConstraintLayout. inflate builds the row layout and passes its root to bind, which resolves
 * every child by id and throws at the first absent one. The root is exposed twice, through getRoot
 * and through listItemFeatureLastRoot.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemFeatureLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFeaturesNext;

  @NonNull
  public final Button btnFeaturesYktBack;

  @NonNull
  public final Button btnFeaturesYktRefresh;

  @NonNull
  public final Guideline guideline41;

  /**
   * Same object as rootView; bind assigns it from the root itself rather than from a child lookup,
   * so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout listItemFeatureLastRoot;

  private ListItemFeatureLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFeaturesNext, @NonNull Button btnFeaturesYktBack,
      @NonNull Button btnFeaturesYktRefresh, @NonNull Guideline guideline41,
      @NonNull ConstraintLayout listItemFeatureLastRoot) {
    this.rootView = rootView;
    this.btnFeaturesNext = btnFeaturesNext;
    this.btnFeaturesYktBack = btnFeaturesYktBack;
    this.btnFeaturesYktRefresh = btnFeaturesYktRefresh;
    this.guideline41 = guideline41;
    this.listItemFeatureLastRoot = listItemFeatureLastRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeatureLastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the row root are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeatureLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true and adds the view afterwards, which needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.list_item_feature_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeatureLastBinding bind(@NonNull View rootView) {
    // On a failed lookup this keeps the id of the view that was not found, which the code after
    // the block reports.
    int id;
    missingId: {
      id = R.id.btn_features_next;
      Button btnFeaturesNext = ViewBindings.findChildViewById(rootView, id);
      if (btnFeaturesNext == null) {
        break missingId;
      }

      id = R.id.btn_features_ykt_back;
      Button btnFeaturesYktBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeaturesYktBack == null) {
        break missingId;
      }

      id = R.id.btn_features_ykt_refresh;
      Button btnFeaturesYktRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnFeaturesYktRefresh == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      // No lookup is needed for this field: the root view itself is cast and stored, and the cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout listItemFeatureLastRoot = (ConstraintLayout) rootView;

      return new ListItemFeatureLastBinding((ConstraintLayout) rootView, btnFeaturesNext,
          btnFeaturesYktBack, btnFeaturesYktRefresh, guideline41, listItemFeatureLastRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
