package com.zenvano.mobilsube.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactChoiceKvkkViewModel_HiltModules {
  private ContactChoiceKvkkViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactChoiceKvkkViewModel.class)
    public abstract ViewModel binds(ContactChoiceKvkkViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactChoiceKvkkViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
