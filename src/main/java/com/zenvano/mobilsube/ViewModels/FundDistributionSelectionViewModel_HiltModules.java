/*
 * Ties FundDistributionSelectionViewModel into Hilt's view model support through two nested Dagger
 * modules keyed by the same lazy class key. BindsModule, in ViewModelComponent, adds the view
 * model to the map Hilt uses to construct it. KeyModule, in ActivityRetainedComponent, adds the
 * key to the set Hilt consults to decide whether a requested class is injectable. Both entries
 * must be present for the lookup to succeed.
 */
package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FundDistributionSelectionViewModel_HiltModules {
  private FundDistributionSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FundDistributionSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FundDistributionSelectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FundDistributionSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is read from the key set, so the constant value carries no meaning.
      return true;
    }
  }
}
