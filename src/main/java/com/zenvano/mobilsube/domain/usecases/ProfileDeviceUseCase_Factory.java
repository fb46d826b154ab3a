/*
 * Creates ProfileDeviceUseCase objects, resolving a ProfileDeviceRepository from its Provider on
 * each get() call and delegating construction to newInstance.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.ProfileDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDeviceUseCase_Factory implements Factory<ProfileDeviceUseCase> {
  private final Provider<ProfileDeviceRepository> repositoryProvider;

  public ProfileDeviceUseCase_Factory(Provider<ProfileDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileDeviceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create() only wraps the constructor; no repository is requested until get() runs, and every
   * get() yields a separate use case.
   */
  public static ProfileDeviceUseCase_Factory create(
      Provider<ProfileDeviceRepository> repositoryProvider) {
    return new ProfileDeviceUseCase_Factory(repositoryProvider);
  }

  public static ProfileDeviceUseCase newInstance(ProfileDeviceRepository repository) {
    return new ProfileDeviceUseCase(repository);
  }
}
