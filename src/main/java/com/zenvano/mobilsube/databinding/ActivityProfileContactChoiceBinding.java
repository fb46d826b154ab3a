/*
 * Binds the views of the activity_profile_contact_choice layout to typed final fields. Besides the
 * scroll view, four FrameLayout items, four plain numbered views and the nested toolbar binding,
 * the fields form four name sets: Campany, Kvkk, Notification and SendPrefer. Each set has a
 * ConstraintLayout, a title TextView, an arrow ImageView and an ExpandableLayout. inflate creates
 * the tree from the layout and passes it to bind, or a caller passes an existing tree to bind
 * directly. bind checks each id in turn and throws on the first missing one; otherwise it hands
 * every reference to the private constructor. After that, the object only keeps references.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;

public final class ActivityProfileContactChoiceBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the cast in bind fixes its runtime type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is filled in bind from the id with the matching snake_case name, e.g.
   * item_contact_campany. Renaming an id in the layout means changing the lookup in bind, while
   * renaming a field does not affect the layout.
   */
  @NonNull
  public final FrameLayout itemContactCampany;

  @NonNull
  public final ImageView itemContactChoiceCampanyArrow;

  @NonNull
  public final ExpandableLayout itemContactChoiceCampanyExpanded;

  @NonNull
  public final ConstraintLayout itemContactChoiceCampanyLayout;

  @NonNull
  public final TextView itemContactChoiceCampanyTitle;

  @NonNull
  public final ImageView itemContactChoiceKvkkArrow;

  @NonNull
  public final ExpandableLayout itemContactChoiceKvkkExpanded;

  @NonNull
  public final ConstraintLayout itemContactChoiceKvkkLayout;

  @NonNull
  public final TextView itemContactChoiceKvkkTitle;

  @NonNull
  public final ImageView itemContactChoiceNotificationArrow;

  @NonNull
  public final ExpandableLayout itemContactChoiceNotificationExpanded;

  @NonNull
  public final ConstraintLayout itemContactChoiceNotificationLayout;

  @NonNull
  public final TextView itemContactChoiceNotificationTitle;

  @NonNull
  public final ImageView itemContactChoiceSendPreferArrow;

  @NonNull
  public final ExpandableLayout itemContactChoiceSendPreferExpanded;

  @NonNull
  public final ConstraintLayout itemContactChoiceSendPreferLayout;

  @NonNull
  public final TextView itemContactChoiceSendPreferTitle;

  @NonNull
  public final FrameLayout itemContactChoose;

  @NonNull
  public final FrameLayout itemContactKvkk;

  @NonNull
  public final FrameLayout itemContactNotification;

  @NonNull
  public final NestedScrollView profileContactChoiceScroll;

  /**
   * Holds what ToolbarMainBinding.bind returned for the view with id toolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * Typed only as View, so the lookups for these numbered ids accept a view of any class found
   * under them.
   */
  @NonNull
  public final View view74;

  @NonNull
  public final View view75;

  @NonNull
  public final View view76;

  @NonNull
  public final View view77;

  /**
   * Private; bind is its only caller and reaches it only after every lookup returned non-null, so
   * the NonNull annotations hold for any instance.
   */
  private ActivityProfileContactChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemContactCampany,
      @NonNull ImageView itemContactChoiceCampanyArrow,
      @NonNull ExpandableLayout itemContactChoiceCampanyExpanded,
      @NonNull ConstraintLayout itemContactChoiceCampanyLayout,
      @NonNull TextView itemContactChoiceCampanyTitle,
      @NonNull ImageView itemContactChoiceKvkkArrow,
      @NonNull ExpandableLayout itemContactChoiceKvkkExpanded,
      @NonNull ConstraintLayout itemContactChoiceKvkkLayout,
      @NonNull TextView itemContactChoiceKvkkTitle,
      @NonNull ImageView itemContactChoiceNotificationArrow,
      @NonNull ExpandableLayout itemContactChoiceNotificationExpanded,
      @NonNull ConstraintLayout itemContactChoiceNotificationLayout,
      @NonNull TextView itemContactChoiceNotificationTitle,
      @NonNull ImageView itemContactChoiceSendPreferArrow,
      @NonNull ExpandableLayout itemContactChoiceSendPreferExpanded,
      @NonNull ConstraintLayout itemContactChoiceSendPreferLayout,
      @NonNull TextView itemContactChoiceSendPreferTitle,
      @NonNull FrameLayout itemContactChoose, @NonNull FrameLayout itemContactKvkk,
      @NonNull FrameLayout itemContactNotification,
      @NonNull NestedScrollView profileContactChoiceScroll, @NonNull ToolbarMainBinding toolbar,
      @NonNull View view74, @NonNull View view75, @NonNull View view76, @NonNull View view77) {
    this.rootView = rootView;
    this.itemContactCampany = itemContactCampany;
    this.itemContactChoiceCampanyArrow = itemContactChoiceCampanyArrow;
    this.itemContactChoiceCampanyExpanded = itemContactChoiceCampanyExpanded;
    this.itemContactChoiceCampanyLayout = itemContactChoiceCampanyLayout;
    this.itemContactChoiceCampanyTitle = itemContactChoiceCampanyTitle;
    this.itemContactChoiceKvkkArrow = itemContactChoiceKvkkArrow;
    this.itemContactChoiceKvkkExpanded = itemContactChoiceKvkkExpanded;
    this.itemContactChoiceKvkkLayout = itemContactChoiceKvkkLayout;
    this.itemContactChoiceKvkkTitle = itemContactChoiceKvkkTitle;
    this.itemContactChoiceNotificationArrow = itemContactChoiceNotificationArrow;
    this.itemContactChoiceNotificationExpanded = itemContactChoiceNotificationExpanded;
    this.itemContactChoiceNotificationLayout = itemContactChoiceNotificationLayout;
    this.itemContactChoiceNotificationTitle = itemContactChoiceNotificationTitle;
    this.itemContactChoiceSendPreferArrow = itemContactChoiceSendPreferArrow;
    this.itemContactChoiceSendPreferExpanded = itemContactChoiceSendPreferExpanded;
    this.itemContactChoiceSendPreferLayout = itemContactChoiceSendPreferLayout;
    this.itemContactChoiceSendPreferTitle = itemContactChoiceSendPreferTitle;
    this.itemContactChoose = itemContactChoose;
    this.itemContactKvkk = itemContactKvkk;
    this.itemContactNotification = itemContactNotification;
    this.profileContactChoiceScroll = profileContactChoiceScroll;
    this.toolbar = toolbar;
    this.view74 = view74;
    this.view75 = view75;
    this.view76 = view76;
    this.view77 = view77;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind; after inflate this is the layout root, not the parent it may
    // have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityProfileContactChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes do not become LayoutParams and the view stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileContactChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. attachToRoot stays false so that the inflater
    // returns the layout root, not parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_profile_contact_choice, parent, false);
    // Attaching is done by hand, so a true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileContactChoiceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break id still holds the id whose view was not found,
    // which is the one reported.
    int id;
    // Labeled block: every failed null check breaks to the code after it, and the only way to
    // leave it normally is the return at its end.
    missingId: {
      id = R.id.item_contact_campany;
      // Lookups search below rootView and return null when the id is absent. Because they run in
      // this order, item_contact_campany is reported first if it and a later id are both missing.
      FrameLayout itemContactCampany = ViewBindings.findChildViewById(rootView, id);
      if (itemContactCampany == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_campany_arrow;
      ImageView itemContactChoiceCampanyArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceCampanyArrow == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_campany_expanded;
      // The result is assigned to an ExpandableLayout variable, so a view of another class under
      // this id throws ClassCastException at this assignment instead of the missing-view message.
      ExpandableLayout itemContactChoiceCampanyExpanded = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceCampanyExpanded == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_campany_layout;
      ConstraintLayout itemContactChoiceCampanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceCampanyLayout == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_campany_title;
      TextView itemContactChoiceCampanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceCampanyTitle == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_kvkk_arrow;
      ImageView itemContactChoiceKvkkArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceKvkkArrow == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_kvkk_expanded;
      ExpandableLayout itemContactChoiceKvkkExpanded = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceKvkkExpanded == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_kvkk_layout;
      ConstraintLayout itemContactChoiceKvkkLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceKvkkLayout == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_kvkk_title;
      TextView itemContactChoiceKvkkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceKvkkTitle == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_notification_arrow;
      ImageView itemContactChoiceNotificationArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceNotificationArrow == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_notification_expanded;
      ExpandableLayout itemContactChoiceNotificationExpanded = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceNotificationExpanded == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_notification_layout;
      ConstraintLayout itemContactChoiceNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceNotificationLayout == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_notification_title;
      TextView itemContactChoiceNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceNotificationTitle == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_send_prefer_arrow;
      ImageView itemContactChoiceSendPreferArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceSendPreferArrow == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_send_prefer_expanded;
      ExpandableLayout itemContactChoiceSendPreferExpanded = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceSendPreferExpanded == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_send_prefer_layout;
      ConstraintLayout itemContactChoiceSendPreferLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceSendPreferLayout == null) {
        break missingId;
      }

      id = R.id.item_contact_choice_send_prefer_title;
      TextView itemContactChoiceSendPreferTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoiceSendPreferTitle == null) {
        break missingId;
      }

      id = R.id.item_contact_choose;
      FrameLayout itemContactChoose = ViewBindings.findChildViewById(rootView, id);
      if (itemContactChoose == null) {
        break missingId;
      }

      id = R.id.item_contact_kvkk;
      FrameLayout itemContactKvkk = ViewBindings.findChildViewById(rootView, id);
      if (itemContactKvkk == null) {
        break missingId;
      }

      id = R.id.item_contact_notification;
      FrameLayout itemContactNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemContactNotification == null) {
        break missingId;
      }

      id = R.id.profile_contact_choice_scroll;
      NestedScrollView profileContactChoiceScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileContactChoiceScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is wrapped in its own binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is confirmed present; an exception from
      // ToolbarMainBinding.bind is not caught here and leaves bind as is.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The plain numbered views are required too: a layout without view74 makes bind throw even
      // though no typed behaviour depends on it here.
      id = R.id.view74;
      View view74 = ViewBindings.findChildViewById(rootView, id);
      if (view74 == null) {
        break missingId;
      }

      id = R.id.view75;
      View view75 = ViewBindings.findChildViewById(rootView, id);
      if (view75 == null) {
        break missingId;
      }

      id = R.id.view76;
      View view76 = ViewBindings.findChildViewById(rootView, id);
      if (view76 == null) {
        break missingId;
      }

      id = R.id.view77;
      View view77 = ViewBindings.findChildViewById(rootView, id);
      if (view77 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException when rootView
      // is not a ConstraintLayout.
      return new ActivityProfileContactChoiceBinding((ConstraintLayout) rootView, itemContactCampany,
          itemContactChoiceCampanyArrow, itemContactChoiceCampanyExpanded,
          itemContactChoiceCampanyLayout, itemContactChoiceCampanyTitle, itemContactChoiceKvkkArrow,
          itemContactChoiceKvkkExpanded, itemContactChoiceKvkkLayout, itemContactChoiceKvkkTitle,
          itemContactChoiceNotificationArrow, itemContactChoiceNotificationExpanded,
          itemContactChoiceNotificationLayout, itemContactChoiceNotificationTitle,
          itemContactChoiceSendPreferArrow, itemContactChoiceSendPreferExpanded,
          itemContactChoiceSendPreferLayout, itemContactChoiceSendPreferTitle, itemContactChoose,
          itemContactKvkk, itemContactNotification, profileContactChoiceScroll, binding_toolbar,
          view74, view75, view76, view77);
    }
    // The String local is separate from the block label with the same name. getResourceName gives
    // package:type/name, e.g. com.zenvano.mobilsube:id/item_contact_kvkk when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as an unchecked NullPointerException, so callers need no throws clause,
    // and the message names the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
