/*
 * Dagger factory for PaymentRepositoryImpl. get resolves an ApiInterface through the held provider
 * and hands it to newInstance, giving a new repository per call.
 */
package com.zenvano.mobilsube.data.repository.remote;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public PaymentRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new PaymentRepositoryImpl_Factory(apiInterfaceProvider);
  }

  /**
   * Callers that already hold an ApiInterface can build a repository here without a Provider.
   */
  public static PaymentRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new PaymentRepositoryImpl(apiInterface);
  }
}
