/*
 * Exposes KeyModule.provide for ProfileContactChoiceViewModel as a Factory of Boolean, reusing one
 * stateless instance for every caller.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class ProfileContactChoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileContactChoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileContactChoiceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built lazily on the first create() call, exactly once, through class
     * initialization.
     */
    private static final ProfileContactChoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileContactChoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
