/*
 * Dagger factory for ProductHelper, which takes no dependencies. create hands out one shared
 * factory, built lazily through the holder class, while get and newInstance build a new
 * ProductHelper on each call.
 */
package com.zenvano.mobilsube.data.utils;

import dagger.internal.Factory;

public final class ProductHelper_Factory implements Factory<ProductHelper> {
  @Override
  public ProductHelper get() {
    return newInstance();
  }

  public static ProductHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductHelper newInstance() {
    return new ProductHelper();
  }

  private static final class InstanceHolder {
    private static final ProductHelper_Factory INSTANCE = new ProductHelper_Factory();
  }
}
