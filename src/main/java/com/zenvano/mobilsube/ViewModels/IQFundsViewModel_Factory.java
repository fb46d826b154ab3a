/*
 * Creates IQFundsViewModel from three providers: a Context, a MainUseCase and a FundsUseCase. The
 * constructor and create only keep the providers. get resolves each one and forwards the results
 * to newInstance, which calls the view model constructor.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.domain.usecases.FundsUseCase;
import com.zenvano.mobilsube.domain.usecases.MainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IQFundsViewModel_Factory implements Factory<IQFundsViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<FundsUseCase> fundsUseCaseProvider;

  public IQFundsViewModel_Factory(Provider<Context> appContextProvider,
      Provider<MainUseCase> mainUseCaseProvider, Provider<FundsUseCase> fundsUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.fundsUseCaseProvider = fundsUseCaseProvider;
  }

  @Override
  public IQFundsViewModel get() {
    // The three providers are read fresh on every call, in the order the constructor expects:
    // context, main use case, funds use case. Two calls therefore yield two separate view models.
    return newInstance(appContextProvider.get(), mainUseCaseProvider.get(), fundsUseCaseProvider.get());
  }

  public static IQFundsViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<MainUseCase> mainUseCaseProvider, Provider<FundsUseCase> fundsUseCaseProvider) {
    return new IQFundsViewModel_Factory(appContextProvider, mainUseCaseProvider, fundsUseCaseProvider);
  }

  public static IQFundsViewModel newInstance(Context appContext, MainUseCase mainUseCase,
      FundsUseCase fundsUseCase) {
    // Lets code that already has the three dependencies build the view model without providers.
    return new IQFundsViewModel(appContext, mainUseCase, fundsUseCase);
  }
}
