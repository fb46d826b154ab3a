/*
 * Builds DocumentsRequestFormsViewModel instances for Dagger. The create method stores a Context
 * provider and a DocumentsRequestFormsUseCase provider, and get resolves both and passes them, in
 * that order, to newInstance. Code that already has both objects can call newInstance directly,
 * since it is static and skips the providers.
 */
package com.zenvano.mobilsube.presentation.viewmodels;

import android.content.Context;

import com.zenvano.mobilsube.domain.usecases.DocumentsRequestFormsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsRequestFormsViewModel_Factory implements Factory<DocumentsRequestFormsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentsRequestFormsUseCase> useCaseProvider;

  public DocumentsRequestFormsViewModel_Factory(Provider<Context> contextProvider,
      Provider<DocumentsRequestFormsUseCase> useCaseProvider) {
    this.contextProvider = contextProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DocumentsRequestFormsViewModel get() {
    // Each call resolves both providers anew; the order of arguments must match the view model's
    // constructor.
    return newInstance(contextProvider.get(), useCaseProvider.get());
  }

  public static DocumentsRequestFormsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DocumentsRequestFormsUseCase> useCaseProvider) {
    return new DocumentsRequestFormsViewModel_Factory(contextProvider, useCaseProvider);
  }

  public static DocumentsRequestFormsViewModel newInstance(Context context,
      DocumentsRequestFormsUseCase drfuc) {
    return new DocumentsRequestFormsViewModel(context, drfuc);
  }
}
