/*
 * Builds ContactChoiceKvkkViewModel instances for Dagger from a context provider and a
 * customer-profile network repository provider. create() stores the two providers, get() resolves
 * them, and newInstance passes the values to the view model constructor in the same order.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactChoiceKvkkViewModel_Factory implements Factory<ContactChoiceKvkkViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Stored as a Provider so that the repository is looked up each time a view model is built, not
   * when the factory is created.
   */
  private final Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider;

  public ContactChoiceKvkkViewModel_Factory(Provider<Context> contextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.customerProfileNetworkRepositoryProvider = customerProfileNetworkRepositoryProvider;
  }

  @Override
  public ContactChoiceKvkkViewModel get() {
    // Each call resolves both providers and builds a fresh view model. Any sharing of the
    // dependencies comes from how their providers are scoped.
    return newInstance(contextProvider.get(), customerProfileNetworkRepositoryProvider.get());
  }

  public static ContactChoiceKvkkViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    // Only wraps the providers. No dependency is resolved at this point.
    return new ContactChoiceKvkkViewModel_Factory(contextProvider, customerProfileNetworkRepositoryProvider);
  }

  public static ContactChoiceKvkkViewModel newInstance(Context context,
      CustomerProfileNetworkRepository customerProfileNetworkRepository) {
    return new ContactChoiceKvkkViewModel(context, customerProfileNetworkRepository);
  }
}
