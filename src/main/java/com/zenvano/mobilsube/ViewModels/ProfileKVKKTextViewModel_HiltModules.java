package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileKVKKTextViewModel_HiltModules {
  private ProfileKVKKTextViewModel_HiltModules() {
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
    @LazyClassKey(ProfileKVKKTextViewModel.class)
    public abstract ViewModel binds(ProfileKVKKTextViewModel vm);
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
    @LazyClassKey(ProfileKVKKTextViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
