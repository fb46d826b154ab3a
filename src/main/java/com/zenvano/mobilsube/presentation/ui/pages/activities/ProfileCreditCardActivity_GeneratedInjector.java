/*
 * Declares the call a component implements to inject a ProfileCreditCardActivity.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities;

public interface ProfileCreditCardActivity_GeneratedInjector {
  void injectProfileCreditCardActivity(ProfileCreditCardActivity profileCreditCardActivity);
}
