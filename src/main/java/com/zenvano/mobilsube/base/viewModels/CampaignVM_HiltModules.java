package com.zenvano.mobilsube.base.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CampaignVM_HiltModules {
  private CampaignVM_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CampaignVM.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds CampaignVM into the ViewModel map under the same lazy class key as KeyModule's marker;
     * changing one key without the other breaks the pairing.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CampaignVM.class)
    public abstract ViewModel binds(CampaignVM vm);
  }
}
