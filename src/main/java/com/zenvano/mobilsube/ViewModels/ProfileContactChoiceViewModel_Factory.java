/*
 * Creates ProfileContactChoiceViewModel from providers for a Context, a MainNetworkRepository and
 * a CustomerProfileNetworkRepository. create and the constructor only keep the providers. get
 * resolves them at request time and forwards the results to newInstance, which invokes the view
 * model constructor.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository;
import com.zenvano.mobilsube.base.repository.MainNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileContactChoiceViewModel_Factory implements Factory<ProfileContactChoiceViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MainNetworkRepository> mainNetworkRepositoryProvider;

  private final Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider;

  public ProfileContactChoiceViewModel_Factory(Provider<Context> contextProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mainNetworkRepositoryProvider = mainNetworkRepositoryProvider;
    this.customerProfileNetworkRepositoryProvider = customerProfileNetworkRepositoryProvider;
  }

  @Override
  public ProfileContactChoiceViewModel get() {
    // The two repository arguments have different types, so the constructor order of context, main
    // repository and customer profile repository must be preserved. Every call yields a new view
    // model built from freshly resolved providers.
    return newInstance(contextProvider.get(), mainNetworkRepositoryProvider.get(), customerProfileNetworkRepositoryProvider.get());
  }

  public static ProfileContactChoiceViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    return new ProfileContactChoiceViewModel_Factory(contextProvider, mainNetworkRepositoryProvider, customerProfileNetworkRepositoryProvider);
  }

  public static ProfileContactChoiceViewModel newInstance(Context context,
      MainNetworkRepository mainNetworkRepository,
      CustomerProfileNetworkRepository customerProfileNetworkRepository) {
    // Lets callers that already hold all three dependencies build the view model directly, without
    // providers. No argument is checked for null here.
    return new ProfileContactChoiceViewModel(context, mainNetworkRepository, customerProfileNetworkRepository);
  }
}
