/*
 * Provides KeyModule's key-set value for PasswordChangeActivityViewModel as a Factory of Boolean.
 * create() returns one shared instance, because the factory holds no state.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class PasswordChangeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordChangeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordChangeActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class builds the instance on the first create() call, and JVM class
     * initialization ensures this happens once.
     */
    private static final PasswordChangeActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordChangeActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
