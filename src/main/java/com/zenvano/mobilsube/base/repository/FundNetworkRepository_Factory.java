/*
 * Supplies FundNetworkRepository instances to Dagger. The factory stores an ApiInterface provider,
 * and each get() resolves it and hands the result to newInstance, which calls the repository
 * constructor.
 */
package com.zenvano.mobilsube.base.repository;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundNetworkRepository_Factory implements Factory<FundNetworkRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public FundNetworkRepository_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public FundNetworkRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  /**
   * Static alternative to the public constructor; both yield an equivalent factory.
   */
  public static FundNetworkRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new FundNetworkRepository_Factory(apiInterfaceProvider);
  }

  public static FundNetworkRepository newInstance(ApiInterface apiInterface) {
    return new FundNetworkRepository(apiInterface);
  }
}
