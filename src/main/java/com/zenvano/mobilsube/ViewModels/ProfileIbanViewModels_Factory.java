/*
 * Builds ProfileIbanViewModels objects for Dagger. Each get call pulls one value from each of
 * three providers (a Context, a CustomerProfileNetworkRepository and a SavedStateHandle) and
 * passes them to the view model constructor through newInstance. The static create method wires
 * the providers once. Callers that already hold the three values can call newInstance directly and
 * skip the providers. Nothing is cached here, so every get call produces a new view model.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileIbanViewModels_Factory implements Factory<ProfileIbanViewModels> {
  private final Provider<Context> contextProvider;

  private final Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfileIbanViewModels_Factory(Provider<Context> contextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.customerProfileNetworkRepositoryProvider = customerProfileNetworkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileIbanViewModels get() {
    // The providers are asked in constructor-argument order. Whether each one returns a shared
    // object or a new one depends on how that provider is bound, not on this factory.
    return newInstance(contextProvider.get(), customerProfileNetworkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfileIbanViewModels_Factory create(Provider<Context> contextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileIbanViewModels_Factory(contextProvider, customerProfileNetworkRepositoryProvider, savedStateHandleProvider);
  }

  public static ProfileIbanViewModels newInstance(Context context,
      CustomerProfileNetworkRepository customerProfileNetworkRepository,
      SavedStateHandle savedStateHandle) {
    return new ProfileIbanViewModels(context, customerProfileNetworkRepository, savedStateHandle);
  }
}
