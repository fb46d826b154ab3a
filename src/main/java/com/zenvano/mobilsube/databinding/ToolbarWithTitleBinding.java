/*
 * Binds the toolbar_with_title layout, whose root is a LinearLayout, to its header section and its
 * title text so callers skip manual lookups. inflate creates the hierarchy and passes its root to
 * bind. bind finds the two children by ID and throws rather than returning a partly filled
 * binding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ToolbarWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout headerSecondSection;

  @NonNull
  public final TextView tvHeaderTitle2;

  private ToolbarWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout headerSecondSection, @NonNull TextView tvHeaderTitle2) {
    this.rootView = rootView;
    this.headerSecondSection = headerSecondSection;
    this.tvHeaderTitle2 = tvHeaderTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does that only when asked. A
    // null parent is therefore valid only with attachToParent false.
    View root = inflater.inflate(R.layout.toolbar_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_second_section;
      ConstraintLayout headerSecondSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSecondSection == null) {
        break missingId;
      }

      // This lookup is reached only after header_second_section was found, so a missing title
      // reports tv_header_title2.
      id = R.id.tv_header_title2;
      TextView tvHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes bind
      // fail with ClassCastException.
      return new ToolbarWithTitleBinding((LinearLayout) rootView, headerSecondSection,
          tvHeaderTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
