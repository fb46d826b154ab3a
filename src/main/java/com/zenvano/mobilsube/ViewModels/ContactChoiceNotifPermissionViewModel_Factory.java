/*
 * Creates ContactChoiceNotifPermissionViewModel instances for Dagger. The only dependency is a
 * context, which get() resolves from its provider and passes to newInstance.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactChoiceNotifPermissionViewModel_Factory implements Factory<ContactChoiceNotifPermissionViewModel> {
  private final Provider<Context> contextProvider;

  public ContactChoiceNotifPermissionViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactChoiceNotifPermissionViewModel get() {
    // A new view model is built on every call, and the context provider is asked again each time.
    return newInstance(contextProvider.get());
  }

  public static ContactChoiceNotifPermissionViewModel_Factory create(
      Provider<Context> contextProvider) {
    return new ContactChoiceNotifPermissionViewModel_Factory(contextProvider);
  }

  public static ContactChoiceNotifPermissionViewModel newInstance(Context context) {
    // Lets callers build the view model directly when they already hold a context.
    return new ContactChoiceNotifPermissionViewModel(context);
  }
}
