/*
 * Registers PensionDetailViewModels with Hilt's view-model lookup in two halves keyed by the same
 * class. BindsModule, in the view-model component, places the instance in the ViewModel map, while
 * KeyModule, in the activity-retained component, adds an entry to the key set.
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

/**
 * Modules that map {@link PensionDetailViewModels} into the {@link ViewModel} multibinding.
 */
public final class PensionDetailViewModels_HiltModules {
  private PensionDetailViewModels_HiltModules() { }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() { }

    @Binds
    @IntoMap
    @LazyClassKey(PensionDetailViewModels.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PensionDetailViewModels vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoMap
    @LazyClassKey(PensionDetailViewModels.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
