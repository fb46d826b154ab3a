/*
 * Declares the call a component implements to inject a UserInfoCard.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities;

public interface UserInfoCard_GeneratedInjector {
  void injectUserInfoCard(UserInfoCard userInfoCard);
}
