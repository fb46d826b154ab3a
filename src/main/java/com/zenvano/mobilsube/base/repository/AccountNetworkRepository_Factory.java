/*
 * Supplies AccountNetworkRepository instances to Dagger. get() asks the stored ApiInterface
 * provider for a value on every call and passes it to newInstance, so whether the client is shared
 * depends on how that provider is scoped.
 */
package com.zenvano.mobilsube.base.repository;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountNetworkRepository_Factory implements Factory<AccountNetworkRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public AccountNetworkRepository_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public AccountNetworkRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static AccountNetworkRepository_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new AccountNetworkRepository_Factory(apiInterfaceProvider);
  }

  /**
   * Builds the repository directly from an ApiInterface, bypassing any provider.
   */
  public static AccountNetworkRepository newInstance(ApiInterface apiInterface) {
    return new AccountNetworkRepository(apiInterface);
  }
}
