/*
 * Builds ContactInfoDetailBESViewModel instances for Dagger from a context provider and a
 * customer-profile network repository provider. create() keeps the providers. get() resolves both
 * of them and passes the values to newInstance, which calls the view model constructor with them
 * in the same order.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactInfoDetailBESViewModel_Factory implements Factory<ContactInfoDetailBESViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider so the repository is only requested when get() builds a view model.
   */
  private final Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider;

  public ContactInfoDetailBESViewModel_Factory(Provider<Context> contextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.customerProfileNetworkRepositoryProvider = customerProfileNetworkRepositoryProvider;
  }

  @Override
  public ContactInfoDetailBESViewModel get() {
    // Asks both providers on each call, so every get() produces a new view model. Whether the
    // repository is shared depends on its provider's scope.
    return newInstance(contextProvider.get(), customerProfileNetworkRepositoryProvider.get());
  }

  public static ContactInfoDetailBESViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    // Only stores the providers. Nothing is resolved until get() is called.
    return new ContactInfoDetailBESViewModel_Factory(contextProvider, customerProfileNetworkRepositoryProvider);
  }

  public static ContactInfoDetailBESViewModel newInstance(Context context,
      CustomerProfileNetworkRepository customerProfileNetworkRepository) {
    // Allows building the view model directly from dependencies that are already resolved.
    return new ContactInfoDetailBESViewModel(context, customerProfileNetworkRepository);
  }
}
