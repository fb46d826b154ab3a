/*
 * Supplies ProfileAdressContactUseCase objects; get() resolves a ProfileAdressContactRepository
 * from the stored Provider and passes it to newInstance, which callers that already hold a
 * repository can also use.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.ProfileAdressContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAdressContactUseCase_Factory implements Factory<ProfileAdressContactUseCase> {
  private final Provider<ProfileAdressContactRepository> repositoryProvider;

  public ProfileAdressContactUseCase_Factory(
      Provider<ProfileAdressContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileAdressContactUseCase get() {
    // No instance is kept, so repeated calls give distinct use cases, each built with the
    // repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ProfileAdressContactUseCase_Factory create(
      Provider<ProfileAdressContactRepository> repositoryProvider) {
    return new ProfileAdressContactUseCase_Factory(repositoryProvider);
  }

  public static ProfileAdressContactUseCase newInstance(
      ProfileAdressContactRepository repository) {
    return new ProfileAdressContactUseCase(repository);
  }
}
