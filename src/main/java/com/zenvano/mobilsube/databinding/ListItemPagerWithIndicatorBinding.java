/*
 * Binds the list_item_pager_with_indicator layout: a CardView root holding a WormDotsIndicator, a
 * ViewPager2, a title TextView and a plain View, view33. The one-argument inflate calls the
 * three-argument one with no parent, which inflates the tree detached and hands its root to bind.
 * bind looks up the four children in a fixed order and either returns a binding with all of them
 * set or throws. Callers can therefore use the public fields without null checks.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.WormIndicator.WormDotsIndicator;

public final class ListItemPagerWithIndicatorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final WormDotsIndicator listItemPagerWiIndicator;

  @NonNull
  public final ViewPager2 listItemPagerWiPager;

  @NonNull
  public final TextView listItemPagerWiTitle;

  @NonNull
  public final View view33;

  private ListItemPagerWithIndicatorBinding(@NonNull CardView rootView,
      @NonNull WormDotsIndicator listItemPagerWiIndicator,
      @NonNull ViewPager2 listItemPagerWiPager, @NonNull TextView listItemPagerWiTitle,
      @NonNull View view33) {
    this.rootView = rootView;
    this.listItemPagerWiIndicator = listItemPagerWiIndicator;
    this.listItemPagerWiPager = listItemPagerWiPager;
    this.listItemPagerWiTitle = listItemPagerWiTitle;
    this.view33 = view33;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPagerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for, so the root's
    // layout attributes from the XML are not applied until a parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPagerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent rather than the row; passing
    // false keeps root as the CardView that bind expects.
    View root = inflater.inflate(R.layout.list_item_pager_with_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPagerWithIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order indicator, pager, title, view33. When several are absent, the error
    // names the earliest one in that order.
    missingId: {
      id = R.id.list_item_pager_wi_indicator;
      WormDotsIndicator listItemPagerWiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listItemPagerWiIndicator == null) {
        break missingId;
      }

      id = R.id.list_item_pager_wi_pager;
      ViewPager2 listItemPagerWiPager = ViewBindings.findChildViewById(rootView, id);
      if (listItemPagerWiPager == null) {
        break missingId;
      }

      id = R.id.list_item_pager_wi_title;
      TextView listItemPagerWiTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemPagerWiTitle == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      return new ListItemPagerWithIndicatorBinding((CardView) rootView, listItemPagerWiIndicator,
          listItemPagerWiPager, listItemPagerWiTitle, view33);
    }
    // The message names the missing view, for example "com.zenvano.mobilsube:id/view33".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any of the four ids fail when the binding is
    // created, not later when one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
