/*
 * Hands KeyModule's true marker to Dagger as a boxed Boolean. The factory holds no state, so
 * create returns one shared instance held in a nested holder class, which the JVM initialises on
 * first use.
 */
package com.zenvano.mobilsube.presentation.viewmodels;

import dagger.internal.Factory;

public final class ContractDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContractDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContractDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ContractDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
