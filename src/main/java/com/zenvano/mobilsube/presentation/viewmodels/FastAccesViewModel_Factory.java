/*
 * Builds FastAccesViewModel instances for Dagger from four providers: Context, CustomerUseCase,
 * PersonUseCase and FonmatikRoboUseCase. The create method stores the providers. The get method
 * resolves all four and passes them to newInstance, which calls the constructor.
 */
package com.zenvano.mobilsube.presentation.viewmodels;

import android.content.Context;

import com.zenvano.mobilsube.domain.usecases.CustomerUseCase;
import com.zenvano.mobilsube.domain.usecases.FonmatikRoboUseCase;
import com.zenvano.mobilsube.domain.usecases.PersonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastAccesViewModel_Factory implements Factory<FastAccesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<PersonUseCase> personUseCaseProvider;

  private final Provider<FonmatikRoboUseCase> fonmatikRoboUseCaseProvider;

  public FastAccesViewModel_Factory(Provider<Context> contextProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<PersonUseCase> personUseCaseProvider,
      Provider<FonmatikRoboUseCase> fonmatikRoboUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.personUseCaseProvider = personUseCaseProvider;
    this.fonmatikRoboUseCaseProvider = fonmatikRoboUseCaseProvider;
  }

  @Override
  public FastAccesViewModel get() {
    // The providers are resolved in constructor order on each call, so a new view model can
    // receive new or shared dependencies depending only on how each provider is bound.
    return newInstance(contextProvider.get(), customerUseCaseProvider.get(), personUseCaseProvider.get(), fonmatikRoboUseCaseProvider.get());
  }

  public static FastAccesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<PersonUseCase> personUseCaseProvider,
      Provider<FonmatikRoboUseCase> fonmatikRoboUseCaseProvider) {
    return new FastAccesViewModel_Factory(contextProvider, customerUseCaseProvider, personUseCaseProvider, fonmatikRoboUseCaseProvider);
  }

  /**
   * The parameters run Context, customer use case, person use case, then the robo use case. Adding
   * a constructor dependency means extending this signature, the provider fields, the constructor,
   * create and get together.
   */
  public static FastAccesViewModel newInstance(Context context, CustomerUseCase cuc,
      PersonUseCase puc, FonmatikRoboUseCase fruc) {
    return new FastAccesViewModel(context, cuc, puc, fruc);
  }
}
