/*
 * Binds the list_item_os_health_question layout to typed fields: a LinearLayout root holding two
 * radio buttons, their RadioGroup and a text view. Inflation goes through bind, which resolves the
 * four views by id. It throws with the first missing id's name instead of returning a partial
 * binding.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemOsHealthQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbHealthNo;

  @NonNull
  public final RadioButton rbHealthYes;

  @NonNull
  public final RadioGroup rgHealth;

  @NonNull
  public final TextView tvHq;

  private ListItemOsHealthQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbHealthNo, @NonNull RadioButton rbHealthYes,
      @NonNull RadioGroup rgHealth, @NonNull TextView tvHq) {
    this.rootView = rootView;
    this.rbHealthNo = rbHealthNo;
    this.rbHealthYes = rbHealthYes;
    this.rgHealth = rgHealth;
    this.tvHq = tvHq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOsHealthQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOsHealthQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root; the optional addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_os_health_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOsHealthQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run rb_health_no, rb_health_yes, rg_health, tv_hq; with rb_health_yes and tv_hq
      // both missing, the error reports rb_health_yes.
      id = R.id.rb_health_no;
      RadioButton rbHealthNo = ViewBindings.findChildViewById(rootView, id);
      if (rbHealthNo == null) {
        break missingId;
      }

      id = R.id.rb_health_yes;
      RadioButton rbHealthYes = ViewBindings.findChildViewById(rootView, id);
      if (rbHealthYes == null) {
        break missingId;
      }

      id = R.id.rg_health;
      RadioGroup rgHealth = ViewBindings.findChildViewById(rootView, id);
      if (rgHealth == null) {
        break missingId;
      }

      id = R.id.tv_hq;
      TextView tvHq = ViewBindings.findChildViewById(rootView, id);
      if (tvHq == null) {
        break missingId;
      }

      return new ListItemOsHealthQuestionBinding((LinearLayout) rootView, rbHealthNo, rbHealthYes,
          rgHealth, tvHq);
    }
    // Reached only after a break, with id set to the view that was not found; getResourceName
    // renders it as a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
