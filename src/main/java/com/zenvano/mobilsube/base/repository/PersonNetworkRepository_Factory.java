/*
 * Supplies PersonNetworkRepository instances to Dagger from an ApiInterface provider. create
 * builds the factory; get() resolves the provider once per call and delegates construction to
 * newInstance.
 */
package com.zenvano.mobilsube.base.repository;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonNetworkRepository_Factory implements Factory<PersonNetworkRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public PersonNetworkRepository_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PersonNetworkRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static PersonNetworkRepository_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new PersonNetworkRepository_Factory(apiInterfaceProvider);
  }

  /**
   * Bypasses the provider entirely; a new repository is constructed on every call with the client
   * given.
   */
  public static PersonNetworkRepository newInstance(ApiInterface apiInterface) {
    return new PersonNetworkRepository(apiInterface);
  }
}
