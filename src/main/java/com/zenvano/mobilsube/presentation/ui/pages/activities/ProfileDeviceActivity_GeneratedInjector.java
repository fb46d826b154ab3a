/*
 * Declares the call a component implements to inject a ProfileDeviceActivity.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities;

public interface ProfileDeviceActivity_GeneratedInjector {
  void injectProfileDeviceActivity(ProfileDeviceActivity profileDeviceActivity);
}
