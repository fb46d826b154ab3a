/*
 * Constructs DocumentsRequestFormsUseCase from a DocumentRequestFormRepository obtained through a
 * Provider; get() resolves the repository and passes it to newInstance, so the static method is
 * the single place where the use case's constructor is called.
 */
package com.zenvano.mobilsube.domain.usecases;

import com.zenvano.mobilsube.domain.repository.DocumentRequestFormRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsRequestFormsUseCase_Factory implements Factory<DocumentsRequestFormsUseCase> {
  private final Provider<DocumentRequestFormRepository> repositoryProvider;

  public DocumentsRequestFormsUseCase_Factory(
      Provider<DocumentRequestFormRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentsRequestFormsUseCase get() {
    // A new use case is built on each call, and the repository it receives is whatever the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DocumentsRequestFormsUseCase_Factory create(
      Provider<DocumentRequestFormRepository> repositoryProvider) {
    return new DocumentsRequestFormsUseCase_Factory(repositoryProvider);
  }

  public static DocumentsRequestFormsUseCase newInstance(
      DocumentRequestFormRepository repository) {
    return new DocumentsRequestFormsUseCase(repository);
  }
}
