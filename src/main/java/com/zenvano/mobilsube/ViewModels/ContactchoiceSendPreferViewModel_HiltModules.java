package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactchoiceSendPreferViewModel_HiltModules {
  private ContactchoiceSendPreferViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactchoiceSendPreferViewModel.class)
    public abstract ViewModel binds(ContactchoiceSendPreferViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactchoiceSendPreferViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
