/*
 * Builds BesDetailUseCase objects from a SavingDetailRepository supplied through a Provider; get()
 * asks the provider for a repository on every call and passes it to newInstance, which constructs
 * the use case.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.SavingDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BesDetailUseCase_Factory implements Factory<BesDetailUseCase> {
  private final Provider<SavingDetailRepository> savingDetailRepositoryProvider;

  public BesDetailUseCase_Factory(Provider<SavingDetailRepository> savingDetailRepositoryProvider) {
    this.savingDetailRepositoryProvider = savingDetailRepositoryProvider;
  }

  @Override
  public BesDetailUseCase get() {
    // No instance is cached here, so every call returns a new BesDetailUseCase.
    return newInstance(savingDetailRepositoryProvider.get());
  }

  public static BesDetailUseCase_Factory create(
      Provider<SavingDetailRepository> savingDetailRepositoryProvider) {
    return new BesDetailUseCase_Factory(savingDetailRepositoryProvider);
  }

  public static BesDetailUseCase newInstance(SavingDetailRepository savingDetailRepository) {
    return new BesDetailUseCase(savingDetailRepository);
  }
}
