/*
 * Builds PensionDetailViewModels objects for the dependency graph. get() resolves a Context and a
 * MainNetworkRepository from the stored providers on every call and passes them to newInstance, so
 * each call constructs a new view model. create only wraps the two providers, and newInstance lets
 * a caller that already holds both dependencies construct one directly.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.base.repository.MainNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PensionDetailViewModels_Factory implements Factory<PensionDetailViewModels> {
  private final Provider<Context> contextProvider;

  private final Provider<MainNetworkRepository> mainNetworkRepositoryProvider;

  public PensionDetailViewModels_Factory(Provider<Context> contextProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mainNetworkRepositoryProvider = mainNetworkRepositoryProvider;
  }

  @Override
  public PensionDetailViewModels get() {
    // Providers are resolved at call time, not when the factory is built, so the dependencies' own
    // scoping decides whether they are shared.
    return newInstance(contextProvider.get(), mainNetworkRepositoryProvider.get());
  }

  public static PensionDetailViewModels_Factory create(Provider<Context> contextProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    return new PensionDetailViewModels_Factory(contextProvider, mainNetworkRepositoryProvider);
  }

  public static PensionDetailViewModels newInstance(Context context,
      MainNetworkRepository mainNetworkRepository) {
    return new PensionDetailViewModels(context, mainNetworkRepository);
  }
}
