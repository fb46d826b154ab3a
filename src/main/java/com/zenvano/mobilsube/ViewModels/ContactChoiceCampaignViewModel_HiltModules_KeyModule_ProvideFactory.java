/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean that is reused as a single shared
 * instance.
 */
package com.zenvano.mobilsube.ViewModels;

import dagger.internal.Factory;

public final class ContactChoiceCampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactChoiceCampaignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same object, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactChoiceCampaignViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class defers creating INSTANCE until create() is first called, and JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ContactChoiceCampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactChoiceCampaignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
