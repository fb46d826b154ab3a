/*
 * Creates NotificationUseCase objects that need both an Android Context and a
 * NotificationRepository. Both come from Providers resolved inside get() and are passed, Context
 * first, to newInstance, which calls the two-argument constructor.
 */
package com.zenvano.mobilsube.domain.usecases;

import android.content.Context;

import com.zenvano.mobilsube.domain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUseCase_Factory implements Factory<NotificationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationUseCase_Factory(Provider<Context> contextProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationUseCase get() {
    // The Context provider is queried before the repository provider because Java evaluates
    // arguments left to right; each call yields a new use case.
    return newInstance(contextProvider.get(), notificationRepositoryProvider.get());
  }

  public static NotificationUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationUseCase_Factory(contextProvider, notificationRepositoryProvider);
  }

  public static NotificationUseCase newInstance(Context context,
      NotificationRepository notificationRepository) {
    return new NotificationUseCase(context, notificationRepository);
  }
}
