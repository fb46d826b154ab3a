/*
 * Exposes ApiClient's ApiInterface as a Factory. Each get() calls
 * ApiClient.INSTANCE.provideRetrofit and throws if that returns null. create hands out a single
 * shared factory held in a nested holder class.
 */
package com.zenvano.mobilsube.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClient_ProvideRetrofitFactory implements Factory<ApiInterface> {
  @Override
  public ApiInterface get() {
    return provideRetrofit();
  }

  public static ApiClient_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiInterface provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(ApiClient.INSTANCE.provideRetrofit());
  }

  private static final class InstanceHolder {
    private static final ApiClient_ProvideRetrofitFactory INSTANCE = new ApiClient_ProvideRetrofitFactory();
  }
}
