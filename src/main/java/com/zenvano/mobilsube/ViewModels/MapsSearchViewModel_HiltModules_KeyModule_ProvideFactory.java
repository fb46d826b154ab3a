/*
 * Wraps KeyModule.provide for MapsSearchViewModel in a Factory of Boolean, and create() hands out
 * one shared stateless instance.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class MapsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapsSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create() call; class initialization makes that happen exactly
     * once.
     */
    private static final MapsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapsSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
