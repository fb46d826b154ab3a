/*
 * Binds the layout_custom_edittext layout, whose LinearLayout root holds an EditText, three
 * TextViews, a Guideline and an ImageView. The inflate overloads create the tree and delegate to
 * bind. bind finds each child by id, in declaration order, before building the object. All six
 * children are required, so a missing one makes bind throw with its resource name. The fields are
 * final, so the binding always refers to the tree it was created from.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class LayoutCustomEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEtValue;

  @NonNull
  public final TextView etTvError;

  /**
   * A separate required view from etTvError, looked up under its own id.
   */
  @NonNull
  public final TextView etTvErrorOld;

  @NonNull
  public final TextView etTvTitle;

  /**
   * A Guideline is looked up and checked like the visible children, so it must also be present in
   * the layout.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView showInfoBtn;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private LayoutCustomEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText etEtValue,
      @NonNull TextView etTvError, @NonNull TextView etTvErrorOld, @NonNull TextView etTvTitle,
      @NonNull Guideline guideline4, @NonNull ImageView showInfoBtn) {
    this.rootView = rootView;
    this.etEtValue = etEtValue;
    this.etTvError = etTvError;
    this.etTvErrorOld = etTvErrorOld;
    this.etTvTitle = etTvTitle;
    this.guideline4 = guideline4;
    this.showInfoBtn = showInfoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the root LinearLayout; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEdittextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order value, error, old error, title, guideline, info button. The first
    // null breaks out with id set to that view's id.
    missingId: {
      id = R.id.et_et_value;
      EditText etEtValue = ViewBindings.findChildViewById(rootView, id);
      if (etEtValue == null) {
        break missingId;
      }

      id = R.id.et_tv_error;
      TextView etTvError = ViewBindings.findChildViewById(rootView, id);
      if (etTvError == null) {
        break missingId;
      }

      id = R.id.et_tv_errorOld;
      TextView etTvErrorOld = ViewBindings.findChildViewById(rootView, id);
      if (etTvErrorOld == null) {
        break missingId;
      }

      id = R.id.et_tv_title;
      TextView etTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTvTitle == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.show_info_btn;
      ImageView showInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (showInfoBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after all
      // lookups pass.
      return new LayoutCustomEdittextBinding((LinearLayout) rootView, etEtValue, etTvError,
          etTvErrorOld, etTvTitle, guideline4, showInfoBtn);
    }
    // Reports only the first missing view, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
