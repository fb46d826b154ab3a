/*
 * Builds EnterIbanSheetViewModels for dependency injection by holding one Provider for each
 * constructor argument and resolving them only when get() is called. create only stores the three
 * providers. get pulls a Context, a CustomerProfileNetworkRepository and a SavedStateHandle and
 * passes them to newInstance, which calls the view model constructor directly.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterIbanSheetViewModels_Factory implements Factory<EnterIbanSheetViewModels> {
  private final Provider<Context> mContextProvider;

  private final Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EnterIbanSheetViewModels_Factory(Provider<Context> mContextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mContextProvider = mContextProvider;
    this.customerProfileNetworkRepositoryProvider = customerProfileNetworkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EnterIbanSheetViewModels get() {
    // Every call asks all three providers again and builds a new view model, so any sharing of
    // instances depends on how the providers are scoped. The arguments must stay in constructor
    // order: context, then repository, then saved state.
    return newInstance(mContextProvider.get(), customerProfileNetworkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EnterIbanSheetViewModels_Factory create(Provider<Context> mContextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EnterIbanSheetViewModels_Factory(mContextProvider, customerProfileNetworkRepositoryProvider, savedStateHandleProvider);
  }

  public static EnterIbanSheetViewModels newInstance(Context mContext,
      CustomerProfileNetworkRepository customerProfileNetworkRepository,
      SavedStateHandle savedStateHandle) {
    // Takes ready values instead of providers, so a caller that already holds the dependencies can
    // build the view model without going through the injection graph.
    return new EnterIbanSheetViewModels(mContext, customerProfileNetworkRepository, savedStateHandle);
  }
}
