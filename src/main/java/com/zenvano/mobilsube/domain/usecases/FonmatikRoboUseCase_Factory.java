/*
 * Builds FonmatikRoboUseCase objects: the factory holds a Provider of FonmatikRoboRepository,
 * get() resolves it and forwards it to newInstance, and create() is the constructor exposed as a
 * static method.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.FonmatikRoboRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FonmatikRoboUseCase_Factory implements Factory<FonmatikRoboUseCase> {
  private final Provider<FonmatikRoboRepository> fonmatikRoboRepositoryProvider;

  public FonmatikRoboUseCase_Factory(
      Provider<FonmatikRoboRepository> fonmatikRoboRepositoryProvider) {
    this.fonmatikRoboRepositoryProvider = fonmatikRoboRepositoryProvider;
  }

  @Override
  public FonmatikRoboUseCase get() {
    // Each call resolves the repository again and returns a newly constructed use case, so holders
    // of this factory get no shared instance from it.
    return newInstance(fonmatikRoboRepositoryProvider.get());
  }

  public static FonmatikRoboUseCase_Factory create(
      Provider<FonmatikRoboRepository> fonmatikRoboRepositoryProvider) {
    return new FonmatikRoboUseCase_Factory(fonmatikRoboRepositoryProvider);
  }

  public static FonmatikRoboUseCase newInstance(
      FonmatikRoboRepository fonmatikRoboRepository) {
    return new FonmatikRoboUseCase(fonmatikRoboRepository);
  }
}
