/*
 * Adapts KeyModule.provide() to Dagger's Factory of Boolean and serves a single shared instance
 * that is created lazily.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class ContactchoiceSendPreferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactchoiceSendPreferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactchoiceSendPreferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when create() first touches this nested class, and JVM class
   * initialization guarantees that this happens once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ContactchoiceSendPreferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactchoiceSendPreferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
