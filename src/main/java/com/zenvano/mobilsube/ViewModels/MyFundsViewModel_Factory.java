/*
 * Builds MyFundsViewModel from a Context provider and a FundsUseCase provider. The providers are
 * stored at construction, then resolved in get and passed to newInstance, which calls the view
 * model constructor.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.domain.usecases.FundsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFundsViewModel_Factory implements Factory<MyFundsViewModel> {
  private final Provider<Context> mContextProvider;

  private final Provider<FundsUseCase> fundsUseCaseProvider;

  public MyFundsViewModel_Factory(Provider<Context> mContextProvider,
      Provider<FundsUseCase> fundsUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.fundsUseCaseProvider = fundsUseCaseProvider;
  }

  @Override
  public MyFundsViewModel get() {
    // A new view model is created on every call, with the context resolved before the use case.
    return newInstance(mContextProvider.get(), fundsUseCaseProvider.get());
  }

  public static MyFundsViewModel_Factory create(Provider<Context> mContextProvider,
      Provider<FundsUseCase> fundsUseCaseProvider) {
    return new MyFundsViewModel_Factory(mContextProvider, fundsUseCaseProvider);
  }

  public static MyFundsViewModel newInstance(Context mContext, FundsUseCase fundsUseCase) {
    // Bypasses providers for callers that already hold both values.
    return new MyFundsViewModel(mContext, fundsUseCase);
  }
}
