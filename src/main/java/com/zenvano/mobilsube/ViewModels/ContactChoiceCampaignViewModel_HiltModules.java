/*
 * Registers ContactChoiceCampaignViewModel with Hilt. BindsModule, installed in the view-model
 * component, maps the view model under its class key. KeyModule, installed in the
 * activity-retained component, adds that same key to the key set.
 */
package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactChoiceCampaignViewModel_HiltModules {
  private ContactChoiceCampaignViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactChoiceCampaignViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactChoiceCampaignViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactChoiceCampaignViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Contributes the true entry under the view model's class key in the key set map.
      return true;
    }
  }
}
