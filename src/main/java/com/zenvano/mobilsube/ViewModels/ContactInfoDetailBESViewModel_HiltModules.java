package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactInfoDetailBESViewModel_HiltModules {
  private ContactInfoDetailBESViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactInfoDetailBESViewModel.class)
    public abstract ViewModel binds(ContactInfoDetailBESViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactInfoDetailBESViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
