/*
 * Presents KeyModule.provide() as a Dagger Factory of Boolean, backed by a single instance that is
 * created on first use.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class ContactChoiceNotifPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same shared instance on every call, because the factory has no fields.
   */
  public static ContactChoiceNotifPermissionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactChoiceNotifPermissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built when this nested class is first initialized by create(), and
   * the JVM makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final ContactChoiceNotifPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactChoiceNotifPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
