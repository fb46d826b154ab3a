/*
 * Wraps the activity_profile_device layout in an object that holds one typed, non-null reference
 * per required view, so callers reach views without repeated lookups. Callers either call inflate,
 * which builds the view tree and hands its root to bind, or call bind directly on a tree inflated
 * elsewhere. bind resolves every id in a fixed order and throws a NullPointerException naming the
 * first one absent. Otherwise it passes all the references to the private constructor. The toolbar
 * is exposed as a nested ToolbarMainBinding rather than a raw view, and getRoot returns the root
 * ConstraintLayout.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityProfileDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a ConstraintLayout
   * because it casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it instead of
   * looking it up by id; changing a property through one changes it for the other.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout deviceInfo;

  @NonNull
  public final ImageView ivProfileMainDevice;

  @NonNull
  public final ConstraintLayout loginsTableHeader;

  @NonNull
  public final NestedScrollView profileDeviceScroll;

  @NonNull
  public final ConstraintLayout profileLoginsList1;

  @NonNull
  public final ConstraintLayout profileLoginsList2;

  @NonNull
  public final ConstraintLayout profileLoginsList3;

  @NonNull
  public final View profileLoginsTableSep1;

  @NonNull
  public final View profileLoginsTableSep2;

  /**
   * Only a reference is stored; nothing here sets an adapter or layout manager, so the caller must
   * do that before any rows show.
   */
  @NonNull
  public final RecyclerView rvProfileLogins;

  /**
   * Not a view but a nested binding built by ToolbarMainBinding.bind on the view with id toolbar,
   * so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final View tvDeviceSep;

  @NonNull
  public final TextView tvLoginsDetailComment;

  @NonNull
  public final TextView tvLoginsInfo;

  @NonNull
  public final View tvLoginsSep;

  @NonNull
  public final TextView tvProfileDeviceLabel;

  @NonNull
  public final TextView tvProfileLoginsLabel;

  @NonNull
  public final TextView tvProfileMainDeviceDate;

  @NonNull
  public final TextView tvProfileMainDeviceName;

  @NonNull
  public final TextView txLoginDateHeader;

  @NonNull
  public final TextView txLoginDeviceNameHeader;

  @NonNull
  public final TextView txLoginStatusHeader;

  @NonNull
  public final LinearLayout vAddDevice;

  @NonNull
  public final LinearLayout vDeleteDevice;

  @NonNull
  public final ConstraintLayout vProfileDeviceGroup;

  @NonNull
  public final View view56;

  /**
   * Private, so an instance can only come from bind or inflate, which have already checked that
   * every argument was found; the constructor itself only stores references.
   */
  private ActivityProfileDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout deviceInfo,
      @NonNull ImageView ivProfileMainDevice, @NonNull ConstraintLayout loginsTableHeader,
      @NonNull NestedScrollView profileDeviceScroll,
      @NonNull ConstraintLayout profileLoginsList1, @NonNull ConstraintLayout profileLoginsList2,
      @NonNull ConstraintLayout profileLoginsList3, @NonNull View profileLoginsTableSep1,
      @NonNull View profileLoginsTableSep2, @NonNull RecyclerView rvProfileLogins,
      @NonNull ToolbarMainBinding toolbar, @NonNull View tvDeviceSep,
      @NonNull TextView tvLoginsDetailComment, @NonNull TextView tvLoginsInfo,
      @NonNull View tvLoginsSep, @NonNull TextView tvProfileDeviceLabel,
      @NonNull TextView tvProfileLoginsLabel, @NonNull TextView tvProfileMainDeviceDate,
      @NonNull TextView tvProfileMainDeviceName, @NonNull TextView txLoginDateHeader,
      @NonNull TextView txLoginDeviceNameHeader, @NonNull TextView txLoginStatusHeader,
      @NonNull LinearLayout vAddDevice, @NonNull LinearLayout vDeleteDevice,
      @NonNull ConstraintLayout vProfileDeviceGroup, @NonNull View view56) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.deviceInfo = deviceInfo;
    this.ivProfileMainDevice = ivProfileMainDevice;
    this.loginsTableHeader = loginsTableHeader;
    this.profileDeviceScroll = profileDeviceScroll;
    this.profileLoginsList1 = profileLoginsList1;
    this.profileLoginsList2 = profileLoginsList2;
    this.profileLoginsList3 = profileLoginsList3;
    this.profileLoginsTableSep1 = profileLoginsTableSep1;
    this.profileLoginsTableSep2 = profileLoginsTableSep2;
    this.rvProfileLogins = rvProfileLogins;
    this.toolbar = toolbar;
    this.tvDeviceSep = tvDeviceSep;
    this.tvLoginsDetailComment = tvLoginsDetailComment;
    this.tvLoginsInfo = tvLoginsInfo;
    this.tvLoginsSep = tvLoginsSep;
    this.tvProfileDeviceLabel = tvProfileDeviceLabel;
    this.tvProfileLoginsLabel = tvProfileLoginsLabel;
    this.tvProfileMainDeviceDate = tvProfileMainDeviceDate;
    this.tvProfileMainDeviceName = tvProfileMainDeviceName;
    this.txLoginDateHeader = txLoginDateHeader;
    this.txLoginDeviceNameHeader = txLoginDeviceNameHeader;
    this.txLoginStatusHeader = txLoginStatusHeader;
    this.vAddDevice = vAddDevice;
    this.vDeleteDevice = vDeleteDevice;
    this.vProfileDeviceGroup = vProfileDeviceGroup;
    this.view56 = view56;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so generic ViewBinding code can get
   * the top view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater ignores the root
   * element's layout_ attributes, so whoever adds the view later supplies its layout params.
   */
  @NonNull
  public static ActivityProfileDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static ActivityProfileDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that parent type. Attachment
    // is always left to the explicit addView below, so the inflater returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_profile_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking a required id fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDeviceBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code;
    // reaching the return means every view was found.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout constraintLayout5 = (ConstraintLayout) rootView;

      // Each step writes id before its lookup, so after a break id still holds the failing step's
      // value. Because lookups run top to bottom, if both deviceInfo and view56 are absent the
      // error names deviceInfo.
      id = R.id.deviceInfo;
      ConstraintLayout deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.iv_profile_main_device;
      ImageView ivProfileMainDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileMainDevice == null) {
        break missingId;
      }

      id = R.id.logins_table_header;
      ConstraintLayout loginsTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginsTableHeader == null) {
        break missingId;
      }

      id = R.id.profile_device_scroll;
      NestedScrollView profileDeviceScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileDeviceScroll == null) {
        break missingId;
      }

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

      id = R.id.rv_profile_logins;
      RecyclerView rvProfileLogins = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileLogins == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its existence is checked here; typed access comes
      // from the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so it always receives a found view; an exception thrown
      // inside it leaves bind directly instead of reaching the missing-id message below.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_device_sep;
      View tvDeviceSep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSep == null) {
        break missingId;
      }

      id = R.id.tv_logins_detail_comment;
      TextView tvLoginsDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginsDetailComment == null) {
        break missingId;
      }

      id = R.id.tv_logins_info;
      TextView tvLoginsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginsInfo == null) {
        break missingId;
      }

      id = R.id.tv_logins_sep;
      View tvLoginsSep = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginsSep == null) {
        break missingId;
      }

      id = R.id.tv_profile_device_label;
      TextView tvProfileDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDeviceLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_logins_label;
      TextView tvProfileLoginsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLoginsLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_main_device_date;
      TextView tvProfileMainDeviceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMainDeviceDate == null) {
        break missingId;
      }

      id = R.id.tv_profile_main_device_name;
      TextView tvProfileMainDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMainDeviceName == null) {
        break missingId;
      }

      id = R.id.tx_login_date_header;
      TextView txLoginDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (txLoginDateHeader == null) {
        break missingId;
      }

      id = R.id.tx_login_device_name_header;
      TextView txLoginDeviceNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (txLoginDeviceNameHeader == null) {
        break missingId;
      }

      id = R.id.tx_login_status_header;
      TextView txLoginStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (txLoginStatusHeader == null) {
        break missingId;
      }

      id = R.id.v_add_device;
      LinearLayout vAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (vAddDevice == null) {
        break missingId;
      }

      id = R.id.v_delete_device;
      LinearLayout vDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteDevice == null) {
        break missingId;
      }

      id = R.id.v_profile_device_group;
      ConstraintLayout vProfileDeviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (vProfileDeviceGroup == null) {
        break missingId;
      }

      // Last required id; once this check passes, every argument to the constructor is non-null.
      id = R.id.view56;
      View view56 = ViewBindings.findChildViewById(rootView, id);
      if (view56 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintLayout5, and the nested toolbar
      // binding takes the place of the toolbar view.
      return new ActivityProfileDeviceBinding((ConstraintLayout) rootView, constraintLayout5,
          deviceInfo, ivProfileMainDevice, loginsTableHeader, profileDeviceScroll,
          profileLoginsList1, profileLoginsList2, profileLoginsList3, profileLoginsTableSep1,
          profileLoginsTableSep2, rvProfileLogins, binding_toolbar, tvDeviceSep,
          tvLoginsDetailComment, tvLoginsInfo, tvLoginsSep, tvProfileDeviceLabel,
          tvProfileLoginsLabel, tvProfileMainDeviceDate, tvProfileMainDeviceName, txLoginDateHeader,
          txLoginDeviceNameHeader, txLoginStatusHeader, vAddDevice, vDeleteDevice,
          vProfileDeviceGroup, view56);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form, which ends in id/v_add_device when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate need no null check, but
    // the layout must contain all of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
