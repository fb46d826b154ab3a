package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaseMapsViewModel_HiltModules {
  private BaseMapsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class key; the lazy key avoids loading
     * the class until that entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BaseMapsViewModel.class)
    public abstract ViewModel binds(BaseMapsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marker entry under the same class key; the constant true only records that this view model
     * is registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BaseMapsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
