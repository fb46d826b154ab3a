package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactInfoDetailHayatViewModel_HiltModules {
  private ContactInfoDetailHayatViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactInfoDetailHayatViewModel.class)
    public abstract ViewModel binds(ContactInfoDetailHayatViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactInfoDetailHayatViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
