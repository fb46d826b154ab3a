/*
 * Registers CampaignVM with Hilt's view model lookup. KeyModule, in the activity-retained
 * component, puts CampaignVM's class key into the key set; BindsModule, in the view model
 * component, binds CampaignVM as a ViewModel under that same key, so the two entries line up.
 */
package com.zenvano.mobilsube.base.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CampaignVM_HiltModules {
  private CampaignVM_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CampaignVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CampaignVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignVM vm);
  }
}
