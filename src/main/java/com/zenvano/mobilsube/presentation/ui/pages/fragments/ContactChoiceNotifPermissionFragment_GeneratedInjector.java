/*
 * Declares the call a dependency component implements to fill a
 * ContactChoiceNotifPermissionFragment's injected fields.
 */
package com.zenvano.mobilsube.presentation.ui.pages.fragments;

public interface ContactChoiceNotifPermissionFragment_GeneratedInjector {
  void injectContactChoiceNotifPermissionFragment(ContactChoiceNotifPermissionFragment contactChoiceNotifPermissionFragment);
}
