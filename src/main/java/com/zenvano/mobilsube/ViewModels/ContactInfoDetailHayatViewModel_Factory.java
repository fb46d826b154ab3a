/*
 * Builds ContactInfoDetailHayatViewModel instances for Dagger. It keeps a context provider and a
 * customer-profile network repository provider. get() resolves both of them and passes the values
 * to newInstance, which invokes the view model constructor with them in that same order.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactInfoDetailHayatViewModel_Factory implements Factory<ContactInfoDetailHayatViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Held as a Provider, so the repository is obtained when a view model is built rather than when
   * this factory is created.
   */
  private final Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider;

  public ContactInfoDetailHayatViewModel_Factory(Provider<Context> contextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.customerProfileNetworkRepositoryProvider = customerProfileNetworkRepositoryProvider;
  }

  @Override
  public ContactInfoDetailHayatViewModel get() {
    // Both providers are queried again on every call, and a fresh view model is returned each
    // time. Any sharing of the dependencies follows from the scopes of their providers.
    return newInstance(contextProvider.get(), customerProfileNetworkRepositoryProvider.get());
  }

  public static ContactInfoDetailHayatViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    // Wraps the providers without resolving them.
    return new ContactInfoDetailHayatViewModel_Factory(contextProvider, customerProfileNetworkRepositoryProvider);
  }

  public static ContactInfoDetailHayatViewModel newInstance(Context context,
      CustomerProfileNetworkRepository customerProfileNetworkRepository) {
    // Builds the view model straight from resolved dependencies, with no providers involved.
    return new ContactInfoDetailHayatViewModel(context, customerProfileNetworkRepository);
  }
}
