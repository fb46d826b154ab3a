/*
 * Supplies a SavingDetailRepository by delegating to
 * RepositoryModule.provideSavingDetailRepository and feeding it an ApiInterface taken from the
 * injected provider when get() runs. The static helper is shared by get() and by any caller that
 * already holds the module and API, so both paths apply the same non-null check.
 */
package com.zenvano.mobilsube.di;

import com.zenvano.mobilsube.data.source.remote.ApiInterface;
import com.zenvano.mobilsube.domain.repository.SavingDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSavingDetailRepositoryFactory implements Factory<SavingDetailRepository> {
  private final RepositoryModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public RepositoryModule_ProvideSavingDetailRepositoryFactory(RepositoryModule module,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SavingDetailRepository get() {
    // The ApiInterface is requested again on each call, so the module receives whatever the
    // provider returns at that moment.
    return provideSavingDetailRepository(module, apiInterfaceProvider.get());
  }

  public static RepositoryModule_ProvideSavingDetailRepositoryFactory create(RepositoryModule module,
      Provider<ApiInterface> apiInterfaceProvider) {
    return new RepositoryModule_ProvideSavingDetailRepositoryFactory(module, apiInterfaceProvider);
  }

  public static SavingDetailRepository provideSavingDetailRepository(RepositoryModule instance,
      ApiInterface apiInterface) {
    // Throws NullPointerException if the module method returns null, so this factory never hands
    // out a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSavingDetailRepository(apiInterface));
  }
}
