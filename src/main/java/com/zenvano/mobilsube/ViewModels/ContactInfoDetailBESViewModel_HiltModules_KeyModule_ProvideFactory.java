/*
 * Turns KeyModule.provide() into a Dagger Factory of Boolean that is shared as one instance,
 * created lazily.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class ContactInfoDetailBESViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactInfoDetailBESViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the single shared instance, since the factory carries no per-use state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactInfoDetailBESViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first access to this holder, which happens in create(), and JVM
   * class initialization makes that creation happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ContactInfoDetailBESViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactInfoDetailBESViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
