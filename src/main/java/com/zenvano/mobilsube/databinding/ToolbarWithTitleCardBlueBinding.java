/*
 * Binds the toolbar_with_title_card_blue layout, whose only ID-bearing child is an included
 * toolbar that gets its own binding object. bind finds that child, wraps it through
 * ToolbarMainBefasBinding.bind and stores the result. Callers reach the inner views through
 * toolbarMainBefas rather than through fields here.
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

public final class ToolbarWithTitleCardBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarMainBefasBinding toolbarMainBefas;

  private ToolbarWithTitleCardBlueBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarMainBefasBinding toolbarMainBefas) {
    this.rootView = rootView;
    this.toolbarMainBefas = toolbarMainBefas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithTitleCardBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithTitleCardBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_with_title_card_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithTitleCardBlueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar_main_befas;
      // The lookup is typed as a plain View because only the nested binding needs its concrete
      // type.
      View toolbarMainBefas = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainBefas == null) {
        break missingId;
      }
      // This step runs only after the lookup succeeded, so a missing toolbar_main_befas is
      // reported by name above and the nested bind never receives a null view.
      ToolbarMainBefasBinding binding_toolbarMainBefas = ToolbarMainBefasBinding.bind(toolbarMainBefas);

      return new ToolbarWithTitleCardBlueBinding((LinearLayout) rootView,
          binding_toolbarMainBefas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
