/*
 * Builds FundDistributionSelectionViewModel on demand from two providers, one for a Context and
 * one for a CustomerProfileNetworkRepository. create stores the providers without calling them.
 * get resolves both when it is called and hands them to newInstance, which invokes the view model
 * constructor.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundDistributionSelectionViewModel_Factory implements Factory<FundDistributionSelectionViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider;

  public FundDistributionSelectionViewModel_Factory(Provider<Context> appContextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.customerProfileNetworkRepositoryProvider = customerProfileNetworkRepositoryProvider;
  }

  @Override
  public FundDistributionSelectionViewModel get() {
    // The providers are read in constructor order, context first and repository second. Each call
    // returns a fresh view model rather than a cached one.
    return newInstance(appContextProvider.get(), customerProfileNetworkRepositoryProvider.get());
  }

  public static FundDistributionSelectionViewModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider) {
    return new FundDistributionSelectionViewModel_Factory(appContextProvider, customerProfileNetworkRepositoryProvider);
  }

  public static FundDistributionSelectionViewModel newInstance(Context appContext,
      CustomerProfileNetworkRepository customerProfileNetworkRepository) {
    // Static path for callers that already hold both dependencies. Nothing here checks either
    // argument for null.
    return new FundDistributionSelectionViewModel(appContext, customerProfileNetworkRepository);
  }
}
