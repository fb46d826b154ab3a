package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IQFundsViewModel_HiltModules {
  private IQFundsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map. The entry is keyed lazily by class name rather
     * than by a loaded class literal.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IQFundsViewModel.class)
    public abstract ViewModel binds(IQFundsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is a fixed marker. Being present under this key is what registers the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IQFundsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
