/*
 * Binds the list_item_3_column layout, whose ConstraintLayout root holds two guidelines, three
 * text views and two plain views. inflate builds the tree and bind resolves all seven children in
 * order. bind returns an instance only when none is absent, and otherwise throws with the first
 * absent child's resource name. The fields are final and set once, so an instance keeps pointing
 * at the same views for as long as it is held.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItem3ColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final TextView tv3ColumnFirst;

  @NonNull
  public final TextView tv3ColumnSecond;

  @NonNull
  public final TextView tv3ColumnThird;

  /**
   * Held as a plain View, like view72, so bind accepts any view class with this id.
   */
  @NonNull
  public final View view47;

  @NonNull
  public final View view72;

  /**
   * Private, so bind is the only way in, and every argument has passed a null check first.
   */
  private ListItem3ColumnBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline12,
      @NonNull Guideline guideline46, @NonNull TextView tv3ColumnFirst,
      @NonNull TextView tv3ColumnSecond, @NonNull TextView tv3ColumnThird, @NonNull View view47,
      @NonNull View view72) {
    this.rootView = rootView;
    this.guideline12 = guideline12;
    this.guideline46 = guideline46;
    this.tv3ColumnFirst = tv3ColumnFirst;
    this.tv3ColumnSecond = tv3ColumnSecond;
    this.tv3ColumnThird = tv3ColumnThird;
    this.view47 = view47;
    this.view72 = view72;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem3ColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem3ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout parameters; with attachToParent true the
    // root is added afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_3_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem3ColumnBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Trace: if tv_3_column_second is absent, guideline12, guideline46 and tv_3_column_first
    // resolve, id is R.id.tv_3_column_second at the break, the third column and both views are
    // never looked up, and the message names that resource.
    missingId: {
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.tv_3_column_first;
      TextView tv3ColumnFirst = ViewBindings.findChildViewById(rootView, id);
      if (tv3ColumnFirst == null) {
        break missingId;
      }

      id = R.id.tv_3_column_second;
      TextView tv3ColumnSecond = ViewBindings.findChildViewById(rootView, id);
      if (tv3ColumnSecond == null) {
        break missingId;
      }

      id = R.id.tv_3_column_third;
      TextView tv3ColumnThird = ViewBindings.findChildViewById(rootView, id);
      if (tv3ColumnThird == null) {
        break missingId;
      }

      // id is assigned inside the call before the lookup runs, so a missing view47 or view72 is
      // still the one reported.
      View view47 = ViewBindings.findChildViewById(rootView, id = R.id.view47);
      if (view47 == null) {
        break missingId;
      }

      View view72 = ViewBindings.findChildViewById(rootView, id = R.id.view72);
      if (view72 == null) {
        break missingId;
      }

      // The root is cast only once all seven children are found.
      return new ListItem3ColumnBinding((ConstraintLayout) rootView, guideline12, guideline46,
          tv3ColumnFirst, tv3ColumnSecond, tv3ColumnThird, view47, view72);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
