/*
 * Binds the ipo_message_fragment layout, a LinearLayout root holding a TextView and a
 * RecyclerView, to a holder with one final field per child. Both inflate methods pass the new tree
 * to bind, which looks the two children up by id and throws if either is absent. As a result, any
 * holder that exists has both fields set.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class IpoMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fixedTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private IpoMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fixedTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fixedTextView = fixedTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when asked, and asking
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ipo_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoMessageFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The fixedTextView lookup runs first, so if both children are missing only fixedTextView is
    // named in the exception.
    missingId: {
      id = R.id.fixedTextView;
      TextView fixedTextView = ViewBindings.findChildViewById(rootView, id);
      if (fixedTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even though both children were found.
      return new IpoMessageFragmentBinding((LinearLayout) rootView, fixedTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
