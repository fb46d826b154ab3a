/*
 * Exposes KeyModule.provide for FundDistributionSelectionViewModel as a Factory of Boolean. A
 * single shared instance serves every caller because the factory keeps no state.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class FundDistributionSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FundDistributionSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FundDistributionSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class delays building the instance until create() first touches it, and
     * class initialization guarantees it is built only once.
     */
    private static final FundDistributionSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundDistributionSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
