/*
 * Produces MainUseCase instances from a MainRepository taken from the injected Provider at each
 * get() call and passed to newInstance.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainUseCase_Factory implements Factory<MainUseCase> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public MainUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MainUseCase get() {
    // Every call constructs a separate MainUseCase, so state held inside one is not shared with
    // another obtained through this method.
    return newInstance(mainRepositoryProvider.get());
  }

  public static MainUseCase_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new MainUseCase_Factory(mainRepositoryProvider);
  }

  public static MainUseCase newInstance(MainRepository mainRepository) {
    return new MainUseCase(mainRepository);
  }
}
