/*
 * Creates CustomerCardUseCase instances: the factory keeps only a Provider of
 * CustomerCardRepository and resolves it each time get() is called. It hands the result to
 * newInstance, which callers may also use directly with a repository they already hold.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.CustomerCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerCardUseCase_Factory implements Factory<CustomerCardUseCase> {
  private final Provider<CustomerCardRepository> customerCardRepositoryProvider;

  public CustomerCardUseCase_Factory(
      Provider<CustomerCardRepository> customerCardRepositoryProvider) {
    this.customerCardRepositoryProvider = customerCardRepositoryProvider;
  }

  @Override
  public CustomerCardUseCase get() {
    // Each call constructs a fresh use case; nothing is stored between calls.
    return newInstance(customerCardRepositoryProvider.get());
  }

  public static CustomerCardUseCase_Factory create(
      Provider<CustomerCardRepository> customerCardRepositoryProvider) {
    return new CustomerCardUseCase_Factory(customerCardRepositoryProvider);
  }

  public static CustomerCardUseCase newInstance(CustomerCardRepository customerCardRepository) {
    return new CustomerCardUseCase(customerCardRepository);
  }
}
