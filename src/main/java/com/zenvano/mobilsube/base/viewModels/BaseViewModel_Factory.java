/*
 * Supplies BaseViewModel instances to Dagger from a Context provider; each get() resolves the
 * Context and constructs a new view model through newInstance.
 */
package com.zenvano.mobilsube.base.viewModels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<Context> contextProvider;

  public BaseViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<Context> contextProvider) {
    return new BaseViewModel_Factory(contextProvider);
  }

  /**
   * Builds a view model directly from an already available Context.
   */
  public static BaseViewModel newInstance(Context context) {
    return new BaseViewModel(context);
  }
}
