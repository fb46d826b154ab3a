/*
 * Supplies the KeyModule marker flag through a Factory by delegating to KeyModule.provide, which
 * returns true. create returns one shared instance held in a nested holder class that is
 * initialised on first use.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class PensionDetailViewModels_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PensionDetailViewModels_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PensionDetailViewModels_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PensionDetailViewModels_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionDetailViewModels_HiltModules_KeyModule_ProvideFactory();
  }
}
