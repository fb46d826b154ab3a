package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapsSearchViewModel_HiltModules {
  private MapsSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under a lazy class key, so the class is not
     * loaded when the map is assembled.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MapsSearchViewModel.class)
    public abstract ViewModel binds(MapsSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true. The key's presence in the map is the only information this entry carries.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MapsSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
