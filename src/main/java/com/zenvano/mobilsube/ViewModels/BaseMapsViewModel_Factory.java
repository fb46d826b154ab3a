/*
 * Builds BaseMapsViewModel instances for Dagger. It holds one provider for each constructor
 * dependency, and each get() call resolves both providers and passes the values to newInstance,
 * which calls the constructor directly.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.base.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMapsViewModel_Factory implements Factory<BaseMapsViewModel> {
  private final Provider<Context> mContextProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public BaseMapsViewModel_Factory(Provider<Context> mContextProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public BaseMapsViewModel get() {
    // Both providers are asked on every call, so each get() returns a new view model. Whether the
    // context and repository objects are shared between view models depends on how their own
    // providers are scoped.
    return newInstance(mContextProvider.get(), locationRepositoryProvider.get());
  }

  public static BaseMapsViewModel_Factory create(Provider<Context> mContextProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new BaseMapsViewModel_Factory(mContextProvider, locationRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so callers can skip the
   * providers.
   */
  public static BaseMapsViewModel newInstance(Context mContext,
      LocationRepository locationRepository) {
    return new BaseMapsViewModel(mContext, locationRepository);
  }
}
