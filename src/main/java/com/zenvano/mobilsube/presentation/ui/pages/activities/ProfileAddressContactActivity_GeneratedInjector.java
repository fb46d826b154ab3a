/*
 * Declares the call a dependency component implements to fill a ProfileAddressContactActivity's
 * injected fields.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities;

public interface ProfileAddressContactActivity_GeneratedInjector {
  void injectProfileAddressContactActivity(ProfileAddressContactActivity profileAddressContactActivity);
}
