/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, sharing one stateless instance via a
 * lazily initialised holder class.
 */
package com.zenvano.mobilsube.base.viewModels;

import dagger.internal.Factory;

public final class CampaignVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CampaignVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers creating INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CampaignVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignVM_HiltModules_KeyModule_ProvideFactory();
  }
}
