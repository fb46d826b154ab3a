/*
 * Makes ProfileContactChoiceViewModel injectable by Hilt through two Dagger modules that share one
 * lazy class key. BindsModule, installed in ViewModelComponent, adds the view model to the map
 * Hilt creates instances from. KeyModule, installed in ActivityRetainedComponent, adds the key to
 * the set Hilt checks before creating a view model of that class.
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

public final class ProfileContactChoiceViewModel_HiltModules {
  private ProfileContactChoiceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileContactChoiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileContactChoiceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileContactChoiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set ignores values, so true is a constant placeholder.
      return true;
    }
  }
}
