/*
 * Wraps KeyModule.provide for ProfileKVKKTextViewModel as a Factory of Boolean, so get always
 * yields true. The create method returns a single instance held in a nested holder class rather
 * than allocating a new one each time.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class ProfileKVKKTextViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileKVKKTextViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileKVKKTextViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProfileKVKKTextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileKVKKTextViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
