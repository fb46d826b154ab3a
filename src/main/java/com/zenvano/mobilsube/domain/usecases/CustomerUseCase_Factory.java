/*
 * Produces CustomerUseCase objects backed by a CustomerProfileRepository; the repository is not
 * fetched when the factory is built, only when get() runs, which then delegates construction to
 * newInstance.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.CustomerProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerUseCase_Factory implements Factory<CustomerUseCase> {
  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  public CustomerUseCase_Factory(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
  }

  @Override
  public CustomerUseCase get() {
    // The provider is only queried here, so building the factory through create() needs no
    // repository yet; each call yields a new CustomerUseCase.
    return newInstance(customerProfileRepositoryProvider.get());
  }

  public static CustomerUseCase_Factory create(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    return new CustomerUseCase_Factory(customerProfileRepositoryProvider);
  }

  public static CustomerUseCase newInstance(
      CustomerProfileRepository customerProfileRepository) {
    return new CustomerUseCase(customerProfileRepository);
  }
}
