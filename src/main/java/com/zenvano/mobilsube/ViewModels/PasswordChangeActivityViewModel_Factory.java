/*
 * Builds PasswordChangeActivityViewModel from providers for a Context, an AccountNetworkRepository
 * and a SavedStateHandle. create and the constructor only store the providers. get resolves all
 * three when the view model is requested and passes them to newInstance, which calls the view
 * model constructor.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zenvano.mobilsube.base.repository.AccountNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordChangeActivityViewModel_Factory implements Factory<PasswordChangeActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountNetworkRepository> accountNetworkRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PasswordChangeActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountNetworkRepository> accountNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.accountNetworkRepositoryProvider = accountNetworkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PasswordChangeActivityViewModel get() {
    // Each call re-reads every provider and returns a new view model. The argument order must
    // match the constructor: context, account repository, saved state handle.
    return newInstance(contextProvider.get(), accountNetworkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PasswordChangeActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountNetworkRepository> accountNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PasswordChangeActivityViewModel_Factory(contextProvider, accountNetworkRepositoryProvider, savedStateHandleProvider);
  }

  public static PasswordChangeActivityViewModel newInstance(Context context,
      AccountNetworkRepository accountNetworkRepository, SavedStateHandle savedStateHandle) {
    // Static entry point for code that already holds all three dependencies. Nothing here checks
    // for null, so whatever is passed goes straight to the constructor.
    return new PasswordChangeActivityViewModel(context, accountNetworkRepository, savedStateHandle);
  }
}
