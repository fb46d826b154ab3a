/*
 * Registers EnterIbanSheetViewModels with Hilt's view model lookup through two Dagger modules that
 * use the same lazy class key. BindsModule, installed in ViewModelComponent, puts the view model
 * into the map Hilt creates instances from. KeyModule, installed in ActivityRetainedComponent,
 * puts the same key into the key set Hilt checks to decide whether a requested class is one it
 * injects.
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

public final class EnterIbanSheetViewModels_HiltModules {
  private EnterIbanSheetViewModels_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterIbanSheetViewModels.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterIbanSheetViewModels vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterIbanSheetViewModels.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters, so the value is a constant true.
      return true;
    }
  }
}
