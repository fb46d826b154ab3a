/*
 * Binds the views of the password creation layout to typed fields: a button, two project
 * CustomEditText inputs, a CustomTextView, a TextView and a toolbar that is wrapped in its own
 * binding. inflate creates the root and passes it to bind. bind looks up the six children in a
 * fixed order and builds an instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

public final class ActivityCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreatePassword;

  /**
   * Typed as CustomEditText, so the lookup casts to that class and a view of another class at this
   * id throws ClassCastException.
   */
  @NonNull
  public final CustomEditText etEgnForgotPass;

  @NonNull
  public final CustomEditText etFatherNameForgotPass;

  @NonNull
  public final TextView textView113;

  /**
   * A ToolbarMainBinding built from the toolbar child, the same binding type that the demand
   * creation layout uses.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final CustomTextView tvBirthdate;

  private ActivityCreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreatePassword, @NonNull CustomEditText etEgnForgotPass,
      @NonNull CustomEditText etFatherNameForgotPass, @NonNull TextView textView113,
      @NonNull ToolbarMainBinding toolbar, @NonNull CustomTextView tvBirthdate) {
    this.rootView = rootView;
    this.btnCreatePassword = btnCreatePassword;
    this.etEgnForgotPass = etEgnForgotPass;
    this.etFatherNameForgotPass = etFatherNameForgotPass;
    this.textView113 = textView113;
    this.toolbar = toolbar;
    this.tvBirthdate = tvBirthdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the new root and not parent.
    View root = inflater.inflate(R.layout.activity_create_password, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_create_password;
      Button btnCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePassword == null) {
        break missingId;
      }

      id = R.id.et_egn_forgot_pass;
      CustomEditText etEgnForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (etEgnForgotPass == null) {
        break missingId;
      }

      id = R.id.et_father_name_forgot_pass;
      CustomEditText etFatherNameForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (etFatherNameForgotPass == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding never receives a null view.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // Looked up after the toolbar, so when both are missing the toolbar is the one reported.
      id = R.id.tv_birthdate;
      CustomTextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new ActivityCreatePasswordBinding((ConstraintLayout) rootView, btnCreatePassword,
          etEgnForgotPass, etFatherNameForgotPass, textView113, binding_toolbar, tvBirthdate);
    }
    // Yields package:type/entry form, e.g. com.zenvano.mobilsube:id/tv_birthdate when only the
    // birthdate view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
