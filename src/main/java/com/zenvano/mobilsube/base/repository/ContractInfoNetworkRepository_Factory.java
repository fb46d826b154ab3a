/*
 * Supplies ContractInfoNetworkRepository instances to Dagger: create wraps an ApiInterface
 * provider, and each get() call reads that provider once and constructs a new repository through
 * newInstance.
 */
package com.zenvano.mobilsube.base.repository;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractInfoNetworkRepository_Factory implements Factory<ContractInfoNetworkRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public ContractInfoNetworkRepository_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ContractInfoNetworkRepository get() {
    // A new repository object is made per call; only the ApiInterface may be shared, depending on
    // the provider's scope.
    return newInstance(apiInterfaceProvider.get());
  }

  public static ContractInfoNetworkRepository_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new ContractInfoNetworkRepository_Factory(apiInterfaceProvider);
  }

  public static ContractInfoNetworkRepository newInstance(ApiInterface apiInterface) {
    return new ContractInfoNetworkRepository(apiInterface);
  }
}
