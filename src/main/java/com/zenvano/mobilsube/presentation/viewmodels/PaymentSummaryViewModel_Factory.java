/*
 * Builds PaymentSummaryViewModel instances for Dagger. The create method stores a Context provider
 * and a PaymentUseCase provider. The get method resolves both and hands them to newInstance, which
 * only calls the view model's constructor.
 */
package com.zenvano.mobilsube.presentation.viewmodels;

import android.content.Context;

import com.zenvano.mobilsube.domain.usecases.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSummaryViewModel_Factory implements Factory<PaymentSummaryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  public PaymentSummaryViewModel_Factory(Provider<Context> contextProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public PaymentSummaryViewModel get() {
    // Both providers are asked again on each call, so the sharing of the context and use case
    // depends on their bindings, not on this factory.
    return newInstance(contextProvider.get(), paymentUseCaseProvider.get());
  }

  public static PaymentSummaryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new PaymentSummaryViewModel_Factory(contextProvider, paymentUseCaseProvider);
  }

  public static PaymentSummaryViewModel newInstance(Context context, PaymentUseCase puc) {
    return new PaymentSummaryViewModel(context, puc);
  }
}
