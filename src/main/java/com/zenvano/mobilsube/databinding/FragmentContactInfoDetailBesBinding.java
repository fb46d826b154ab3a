/*
 * Binds the fragment_contact_info_detail_bes layout, a FrameLayout root with one required
 * RecyclerView child. inflate builds the tree and calls bind. bind casts the root, looks up the
 * recycler, and either returns an immutable holder or throws a NullPointerException naming the
 * missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentContactInfoDetailBesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root twice.
   */
  @NonNull
  public final FrameLayout itemContactChoiceBaseLayout;

  @NonNull
  public final RecyclerView itemContactInfoDetailRadioRecycler;

  private FragmentContactInfoDetailBesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemContactChoiceBaseLayout,
      @NonNull RecyclerView itemContactInfoDetailRadioRecycler) {
    this.rootView = rootView;
    this.itemContactChoiceBaseLayout = itemContactChoiceBaseLayout;
    this.itemContactInfoDetailRadioRecycler = itemContactInfoDetailRadioRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's XML layout params are not generated and nothing is attached.
   */
  @NonNull
  public static FragmentContactInfoDetailBesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so parent only provides layout params. Adding the root by hand
   * afterwards requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentContactInfoDetailBesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_info_detail_bes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInfoDetailBesBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
    // the recycler is searched.
    FrameLayout root = (FrameLayout) rootView;

    int id = R.id.item_contact_info_detail_radio_recycler;
    RecyclerView itemContactInfoDetailRadioRecycler = ViewBindings.findChildViewById(rootView, id);
    // With a single required child the failure path is inline. getResourceName gives the
    // package:id/name form used in the message.
    if (itemContactInfoDetailRadioRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentContactInfoDetailBesBinding((FrameLayout) rootView, root,
        itemContactInfoDetailRadioRecycler);
  }
}
