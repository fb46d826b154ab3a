/*
 * Binds R.layout.dialog_os_avantages_package, a NestedScrollView root with three required
 * children: a Button and two TextViews. inflate creates the tree and passes its root to bind. bind
 * looks up each child by id and either builds the binding or throws with the missing id's name.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class DialogOsAvantagesPackageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDlgOsAvantagesPackage;

  @NonNull
  public final TextView tvAdvantagePackageTitle;

  @NonNull
  public final TextView tvDlgOsAvantagesPackage;

  /**
   * Private and called only from bind, so all three child fields and the root are non-null once an
   * instance exists.
   */
  private DialogOsAvantagesPackageBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDlgOsAvantagesPackage, @NonNull TextView tvAdvantagePackageTitle,
      @NonNull TextView tvDlgOsAvantagesPackage) {
    this.rootView = rootView;
    this.btnDlgOsAvantagesPackage = btnDlgOsAvantagesPackage;
    this.tvAdvantagePackageTitle = tvAdvantagePackageTitle;
    this.tvDlgOsAvantagesPackage = tvDlgOsAvantagesPackage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOsAvantagesPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOsAvantagesPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root; attaching, if
    // requested, happens by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_os_avantages_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOsAvantagesPackageBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the error path, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.btn_dlg_os_avantages_package;
      Button btnDlgOsAvantagesPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnDlgOsAvantagesPackage == null) {
        break missingId;
      }

      id = R.id.tv_advantage_package_title;
      TextView tvAdvantagePackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantagePackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_dlg_os_avantages_package;
      TextView tvDlgOsAvantagesPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgOsAvantagesPackage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is anything other than a NestedScrollView.
      return new DialogOsAvantagesPackageBinding((NestedScrollView) rootView,
          btnDlgOsAvantagesPackage, tvAdvantagePackageTitle, tvDlgOsAvantagesPackage);
    }
    // For example, with tv_advantage_package_title missing, id stays
    // R.id.tv_advantage_package_title and the message ends with that name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
