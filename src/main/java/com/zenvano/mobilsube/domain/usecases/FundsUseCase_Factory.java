/*
 * Creates FundsUseCase instances, asking the stored Provider for a FundsRepository each time get()
 * is called and handing it to newInstance for construction.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.FundsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundsUseCase_Factory implements Factory<FundsUseCase> {
  private final Provider<FundsRepository> fundsRepositoryProvider;

  public FundsUseCase_Factory(Provider<FundsRepository> fundsRepositoryProvider) {
    this.fundsRepositoryProvider = fundsRepositoryProvider;
  }

  @Override
  public FundsUseCase get() {
    return newInstance(fundsRepositoryProvider.get());
  }

  public static FundsUseCase_Factory create(Provider<FundsRepository> fundsRepositoryProvider) {
    return new FundsUseCase_Factory(fundsRepositoryProvider);
  }

  /**
   * Usable without a Provider when a FundsRepository is already at hand; get() also routes through
   * here.
   */
  public static FundsUseCase newInstance(FundsRepository fundsRepository) {
    return new FundsUseCase(fundsRepository);
  }
}
