/*
 * Builds ContractDetailViewModel instances for Dagger. The create method wraps a Context provider
 * and a MainUseCase provider in a factory. That factory's get resolves both providers and hands
 * the results to newInstance, which only calls the view model's constructor.
 */
package com.zenvano.mobilsube.presentation.viewmodels;

import android.content.Context;

import com.zenvano.mobilsube.domain.usecases.MainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractDetailViewModel_Factory implements Factory<ContractDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  public ContractDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<MainUseCase> mainUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  @Override
  public ContractDetailViewModel get() {
    // Both providers are asked again on every call, so the provider bindings, not this factory,
    // decide whether the Context and use case are shared or fresh.
    return newInstance(contextProvider.get(), mainUseCaseProvider.get());
  }

  public static ContractDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MainUseCase> mainUseCaseProvider) {
    return new ContractDetailViewModel_Factory(contextProvider, mainUseCaseProvider);
  }

  public static ContractDetailViewModel newInstance(Context context, MainUseCase muc) {
    return new ContractDetailViewModel(context, muc);
  }
}
