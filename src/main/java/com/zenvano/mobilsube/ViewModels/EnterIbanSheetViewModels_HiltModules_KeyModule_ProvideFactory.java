/*
 * Supplies KeyModule's key-set entry for EnterIbanSheetViewModels as a Factory of Boolean,
 * delegating to KeyModule.provide and reusing one stateless instance.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class EnterIbanSheetViewModels_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterIbanSheetViewModels_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterIbanSheetViewModels_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder defers creating the instance until create() first reads it, and JVM class
     * initialization runs that creation only once.
     */
    private static final EnterIbanSheetViewModels_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterIbanSheetViewModels_HiltModules_KeyModule_ProvideFactory();
  }
}
