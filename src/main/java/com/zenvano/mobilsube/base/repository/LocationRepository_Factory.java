/*
 * Supplies LocationRepository instances to Dagger. Unlike the network repositories beside it, this
 * one is built from ApiInterfacePublic rather than ApiInterface; get() resolves that provider on
 * each call and passes the client to newInstance.
 */
package com.zenvano.mobilsube.base.repository;

import com.zenvano.mobilsube.data.source.remote.ApiInterfacePublic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<ApiInterfacePublic> apiInterfacePublicProvider;

  public LocationRepository_Factory(Provider<ApiInterfacePublic> apiInterfacePublicProvider) {
    this.apiInterfacePublicProvider = apiInterfacePublicProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(apiInterfacePublicProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<ApiInterfacePublic> apiInterfacePublicProvider) {
    return new LocationRepository_Factory(apiInterfacePublicProvider);
  }

  /**
   * Creates a new repository around the given public API client.
   */
  public static LocationRepository newInstance(ApiInterfacePublic apiInterfacePublic) {
    return new LocationRepository(apiInterfacePublic);
  }
}
