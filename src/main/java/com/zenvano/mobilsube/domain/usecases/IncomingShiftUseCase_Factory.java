/*
 * Supplies IncomingShiftUseCase objects built around an IncomingShiftRepository; the repository
 * comes from a Provider queried inside get(), and newInstance performs the construction for both
 * get() and direct callers.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.IncomingShiftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingShiftUseCase_Factory implements Factory<IncomingShiftUseCase> {
  private final Provider<IncomingShiftRepository> repositoryProvider;

  public IncomingShiftUseCase_Factory(Provider<IncomingShiftRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncomingShiftUseCase get() {
    // Returns a new use case per call; nothing is retained.
    return newInstance(repositoryProvider.get());
  }

  public static IncomingShiftUseCase_Factory create(
      Provider<IncomingShiftRepository> repositoryProvider) {
    return new IncomingShiftUseCase_Factory(repositoryProvider);
  }

  public static IncomingShiftUseCase newInstance(IncomingShiftRepository repository) {
    return new IncomingShiftUseCase(repository);
  }
}
