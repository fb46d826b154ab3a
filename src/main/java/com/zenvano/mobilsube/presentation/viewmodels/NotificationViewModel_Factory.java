/*
 * Builds NotificationViewModel instances for Dagger from a Context, a NotificationUseCase and a
 * NotificationPermissionUseCase. The create method stores the three providers, and get resolves
 * each one and passes them to newInstance. The Context provider field keeps an m prefix, which
 * only matches the view model's constructor parameter name.
 */
package com.zenvano.mobilsube.presentation.viewmodels;

import android.content.Context;

import com.zenvano.mobilsube.domain.usecases.NotificationUseCase;
import com.zenvano.mobilsube.domain.utils.usecase.NotificationPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<Context> mContextProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider;

  public NotificationViewModel_Factory(Provider<Context> mContextProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.notificationPermissionUseCaseProvider = notificationPermissionUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // All three providers are resolved on each call in constructor order. A view model created
    // later can therefore get different objects if a provider is not scoped.
    return newInstance(mContextProvider.get(), notificationUseCaseProvider.get(), notificationPermissionUseCaseProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<Context> mContextProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider) {
    return new NotificationViewModel_Factory(mContextProvider, notificationUseCaseProvider, notificationPermissionUseCaseProvider);
  }

  /**
   * This static method skips the providers entirely, so callers must pass already-built use cases
   * in the order context, notification, then permission.
   */
  public static NotificationViewModel newInstance(Context mContext, NotificationUseCase nuc,
      NotificationPermissionUseCase npuc) {
    return new NotificationViewModel(mContext, nuc, npuc);
  }
}
