package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileMainViewModels_HiltModules {
  private ProfileMainViewModels_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileMainViewModels.class)
    public abstract ViewModel binds(ProfileMainViewModels vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This map records only presence, so the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileMainViewModels.class)
    public static boolean provide() {
      return true;
    }
  }
}
