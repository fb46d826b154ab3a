/*
 * Binds the gmaps layout, a LinearLayout root holding one required MapView from the Google Maps
 * library. bind finds it by id and builds the binding, or throws naming the missing id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.google.android.gms.maps.MapView;

public final class FragmentGmapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The map view is only located here; this class forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView maps;

  private FragmentGmapsBinding(@NonNull LinearLayout rootView, @NonNull MapView maps) {
    this.rootView = rootView;
    this.maps = maps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_gmaps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.maps;
      MapView maps = ViewBindings.findChildViewById(rootView, id);
      if (maps == null) {
        break missingId;
      }

      return new FragmentGmapsBinding((LinearLayout) rootView, maps);
    }
    // Only one lookup exists, so this message always names R.id.maps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
