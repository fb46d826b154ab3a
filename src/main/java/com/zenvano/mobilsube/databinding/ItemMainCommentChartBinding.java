/*
 * Wraps item_main_comment_chart, a LinearLayout holding a title, an MPAndroidChart PieChart and a
 * RecyclerView. bind finds the three children by id, in that order, and a binding exists only when
 * all three are present. Callers get the children as final fields and the linear layout itself
 * from getRoot().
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
import com.github.mikephil.charting.charts.PieChart;

public final class ItemMainCommentChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMainCommentCardTitle;

  @NonNull
  public final PieChart itemMainCommentChart;

  @NonNull
  public final RecyclerView itemMainCommentRecyclerview;

  private ItemMainCommentChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMainCommentCardTitle, @NonNull PieChart itemMainCommentChart,
      @NonNull RecyclerView itemMainCommentRecyclerview) {
    this.rootView = rootView;
    this.itemMainCommentCardTitle = itemMainCommentCardTitle;
    this.itemMainCommentChart = itemMainCommentChart;
    this.itemMainCommentRecyclerview = itemMainCommentRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCommentChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes, so the view keeps
    // default layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCommentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_comment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCommentChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the remaining lookups and the constructor and lands on the exception below,
    // with id set to the child that failed. findChildViewById searches only the root's
    // descendants.
    missingId: {
      id = R.id.item_main_comment_card_title;
      TextView itemMainCommentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainCommentCardTitle == null) {
        break missingId;
      }

      id = R.id.item_main_comment_chart;
      PieChart itemMainCommentChart = ViewBindings.findChildViewById(rootView, id);
      if (itemMainCommentChart == null) {
        break missingId;
      }

      id = R.id.item_main_comment_recyclerview;
      RecyclerView itemMainCommentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemMainCommentRecyclerview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemMainCommentChartBinding((LinearLayout) rootView, itemMainCommentCardTitle,
          itemMainCommentChart, itemMainCommentRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
