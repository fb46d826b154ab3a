/*
 * Exposes KeyModule.provide() as a Dagger Factory that is shared as a single lazily created
 * instance.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class BaseMapsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaseMapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseMapsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BaseMapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseMapsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
