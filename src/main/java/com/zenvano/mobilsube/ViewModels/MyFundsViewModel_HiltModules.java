/*
 * Connects MyFundsViewModel to Hilt's view model lookup through two Dagger modules sharing one
 * lazy class key. BindsModule, in ViewModelComponent, adds the view model to the creation map.
 * KeyModule, in ActivityRetainedComponent, adds the key to the set Hilt checks to see whether the
 * class is injectable.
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

public final class MyFundsViewModel_HiltModules {
  private MyFundsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyFundsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyFundsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyFundsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant because only the key in the set is consulted.
      return true;
    }
  }
}
