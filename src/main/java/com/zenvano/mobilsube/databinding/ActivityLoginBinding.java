/*
 * Holds typed references to every view the login layout needs, so callers read final fields
 * instead of looking views up by id. inflate builds the view tree from R.layout.activity_login and
 * hands its root to bind. bind searches under that root for each required id in a fixed order,
 * stops at the first one it cannot find and throws a NullPointerException naming it, and otherwise
 * passes every found view to the private constructor. The root must be a DrawerLayout, and getRoot
 * returns it. One field is itself a binding object, built inside bind from the view found under
 * the update toast id.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;
import com.zenvano.mobilsube.presentation.ui.CustomViews.WormIndicator.WormDotsIndicator;

/**
 * Implements the ViewBinding contract, whose one method is getRoot; every other member here serves
 * creating the object or exposing views. Each public field is final and set once by the
 * constructor, and bind passes no null into it.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The outermost view that was handed to bind, cast to DrawerLayout; getRoot returns it. It is a
   * different object from the public rootView field, which is a CoordinatorLayout found beneath it
   * by the id R.id.rootView.
   */
  @NonNull
  private final DrawerLayout rootView_;

  @NonNull
  public final View blueBg;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final LinearLayout btnAppInfo;

  @NonNull
  public final LinearLayout btnIsLogin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CardView cardViewLogin;

  @NonNull
  public final ViewPager2 chartViewPager;

  @NonNull
  public final ConstraintLayout clUpdateToast;

  @NonNull
  public final ConstraintLayout clWelcome;

  @NonNull
  public final ConstraintLayout constraintCardView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintlayoutx;

  @NonNull
  public final CardView cvCampaigns;

  /**
   * bind fills this by casting the root itself rather than searching for an id, so this field and
   * rootView_ refer to the same DrawerLayout object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomEditText etEgn;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final Group groupIsLogin;

  @NonNull
  public final Group groupUsername;

  @NonNull
  public final Group groupWelcome;

  @NonNull
  public final ImageView imageAppInfo;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView ivAvatarTop;

  @NonNull
  public final ImageView ivLoginNotification;

  @NonNull
  public final ImageView ivShowPass;

  @NonNull
  public final ImageView ivWelcomeArrow;

  @NonNull
  public final FragmentContainerView leftFragment;

  @NonNull
  public final LinearLayout llAheMobilHeader;

  @NonNull
  public final LinearLayout llBottomLoginMenu;

  @NonNull
  public final LinearLayout llUpdateToast;

  @NonNull
  public final TextView notificationBadgeTextLogin;

  /**
   * Found by the id R.id.rootView, not the binding root. In bind the local that holds it is named
   * rootView_, the same name as the private root field, so keep the two apart when editing the
   * constructor call.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvLoginMenu;

  @NonNull
  public final Switch sRemember;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final LinearLayout topIconAndName;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvCampaignHeader;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvNameTop;

  /**
   * A binding object rather than a View. bind builds it from the view found under
   * R.id.update_toast_layout, and its own fields give access to that included layout's children.
   */
  @NonNull
  public final UpdateToastLayoutBinding updateToastLayout;

  @NonNull
  public final View view33;

  @NonNull
  public final View view66;

  @NonNull
  public final View view67;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Parameters map one to one onto the fields, and bind must pass its arguments in exactly this
   * order. Many neighbours share a type, such as the TextView and ConstraintLayout runs, so
   * swapping two of the same type still compiles but binds a field to the wrong view.
   */
  private ActivityLoginBinding(@NonNull DrawerLayout rootView_, @NonNull View blueBg,
      @NonNull NestedScrollView bottomSheet, @NonNull LinearLayout btnAppInfo,
      @NonNull LinearLayout btnIsLogin, @NonNull Button btnLogin, @NonNull CardView cardViewLogin,
      @NonNull ViewPager2 chartViewPager, @NonNull ConstraintLayout clUpdateToast,
      @NonNull ConstraintLayout clWelcome, @NonNull ConstraintLayout constraintCardView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintlayoutx, @NonNull CardView cvCampaigns,
      @NonNull DrawerLayout drawerLayout, @NonNull CustomEditText etEgn,
      @NonNull CustomEditText etPassword, @NonNull Group groupIsLogin, @NonNull Group groupUsername,
      @NonNull Group groupWelcome, @NonNull ImageView imageAppInfo, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ImageView imageView33,
      @NonNull ImageView ivAvatarTop, @NonNull ImageView ivLoginNotification,
      @NonNull ImageView ivShowPass, @NonNull ImageView ivWelcomeArrow,
      @NonNull FragmentContainerView leftFragment, @NonNull LinearLayout llAheMobilHeader,
      @NonNull LinearLayout llBottomLoginMenu, @NonNull LinearLayout llUpdateToast,
      @NonNull TextView notificationBadgeTextLogin, @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvLoginMenu, @NonNull Switch sRemember, @NonNull ScrollView scrollView,
      @NonNull TextView textView47, @NonNull TextView textView69, @NonNull TextView textView70,
      @NonNull TextView textView93, @NonNull LinearLayout topIconAndName,
      @NonNull ConstraintLayout topView, @NonNull TextView tvAppInfo,
      @NonNull TextView tvCampaignHeader, @NonNull TextView tvCustomerName,
      @NonNull TextView tvNameTop, @NonNull UpdateToastLayoutBinding updateToastLayout,
      @NonNull View view33, @NonNull View view66, @NonNull View view67,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView_ = rootView_;
    this.blueBg = blueBg;
    this.bottomSheet = bottomSheet;
    this.btnAppInfo = btnAppInfo;
    this.btnIsLogin = btnIsLogin;
    this.btnLogin = btnLogin;
    this.cardViewLogin = cardViewLogin;
    this.chartViewPager = chartViewPager;
    this.clUpdateToast = clUpdateToast;
    this.clWelcome = clWelcome;
    this.constraintCardView = constraintCardView;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout6 = constraintLayout6;
    this.constraintlayoutx = constraintlayoutx;
    this.cvCampaigns = cvCampaigns;
    this.drawerLayout = drawerLayout;
    this.etEgn = etEgn;
    this.etPassword = etPassword;
    this.groupIsLogin = groupIsLogin;
    this.groupUsername = groupUsername;
    this.groupWelcome = groupWelcome;
    this.imageAppInfo = imageAppInfo;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView33 = imageView33;
    this.ivAvatarTop = ivAvatarTop;
    this.ivLoginNotification = ivLoginNotification;
    this.ivShowPass = ivShowPass;
    this.ivWelcomeArrow = ivWelcomeArrow;
    this.leftFragment = leftFragment;
    this.llAheMobilHeader = llAheMobilHeader;
    this.llBottomLoginMenu = llBottomLoginMenu;
    this.llUpdateToast = llUpdateToast;
    this.notificationBadgeTextLogin = notificationBadgeTextLogin;
    this.rootView = rootView;
    this.rvLoginMenu = rvLoginMenu;
    this.sRemember = sRemember;
    this.scrollView = scrollView;
    this.textView47 = textView47;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView93 = textView93;
    this.topIconAndName = topIconAndName;
    this.topView = topView;
    this.tvAppInfo = tvAppInfo;
    this.tvCampaignHeader = tvCampaignHeader;
    this.tvCustomerName = tvCustomerName;
    this.tvNameTop = tvNameTop;
    this.updateToastLayout = updateToastLayout;
    this.view33 = view33;
    this.view66 = view66;
    this.view67 = view67;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  /**
   * Returns the DrawerLayout that bind received, so the whole bound tree hangs from this view. It
   * is the same object as the drawerLayout field.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent and no attach. The root is inflated without a parent to build layout
   * params from, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for. A non-null parent
    // still lets the inflater give the root layout params that suit that parent's type, and adding
    // the view by hand afterwards keeps root pointing at the inflated layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing view, the partly
    // usable tree stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves roots inflated elsewhere. rootView must be a DrawerLayout that has every id below
   * somewhere beneath it. For example, a root holding every view except et_password passes the
   * first sixteen lookups, breaks with id set to R.id.et_password, and the resulting message names
   * that id.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The only normal way out of this labeled block is the return at its end, so the statements
    // after the block run only after a break, with id still holding the lookup that failed.
    missingId: {
      // Each id is assigned before its lookup. If the assignment moved after the lookup, a break
      // would report the previous id instead of the missing one.
      id = R.id.blueBg;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // result type comes from the variable it is assigned to, so a view of another class fails
      // here with ClassCastException, not through missingId.
      View blueBg = ViewBindings.findChildViewById(rootView, id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_app_info;
      LinearLayout btnAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAppInfo == null) {
        break missingId;
      }

      id = R.id.btn_is_login;
      LinearLayout btnIsLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnIsLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cardView_login;
      CardView cardViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLogin == null) {
        break missingId;
      }

      id = R.id.chartViewPager;
      ViewPager2 chartViewPager = ViewBindings.findChildViewById(rootView, id);
      if (chartViewPager == null) {
        break missingId;
      }

      id = R.id.cl_update_toast;
      ConstraintLayout clUpdateToast = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateToast == null) {
        break missingId;
      }

      id = R.id.cl_welcome;
      ConstraintLayout clWelcome = ViewBindings.findChildViewById(rootView, id);
      if (clWelcome == null) {
        break missingId;
      }

      id = R.id.constraintCardView;
      ConstraintLayout constraintCardView = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintlayoutx;
      ConstraintLayout constraintlayoutx = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutx == null) {
        break missingId;
      }

      id = R.id.cv_campaigns;
      CardView cvCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (cvCampaigns == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it has no id and cannot break. A root that is not a
      // DrawerLayout throws ClassCastException here, but only after the thirteen lookups above
      // succeed; a view missing earlier is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_egn;
      CustomEditText etEgn = ViewBindings.findChildViewById(rootView, id);
      if (etEgn == null) {
        break missingId;
      }

      id = R.id.et_password;
      CustomEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.group_is_login;
      Group groupIsLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupIsLogin == null) {
        break missingId;
      }

      id = R.id.group_username;
      Group groupUsername = ViewBindings.findChildViewById(rootView, id);
      if (groupUsername == null) {
        break missingId;
      }

      id = R.id.group_welcome;
      Group groupWelcome = ViewBindings.findChildViewById(rootView, id);
      if (groupWelcome == null) {
        break missingId;
      }

      id = R.id.image_app_info;
      ImageView imageAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageAppInfo == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top;
      ImageView ivAvatarTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop == null) {
        break missingId;
      }

      id = R.id.iv_login_notification;
      ImageView ivLoginNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginNotification == null) {
        break missingId;
      }

      id = R.id.iv_show_pass;
      ImageView ivShowPass = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPass == null) {
        break missingId;
      }

      id = R.id.iv_welcome_arrow;
      ImageView ivWelcomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeArrow == null) {
        break missingId;
      }

      id = R.id.leftFragment;
      FragmentContainerView leftFragment = ViewBindings.findChildViewById(rootView, id);
      if (leftFragment == null) {
        break missingId;
      }

      id = R.id.ll_ahe_mobil_header;
      LinearLayout llAheMobilHeader = ViewBindings.findChildViewById(rootView, id);
      if (llAheMobilHeader == null) {
        break missingId;
      }

      id = R.id.ll_bottom_login_menu;
      LinearLayout llBottomLoginMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLoginMenu == null) {
        break missingId;
      }

      id = R.id.ll_update_toast;
      LinearLayout llUpdateToast = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateToast == null) {
        break missingId;
      }

      id = R.id.notification_badge_text_login;
      TextView notificationBadgeTextLogin = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeTextLogin == null) {
        break missingId;
      }

      // This local shares its name with the private root field, yet it is passed in the
      // constructor's rootView position, while the root DrawerLayout goes into the rootView_
      // position.
      id = R.id.rootView;
      CoordinatorLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_login_menu;
      RecyclerView rvLoginMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvLoginMenu == null) {
        break missingId;
      }

      id = R.id.s_remember;
      Switch sRemember = ViewBindings.findChildViewById(rootView, id);
      if (sRemember == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.top_icon_and_name;
      LinearLayout topIconAndName = ViewBindings.findChildViewById(rootView, id);
      if (topIconAndName == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_app_info;
      TextView tvAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tv_campaign_header;
      TextView tvCampaignHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignHeader == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_name_top;
      TextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTop == null) {
        break missingId;
      }

      id = R.id.update_toast_layout;
      // The included layout is first found as a plain View, with no type check beyond View, and is
      // wrapped in its own binding two lines below.
      View updateToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateToastLayout == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null. Anything it throws leaves
      // bind directly, because it does not go through the missingId break.
      UpdateToastLayoutBinding updateToastLayoutBinding = UpdateToastLayoutBinding.bind(updateToastLayout);

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view66;
      View view66 = ViewBindings.findChildViewById(rootView, id);
      if (view66 == null) {
        break missingId;
      }

      id = R.id.view67;
      View view67 = ViewBindings.findChildViewById(rootView, id);
      if (view67 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every local found above is non-null.
      id = R.id.worm_dots_indicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout again for the first argument, and the drawerLayout local
      // holds that same object, so two constructor arguments carry one view.
      return new ActivityLoginBinding((DrawerLayout) rootView, blueBg, bottomSheet, btnAppInfo,
          btnIsLogin, btnLogin, cardViewLogin, chartViewPager, clUpdateToast, clWelcome,
          constraintCardView, constraintLayout4, constraintLayout6, constraintlayoutx, cvCampaigns,
          drawerLayout, etEgn, etPassword, groupIsLogin, groupUsername, groupWelcome, imageAppInfo,
          imageView21, imageView22, imageView33, ivAvatarTop, ivLoginNotification, ivShowPass,
          ivWelcomeArrow, leftFragment, llAheMobilHeader, llBottomLoginMenu, llUpdateToast,
          notificationBadgeTextLogin, rootView_, rvLoginMenu, sRemember, scrollView, textView47,
          textView69, textView70, textView93, topIconAndName, topView, tvAppInfo, tvCampaignHeader,
          tvCustomerName, tvNameTop, updateToastLayoutBinding, view33, view66, view67,
          wormDotsIndicator);
    }
    // This resolves the failing id to its full resource name in package:type/entry form, for
    // example "com.zenvano.mobilsube:id/blueBg" when blueBg is missing. An id that has no resource
    // entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resolved name, while a view of
    // the wrong class surfaces as ClassCastException from the lookup line, so callers handling
    // bind failures see either type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
