/*
 * Binds the fragment_contact_info_detail_hayat layout, a LinearLayout root with one required
 * RecyclerView child, to a typed holder. inflate builds the tree and passes it to bind. bind casts
 * the root, finds the recycler by id, and returns the holder or throws a NullPointerException
 * naming that id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentContactInfoDetailHayatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout itemContactChoiceBaseLayout;

  @NonNull
  public final RecyclerView itemContactInfoDetailHayatRadioRecycler;

  private FragmentContactInfoDetailHayatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContactChoiceBaseLayout,
      @NonNull RecyclerView itemContactInfoDetailHayatRadioRecycler) {
    this.rootView = rootView;
    this.itemContactChoiceBaseLayout = itemContactChoiceBaseLayout;
    this.itemContactInfoDetailHayatRadioRecycler = itemContactInfoDetailHayatRadioRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so XML layout params on the root are not generated and the view stays detached.
   */
  @NonNull
  public static FragmentContactInfoDetailHayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The manual addView that follows needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentContactInfoDetailHayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_info_detail_hayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInfoDetailHayatBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // ahead of the missing-view check.
    LinearLayout root = (LinearLayout) rootView;

    int id = R.id.item_contact_info_detail_hayat_radio_recycler;
    RecyclerView itemContactInfoDetailHayatRadioRecycler = ViewBindings.findChildViewById(rootView, id);
    // One child means no labelled block is needed. The id is turned into package:id/name form for
    // the message.
    if (itemContactInfoDetailHayatRadioRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentContactInfoDetailHayatBinding((LinearLayout) rootView, root,
        itemContactInfoDetailHayatRadioRecycler);
  }
}
