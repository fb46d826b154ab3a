/*
 * Declares the call a component implements to inject a ProfileEduOccuActvity.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities;

public interface ProfileEduOccuActvity_GeneratedInjector {
  void injectProfileEduOccuActvity(ProfileEduOccuActvity profileEduOccuActvity);
}
