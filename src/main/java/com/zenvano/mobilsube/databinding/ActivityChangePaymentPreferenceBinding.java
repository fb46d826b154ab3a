/*
 * Binds activity_change_payment_preference. bind checks a button, a RecyclerView, a TextView, a
 * toolbar bound through ToolbarWithTitleCardBinding and a plain View, and fails with a
 * NullPointerException on the first missing id. The root has two names here: the private
 * rootLayout returned by getRoot, and the public rootView field, which bind fills with the same
 * root object rather than a looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityChangePaymentPreferenceBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnChangeFd;

  /**
   * Not a child lookup: bind passes the cast root itself, so this is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCpfInfo;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  /**
   * Typed as plain View, so any widget class under view43 is accepted.
   */
  @NonNull
  public final View view43;

  private ActivityChangePaymentPreferenceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnChangeFd, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCpfInfo, @NonNull TextView textView67,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull View view43) {
    this.rootLayout = rootLayout;
    this.btnChangeFd = btnChangeFd;
    this.rootView = rootView;
    this.rvCpfInfo = rvCpfInfo;
    this.textView67 = textView67;
    this.toolbar = toolbar;
    this.view43 = view43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChangePaymentPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePaymentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_change_payment_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePaymentPreferenceBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing id breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_change_fd;
      Button btnChangeFd = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFd == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when later ids are missing. id is left
      // unchanged, as there is no lookup at this step.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_cpf_info;
      RecyclerView rvCpfInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCpfInfo == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in ToolbarWithTitleCardBinding, a different binding type from the
      // ToolbarMainBinding used by the other bindings here.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
        break missingId;
      }

      return new ActivityChangePaymentPreferenceBinding((ConstraintLayout) rootView, btnChangeFd,
          rootView_, rvCpfInfo, textView67, binding_toolbar, view43);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
