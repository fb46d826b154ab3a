/*
 * Dagger factory for EgpRepositoryImpl. get pulls an ApiInterface from the held provider and
 * passes it to newInstance, so each call yields a new repository.
 */
package com.zenvano.mobilsube.data.repository.remote;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EgpRepositoryImpl_Factory implements Factory<EgpRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public EgpRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public EgpRepositoryImpl get() {
    // The provider is asked again on every call, so whether repositories share one ApiInterface
    // depends on how that provider is scoped.
    return newInstance(apiInterfaceProvider.get());
  }

  public static EgpRepositoryImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new EgpRepositoryImpl_Factory(apiInterfaceProvider);
  }

  public static EgpRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new EgpRepositoryImpl(apiInterface);
  }
}
