/*
 * Gives typed access to the list_item_historical_trend layout: a ConstraintLayout root with two
 * guidelines, two images, three texts and three plain views, all found by id. The inflate methods
 * build the layout and always end in bind. Bind resolves the ten children in a fixed order and
 * either builds the binding through the private constructor or throws, naming the first id that
 * was not found. The fields are final and filled once, so the binding mirrors the tree only as it
 * was when bound.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemHistoricalTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, an invisible helper that other views in the layout can be
   * constrained to; it is bound like any other child and must exist, or bind fails.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final ImageView ivFirstHead;

  @NonNull
  public final ImageView ivSecondHead;

  @NonNull
  public final TextView tvTrendFirstValue;

  @NonNull
  public final TextView tvTrendSecondValue;

  @NonNull
  public final TextView tvTrendTitle;

  @NonNull
  public final View view12;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  /**
   * Private; instances come only from bind, which supplies all ten children after checking each
   * one.
   */
  private ListItemHistoricalTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline25, @NonNull Guideline guideline26, @NonNull ImageView ivFirstHead,
      @NonNull ImageView ivSecondHead, @NonNull TextView tvTrendFirstValue,
      @NonNull TextView tvTrendSecondValue, @NonNull TextView tvTrendTitle, @NonNull View view12,
      @NonNull View view15, @NonNull View view16) {
    this.rootView = rootView;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.ivFirstHead = ivFirstHead;
    this.ivSecondHead = ivSecondHead;
    this.tvTrendFirstValue = tvTrendFirstValue;
    this.tvTrendSecondValue = tvTrendSecondValue;
    this.tvTrendTitle = tvTrendTitle;
    this.view12 = view12;
    this.view15 = view15;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoricalTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, and the returned root is
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoricalTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false even when attaching is requested. The parent only supplies layout
    // params here, and the addView below keeps root as the view passed to bind.
    View root = inflater.inflate(R.layout.list_item_historical_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoricalTrendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is updated before every search so that a break leaves it naming the missing view; with
      // guideline25 present but guideline26 absent, the error reports guideline26.
      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.iv_first_head;
      ImageView ivFirstHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstHead == null) {
        break missingId;
      }

      id = R.id.iv_second_head;
      ImageView ivSecondHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondHead == null) {
        break missingId;
      }

      id = R.id.tv_trend_first_value;
      TextView tvTrendFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendFirstValue == null) {
        break missingId;
      }

      id = R.id.tv_trend_second_value;
      TextView tvTrendSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendSecondValue == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast to ConstraintLayout is the remaining
      // way for bind to fail.
      return new ListItemHistoricalTrendBinding((ConstraintLayout) rootView, guideline25, guideline26,
          ivFirstHead, ivSecondHead, tvTrendFirstValue, tvTrendSecondValue, tvTrendTitle, view12,
          view15, view16);
    }
    // Reached only via break; the message carries a full name like
    // com.zenvano.mobilsube:id/view16, and the thrown type is NullPointerException even though
    // nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
