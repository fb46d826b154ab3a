/*
 * Builds ProfileKVKKTextViewModel objects for Dagger from three providers: a Context, a
 * PersonNetworkRepository and a DocumentNetworkRepository. Unlike the profile factories, it takes
 * no SavedStateHandle. Each get call reads all three providers and forwards the values to
 * newInstance, which calls the constructor with the arguments in the same order. The static create
 * method only stores the providers. No result is cached, so repeated get calls give separate view
 * models.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.base.repository.DocumentNetworkRepository;
import com.zenvano.mobilsube.base.repository.PersonNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileKVKKTextViewModel_Factory implements Factory<ProfileKVKKTextViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PersonNetworkRepository> personNetworkRepositoryProvider;

  private final Provider<DocumentNetworkRepository> documentNetworkRepositoryProvider;

  public ProfileKVKKTextViewModel_Factory(Provider<Context> contextProvider,
      Provider<PersonNetworkRepository> personNetworkRepositoryProvider,
      Provider<DocumentNetworkRepository> documentNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.personNetworkRepositoryProvider = personNetworkRepositoryProvider;
    this.documentNetworkRepositoryProvider = documentNetworkRepositoryProvider;
  }

  @Override
  public ProfileKVKKTextViewModel get() {
    return newInstance(contextProvider.get(), personNetworkRepositoryProvider.get(), documentNetworkRepositoryProvider.get());
  }

  public static ProfileKVKKTextViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PersonNetworkRepository> personNetworkRepositoryProvider,
      Provider<DocumentNetworkRepository> documentNetworkRepositoryProvider) {
    return new ProfileKVKKTextViewModel_Factory(contextProvider, personNetworkRepositoryProvider, documentNetworkRepositoryProvider);
  }

  /**
   * This static path lets a caller supply ready-made dependencies without going through providers.
   * Argument order must match the view model constructor: context, person repository, document
   * repository.
   */
  public static ProfileKVKKTextViewModel newInstance(Context context,
      PersonNetworkRepository personNetworkRepository,
      DocumentNetworkRepository documentNetworkRepository) {
    return new ProfileKVKKTextViewModel(context, personNetworkRepository, documentNetworkRepository);
  }
}
