/*
 * Registers PasswordChangeActivityViewModel with Hilt through two Dagger modules keyed by the same
 * lazy class key. BindsModule, installed in ViewModelComponent, puts the view model into the map
 * Hilt constructs instances from. KeyModule, installed in ActivityRetainedComponent, puts the key
 * into the set Hilt checks to decide whether the requested class is one it injects.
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

public final class PasswordChangeActivityViewModel_HiltModules {
  private PasswordChangeActivityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PasswordChangeActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PasswordChangeActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasswordChangeActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is always true.
      return true;
    }
  }
}
