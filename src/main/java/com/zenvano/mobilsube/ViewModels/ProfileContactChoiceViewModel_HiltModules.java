package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileContactChoiceViewModel_HiltModules {
  private ProfileContactChoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under a lazy class key, which records the
     * class name rather than loading the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileContactChoiceViewModel.class)
    public abstract ViewModel binds(ProfileContactChoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The entry only signals that this class key exists in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileContactChoiceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
