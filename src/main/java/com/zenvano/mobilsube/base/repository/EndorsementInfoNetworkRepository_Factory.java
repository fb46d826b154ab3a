/*
 * Supplies EndorsementInfoNetworkRepository instances to Dagger, which need two API clients,
 * ApiInterface and ApiInterfacePublic. The factory holds one provider for each and, on every get()
 * call, resolves both and passes them to newInstance in that order.
 */
package com.zenvano.mobilsube.base.repository;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;
import com.zenvano.mobilsube.data.source.remote.ApiInterfacePublic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndorsementInfoNetworkRepository_Factory implements Factory<EndorsementInfoNetworkRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ApiInterfacePublic> apiInterfacePublicProvider;

  public EndorsementInfoNetworkRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ApiInterfacePublic> apiInterfacePublicProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.apiInterfacePublicProvider = apiInterfacePublicProvider;
  }

  @Override
  public EndorsementInfoNetworkRepository get() {
    // Each call builds a new repository; the two clients are read from their providers at this
    // point, not when the factory is created.
    return newInstance(apiInterfaceProvider.get(), apiInterfacePublicProvider.get());
  }

  public static EndorsementInfoNetworkRepository_Factory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ApiInterfacePublic> apiInterfacePublicProvider) {
    return new EndorsementInfoNetworkRepository_Factory(apiInterfaceProvider, apiInterfacePublicProvider);
  }

  /**
   * Direct construction for callers already holding both clients.
   */
  public static EndorsementInfoNetworkRepository newInstance(ApiInterface apiInterface,
      ApiInterfacePublic apiInterfacePublic) {
    return new EndorsementInfoNetworkRepository(apiInterface, apiInterfacePublic);
  }
}
