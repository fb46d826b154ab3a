/*
 * Wraps the list_item_logins layout and keeps typed references to eight children: three
 * ConstraintLayout containers, two separator views and three text views. The root itself must be a
 * ConstraintLayout. inflate creates the tree from the layout resource and hands its root to bind.
 * bind resolves the ids one by one and calls the private constructor only when all eight exist;
 * otherwise it throws, naming the first missing id. Instances are immutable and share no state.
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

public final class ListItemLoginsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * profileLoginsList1 to profileLoginsList3 are typed as ConstraintLayout, so each matching id
   * must be a ConstraintLayout or its typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout profileLoginsList1;

  @NonNull
  public final ConstraintLayout profileLoginsList2;

  @NonNull
  public final ConstraintLayout profileLoginsList3;

  /**
   * The two separators are plain View references; bind only requires that views with these ids
   * exist.
   */
  @NonNull
  public final View profileLoginsTableSep1;

  @NonNull
  public final View profileLoginsTableSep2;

  @NonNull
  public final TextView txLoginDate;

  @NonNull
  public final TextView txLoginDeviceName;

  @NonNull
  public final TextView txLoginStatus;

  /**
   * Private, so instances come only from bind, which has already checked all eight children for
   * null.
   */
  private ListItemLoginsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileLoginsList1, @NonNull ConstraintLayout profileLoginsList2,
      @NonNull ConstraintLayout profileLoginsList3, @NonNull View profileLoginsTableSep1,
      @NonNull View profileLoginsTableSep2, @NonNull TextView txLoginDate,
      @NonNull TextView txLoginDeviceName, @NonNull TextView txLoginStatus) {
    this.rootView = rootView;
    this.profileLoginsList1 = profileLoginsList1;
    this.profileLoginsList2 = profileLoginsList2;
    this.profileLoginsList3 = profileLoginsList3;
    this.profileLoginsTableSep1 = profileLoginsTableSep1;
    this.profileLoginsTableSep2 = profileLoginsTableSep2;
    this.txLoginDate = txLoginDate;
    this.txLoginDeviceName = txLoginDeviceName;
    this.txLoginStatus = txLoginStatus;
  }

  /**
   * Returns the ConstraintLayout typed root, so an adapter or container can attach it without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root on the layout root; parent is used only to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.list_item_logins, parent, false);
    // A caller asking to attach must supply a parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoginsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    // The three containers are checked first, then the two separators, then the date, device name
    // and status text views; the first null lookup leaves the loop with id set to that lookup's
    // id.
    missingId: {
      id = R.id.profile_logins_list1;
      ConstraintLayout profileLoginsList1 = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginsList1 == null) {
        break missingId;
      }

      id = R.id.profile_logins_list2;
      ConstraintLayout profileLoginsList2 = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginsList2 == null) {
        break missingId;
      }

      id = R.id.profile_logins_list3;
      ConstraintLayout profileLoginsList3 = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginsList3 == null) {
        break missingId;
      }

      id = R.id.profile_logins_table_sep1;
      View profileLoginsTableSep1 = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginsTableSep1 == null) {
        break missingId;
      }

      id = R.id.profile_logins_table_sep2;
      View profileLoginsTableSep2 = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginsTableSep2 == null) {
        break missingId;
      }

      id = R.id.tx_login_date;
      TextView txLoginDate = ViewBindings.findChildViewById(rootView, id);
      if (txLoginDate == null) {
        break missingId;
      }

      id = R.id.tx_login_device_name;
      TextView txLoginDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txLoginDeviceName == null) {
        break missingId;
      }

      id = R.id.tx_login_status;
      TextView txLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (txLoginStatus == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; this cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ListItemLoginsBinding((ConstraintLayout) rootView, profileLoginsList1,
          profileLoginsList2, profileLoginsList3, profileLoginsTableSep1, profileLoginsTableSep2,
          txLoginDate, txLoginDeviceName, txLoginStatus);
    }
    // Names only the first missing id in check order, e.g. com.zenvano.mobilsube:id/tx_login_date when
    // the earlier five views are present.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat with the resource name, so the text has no
    // separator beyond the prefix's trailing space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
