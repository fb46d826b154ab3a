/*
 * Builds PaymentUseCase instances by resolving a PaymentRepository from the stored Provider on
 * each get() call and handing it to newInstance.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentUseCase_Factory implements Factory<PaymentUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  /**
   * Only stores the provider: no repository is requested until get() is invoked, and each of those
   * calls makes a new PaymentUseCase.
   */
  public static PaymentUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentUseCase_Factory(paymentRepositoryProvider);
  }

  public static PaymentUseCase newInstance(PaymentRepository paymentRepository) {
    return new PaymentUseCase(paymentRepository);
  }
}
