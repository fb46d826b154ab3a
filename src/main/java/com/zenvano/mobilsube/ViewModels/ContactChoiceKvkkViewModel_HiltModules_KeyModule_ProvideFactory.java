/*
 * Adapts KeyModule.provide() to Dagger's Factory of Boolean and serves one lazily created, shared
 * instance.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class ContactChoiceKvkkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactChoiceKvkkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactChoiceKvkkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE on the first access to this holder class, which is create(), so the
   * instance is built once, lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ContactChoiceKvkkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactChoiceKvkkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
