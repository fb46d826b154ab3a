/*
 * Builds IncomingShiftViewModel instances for Dagger from a Context, a SavedStateHandle and an
 * IncomingShiftUseCase. The create method stores the three providers. The get method resolves them
 * and passes them to newInstance, which calls the constructor.
 */
package com.zenvano.mobilsube.presentation.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zenvano.mobilsube.domain.usecases.IncomingShiftUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingShiftViewModel_Factory implements Factory<IncomingShiftViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IncomingShiftUseCase> useCaseProvider;

  public IncomingShiftViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IncomingShiftUseCase> useCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IncomingShiftViewModel get() {
    // The SavedStateHandle is taken from its provider on every call, like the other two arguments;
    // this factory neither creates nor stores one.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static IncomingShiftViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IncomingShiftUseCase> useCaseProvider) {
    return new IncomingShiftViewModel_Factory(contextProvider, savedStateHandleProvider, useCaseProvider);
  }

  /**
   * The argument order must match the IncomingShiftViewModel constructor: context, then the
   * saved-state handle, then the use case.
   */
  public static IncomingShiftViewModel newInstance(Context context, SavedStateHandle handle,
      IncomingShiftUseCase isuc) {
    return new IncomingShiftViewModel(context, handle, isuc);
  }
}
