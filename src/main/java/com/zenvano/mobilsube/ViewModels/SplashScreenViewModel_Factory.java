/*
 * Creates a SplashScreenViewModel from a Context taken from its provider on every get call. The
 * static create and newInstance methods let callers either wire the provider or pass a Context
 * directly.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<Context> contextProvider;

  public SplashScreenViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static SplashScreenViewModel_Factory create(Provider<Context> contextProvider) {
    return new SplashScreenViewModel_Factory(contextProvider);
  }

  public static SplashScreenViewModel newInstance(Context context) {
    return new SplashScreenViewModel(context);
  }
}
