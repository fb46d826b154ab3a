/*
 * Supplies MainNetworkRepository instances to Dagger. A stored ApiInterface provider is resolved
 * on every get() call and the client is passed to newInstance, so each call yields a distinct
 * repository object.
 */
package com.zenvano.mobilsube.base.repository;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNetworkRepository_Factory implements Factory<MainNetworkRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public MainNetworkRepository_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public MainNetworkRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static MainNetworkRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new MainNetworkRepository_Factory(apiInterfaceProvider);
  }

  public static MainNetworkRepository newInstance(ApiInterface apiInterface) {
    return new MainNetworkRepository(apiInterface);
  }
}
