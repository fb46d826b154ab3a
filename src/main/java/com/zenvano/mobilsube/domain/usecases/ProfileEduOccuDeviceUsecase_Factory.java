/*
 * Builds ProfileEduOccuDeviceUsecase instances: get() queries the Provider of
 * ProfileEduOccuDeviceRepository stored at construction and passes the repository it returns to
 * newInstance, which calls the use case's constructor.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.ProfileEduOccuDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEduOccuDeviceUsecase_Factory implements Factory<ProfileEduOccuDeviceUsecase> {
  private final Provider<ProfileEduOccuDeviceRepository> repositoryProvider;

  public ProfileEduOccuDeviceUsecase_Factory(
      Provider<ProfileEduOccuDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileEduOccuDeviceUsecase get() {
    // Repeated calls construct separate use cases; the factory caches neither the repository nor
    // the result.
    return newInstance(repositoryProvider.get());
  }

  public static ProfileEduOccuDeviceUsecase_Factory create(
      Provider<ProfileEduOccuDeviceRepository> repositoryProvider) {
    return new ProfileEduOccuDeviceUsecase_Factory(repositoryProvider);
  }

  public static ProfileEduOccuDeviceUsecase newInstance(
      ProfileEduOccuDeviceRepository repository) {
    return new ProfileEduOccuDeviceUsecase(repository);
  }
}
