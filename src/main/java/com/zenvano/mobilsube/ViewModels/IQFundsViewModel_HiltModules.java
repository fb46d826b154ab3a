/*
 * Makes IQFundsViewModel available to Hilt through two Dagger modules that share one lazy class
 * key. BindsModule, installed in ViewModelComponent, adds the view model to the map of creatable
 * view models. KeyModule, installed in ActivityRetainedComponent, records the same key in the set
 * Hilt checks before creating it.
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

public final class IQFundsViewModel_HiltModules {
  private IQFundsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IQFundsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IQFundsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IQFundsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set uses keys only, so true is a placeholder value.
      return true;
    }
  }
}
