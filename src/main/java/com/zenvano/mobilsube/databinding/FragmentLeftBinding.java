/*
 * Binds the fragment_left layout, whose LinearLayoutCompat root holds a TabLayout and a
 * ViewPager2. inflate builds the tree and passes its root to bind. bind finds both children by id
 * and throws, naming the first missing one, so both fields are non-null on any instance. The
 * binding only holds references and does not link the tabs to the pager.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout leftFragmentTabLayout;

  @NonNull
  public final ViewPager2 leftFragmentViewPager;

  private FragmentLeftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout leftFragmentTabLayout, @NonNull ViewPager2 leftFragmentViewPager) {
    this.rootView = rootView;
    this.leftFragmentTabLayout = leftFragmentTabLayout;
    this.leftFragmentViewPager = leftFragmentViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand below rather than through the inflater, so the returned View is the
    // LinearLayoutCompat root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the tab layout is absent, the pager is never looked up, and id keeps
    // left_fragment_tab_layout for the message below.
    missingId: {
      id = R.id.left_fragment_tab_layout;
      TabLayout leftFragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.left_fragment_view_pager;
      ViewPager2 leftFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (leftFragmentViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // LinearLayoutCompat; here it runs only after both lookups have succeeded.
      return new FragmentLeftBinding((LinearLayoutCompat) rootView, leftFragmentTabLayout,
          leftFragmentViewPager);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know,
    // which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
