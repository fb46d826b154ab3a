/*
 * Supplies CustomerProfileNetworkRepository instances to Dagger by pairing a stored ApiInterface
 * provider with a plain constructor call. create and the public constructor are equivalent ways to
 * build the factory; get() then resolves the provider and delegates to newInstance.
 */
package com.zenvano.mobilsube.base.repository;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerProfileNetworkRepository_Factory implements Factory<CustomerProfileNetworkRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public CustomerProfileNetworkRepository_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public CustomerProfileNetworkRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static CustomerProfileNetworkRepository_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new CustomerProfileNetworkRepository_Factory(apiInterfaceProvider);
  }

  /**
   * Usable without a provider when an ApiInterface is already at hand.
   */
  public static CustomerProfileNetworkRepository newInstance(ApiInterface apiInterface) {
    return new CustomerProfileNetworkRepository(apiInterface);
  }
}
