/*
 * Supplies DocumentNetworkRepository instances to Dagger. Each get() call resolves the held
 * ApiInterface provider and constructs a fresh repository via newInstance, so this factory keeps
 * no instance cache of its own.
 */
package com.zenvano.mobilsube.base.repository;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentNetworkRepository_Factory implements Factory<DocumentNetworkRepository> {
  /**
   * Resolved lazily, only when get() runs, not when the factory is built.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  public DocumentNetworkRepository_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public DocumentNetworkRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static DocumentNetworkRepository_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new DocumentNetworkRepository_Factory(apiInterfaceProvider);
  }

  public static DocumentNetworkRepository newInstance(ApiInterface apiInterface) {
    return new DocumentNetworkRepository(apiInterface);
  }
}
