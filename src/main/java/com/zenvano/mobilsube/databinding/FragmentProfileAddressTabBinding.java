/*
 * Gives typed access to the four views of the fragment_profile_address_tab layout, whose root is a
 * ConstraintLayout. The inflate overloads build that tree and feed its root to bind. bind finds an
 * image, a RecyclerView, a text view and a nested ConstraintLayout, in that order, and throws for
 * the first id it cannot find. A binding exists only once all four are found, and its references
 * never change afterwards.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentProfileAddressTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView18;

  /**
   * The list widget. Its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView rvProfileAddress;

  @NonNull
  public final TextView textView55;

  /**
   * Typed as ConstraintLayout rather than View, so callers get that class's API on this container
   * without casting.
   */
  @NonNull
  public final ConstraintLayout vProfileAddAddress;

  private FragmentProfileAddressTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView18, @NonNull RecyclerView rvProfileAddress,
      @NonNull TextView textView55, @NonNull ConstraintLayout vProfileAddAddress) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.rvProfileAddress = rvProfileAddress;
    this.textView55 = textView55;
    this.vProfileAddAddress = vProfileAddAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAddressTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The new root is returned and bound, and addView below
    // handles attachment when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_address_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddressTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for error reporting. If several ids are missing, the one checked first,
    // imageView18 here, is the one named.
    missingId: {
      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.rv_profile_address;
      RecyclerView rvProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileAddress == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.v_profile_add_address;
      // The search looks among the root's descendants, so this inner ConstraintLayout is found
      // separately from the root of the same class.
      ConstraintLayout vProfileAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (vProfileAddAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new FragmentProfileAddressTabBinding((ConstraintLayout) rootView, imageView18,
          rvProfileAddress, textView55, vProfileAddAddress);
    }
    // Resolves the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
