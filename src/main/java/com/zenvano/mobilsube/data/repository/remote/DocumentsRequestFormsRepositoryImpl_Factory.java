/*
 * Builds DocumentsRequestFormsRepositoryImpl objects for Dagger. get asks the held provider for an
 * ApiInterface at call time and passes it to newInstance, so every get call returns a new
 * repository. create wraps a provider in a factory, and newInstance builds a repository straight
 * from an ApiInterface.
 */
package com.zenvano.mobilsube.data.repository.remote;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsRequestFormsRepositoryImpl_Factory implements Factory<DocumentsRequestFormsRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public DocumentsRequestFormsRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public DocumentsRequestFormsRepositoryImpl get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static DocumentsRequestFormsRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new DocumentsRequestFormsRepositoryImpl_Factory(apiInterfaceProvider);
  }

  public static DocumentsRequestFormsRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new DocumentsRequestFormsRepositoryImpl(apiInterface);
  }
}
