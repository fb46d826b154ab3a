/*
 * Produces ProfileCreditCardUseCase instances from a ProfileCreditCardRepository fetched through a
 * Provider whenever get() runs; construction lives in newInstance, so get() and direct callers
 * share it.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.ProfileCreditCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileCreditCardUseCase_Factory implements Factory<ProfileCreditCardUseCase> {
  private final Provider<ProfileCreditCardRepository> repositoryProvider;

  public ProfileCreditCardUseCase_Factory(
      Provider<ProfileCreditCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileCreditCardUseCase get() {
    // Each call returns a newly constructed use case; the factory holds only the provider, never a
    // repository or a use case.
    return newInstance(repositoryProvider.get());
  }

  public static ProfileCreditCardUseCase_Factory create(
      Provider<ProfileCreditCardRepository> repositoryProvider) {
    return new ProfileCreditCardUseCase_Factory(repositoryProvider);
  }

  public static ProfileCreditCardUseCase newInstance(
      ProfileCreditCardRepository repository) {
    return new ProfileCreditCardUseCase(repository);
  }
}
