/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean through a single shared instance that
 * is created on first use.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class ContactInfoDetailHayatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactInfoDetailHayatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactInfoDetailHayatViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the instance is
   * built lazily, and the JVM makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ContactInfoDetailHayatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactInfoDetailHayatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
