/*
 * Registers MapsSearchViewModel with Hilt's view model machinery through two Dagger modules keyed
 * by the same lazy class key. BindsModule, in ViewModelComponent, places the view model in the map
 * Hilt builds instances from. KeyModule, in ActivityRetainedComponent, places the key in the set
 * Hilt uses to recognise injectable view models.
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

public final class MapsSearchViewModel_HiltModules {
  private MapsSearchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapsSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapsSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapsSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's membership in the set is used, so the value is fixed at true.
      return true;
    }
  }
}
