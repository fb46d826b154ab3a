package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FundDistributionSelectionViewModel_HiltModules {
  private FundDistributionSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map. With a lazy class key, the entry is
     * keyed by class name, so the class is not loaded just to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FundDistributionSelectionViewModel.class)
    public abstract ViewModel binds(FundDistributionSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only the entry's presence under this class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FundDistributionSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
