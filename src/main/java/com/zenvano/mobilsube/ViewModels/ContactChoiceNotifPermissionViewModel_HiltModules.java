package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactChoiceNotifPermissionViewModel_HiltModules {
  private ContactChoiceNotifPermissionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactChoiceNotifPermissionViewModel.class)
    public abstract ViewModel binds(ContactChoiceNotifPermissionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactChoiceNotifPermissionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
