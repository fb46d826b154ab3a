/*
 * Turns KeyModule.provide for MyFundsViewModel into a Factory of Boolean, shared as one stateless
 * instance.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class MyFundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyFundsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call and only once, through class initialization.
     */
    private static final MyFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
