/*
 * Supplies EgpUseCase instances by pulling an EgpRepository from its Provider inside get() and
 * passing it to newInstance, which wraps the constructor.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.EgpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EgpUseCase_Factory implements Factory<EgpUseCase> {
  private final Provider<EgpRepository> egpRepositoryProvider;

  public EgpUseCase_Factory(Provider<EgpRepository> egpRepositoryProvider) {
    this.egpRepositoryProvider = egpRepositoryProvider;
  }

  @Override
  public EgpUseCase get() {
    // Nothing is cached: two calls give two distinct EgpUseCase objects.
    return newInstance(egpRepositoryProvider.get());
  }

  public static EgpUseCase_Factory create(Provider<EgpRepository> egpRepositoryProvider) {
    return new EgpUseCase_Factory(egpRepositoryProvider);
  }

  public static EgpUseCase newInstance(EgpRepository egpRepository) {
    return new EgpUseCase(egpRepository);
  }
}
