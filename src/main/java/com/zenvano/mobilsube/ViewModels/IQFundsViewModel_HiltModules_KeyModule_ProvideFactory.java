/*
 * Serves KeyModule.provide for IQFundsViewModel as a Factory of Boolean, returning one shared
 * stateless instance from create().
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class IQFundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IQFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IQFundsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: the instance is built on the first create() call, and only once.
     */
    private static final IQFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IQFundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
