/*
 * Builds ContactchoiceSendPreferViewModel instances for Dagger from three providers: a context, a
 * main network repository and a customer-profile network repository. create() only stores the
 * providers. get() resolves all three and forwards the values to newInstance, which calls the view
 * model constructor directly. Note the argument order: the main repository comes before the
 * customer-profile repository, unlike in the other contact-choice factories.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository;
import com.zenvano.mobilsube.base.repository.MainNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactchoiceSendPreferViewModel_Factory implements Factory<ContactchoiceSendPreferViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider so that this repository is requested only when get() builds a view model.
   */
  private final Provider<MainNetworkRepository> mainNetworkRepositoryProvider;

  private final Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider;

  public ContactchoiceSendPreferViewModel_Factory(Provider<Context> contextProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mainNetworkRepositoryProvider = mainNetworkRepositoryProvider;
    this.customerProfileNetworkRepositoryProvider = customerProfileNetworkRepositoryProvider;
  }

  @Override
  public ContactchoiceSendPreferViewModel get() {
    // Resolves all three providers on every call, in the constructor's parameter order (context,
    // then main repository, then customer-profile repository), and returns a new view model each
    // time.
    return newInstance(contextProvider.get(), mainNetworkRepositoryProvider.get(), customerProfileNetworkRepositoryProvider.get());
  }

  public static ContactchoiceSendPreferViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    // Static entry point that wraps the providers. No dependency is resolved until get() runs.
    return new ContactchoiceSendPreferViewModel_Factory(contextProvider, mainNetworkRepositoryProvider, customerProfileNetworkRepositoryProvider);
  }

  public static ContactchoiceSendPreferViewModel newInstance(Context context,
      MainNetworkRepository mainNetworkRepository,
      CustomerProfileNetworkRepository customerProfileNetworkRepository) {
    // Lets callers that already hold the three dependencies build the view model without
    // providers. The arguments must be passed in the order shown.
    return new ContactchoiceSendPreferViewModel(context, mainNetworkRepository, customerProfileNetworkRepository);
  }
}
