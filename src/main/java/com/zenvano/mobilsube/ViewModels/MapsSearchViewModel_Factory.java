/*
 * Produces MapsSearchViewModel from a Context provider and a LocationRepository provider. create
 * and the constructor only store them. get resolves both and passes them through newInstance to
 * the view model constructor.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.base.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsSearchViewModel_Factory implements Factory<MapsSearchViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public MapsSearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public MapsSearchViewModel get() {
    // Both providers are asked again on each call, context first and location repository second,
    // so every call builds a new view model.
    return newInstance(contextProvider.get(), locationRepositoryProvider.get());
  }

  public static MapsSearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new MapsSearchViewModel_Factory(contextProvider, locationRepositoryProvider);
  }

  public static MapsSearchViewModel newInstance(Context context,
      LocationRepository locationRepository) {
    // Direct construction path for callers that already hold a Context and a LocationRepository.
    return new MapsSearchViewModel(context, locationRepository);
  }
}
