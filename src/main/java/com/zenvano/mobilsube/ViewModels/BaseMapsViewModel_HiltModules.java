/*
 * Registers BaseMapsViewModel with Hilt in two parts. BindsModule adds the view model to a
 * class-keyed map in the view-model component. KeyModule adds the same class key to a key set in
 * the activity-retained component.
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

public final class BaseMapsViewModel_HiltModules {
  private BaseMapsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BaseMapsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BaseMapsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseMapsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry is keyed by the view model class through @LazyClassKey.
      return true;
    }
  }
}
