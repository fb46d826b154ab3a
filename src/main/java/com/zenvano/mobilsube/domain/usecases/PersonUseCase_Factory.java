/*
 * Constructs PersonUseCase from two dependencies, a PersonRepository and a MainUseCase. Each is
 * held as a Provider and resolved in that order inside get(), and newInstance then passes both to
 * the constructor.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.PersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonUseCase_Factory implements Factory<PersonUseCase> {
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  public PersonUseCase_Factory(Provider<PersonRepository> personRepositoryProvider,
      Provider<MainUseCase> mainUseCaseProvider) {
    this.personRepositoryProvider = personRepositoryProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  @Override
  public PersonUseCase get() {
    return newInstance(personRepositoryProvider.get(), mainUseCaseProvider.get());
  }

  public static PersonUseCase_Factory create(Provider<PersonRepository> personRepositoryProvider,
      Provider<MainUseCase> mainUseCaseProvider) {
    return new PersonUseCase_Factory(personRepositoryProvider, mainUseCaseProvider);
  }

  /**
   * muc becomes the constructor's second argument; when called through get(), it is whatever the
   * MainUseCase provider returns on that call.
   */
  public static PersonUseCase newInstance(PersonRepository personRepository, MainUseCase muc) {
    return new PersonUseCase(personRepository, muc);
  }
}
