/*
 * Supplies KeyModule's true marker to Dagger as a boxed Boolean. Because the factory is stateless,
 * create always returns the single instance kept in a nested holder class, which the JVM builds on
 * first access.
 */
package com.zenvano.mobilsube.presentation.viewmodels;

import dagger.internal.Factory;

public final class DocumentsRequestFormsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentsRequestFormsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentsRequestFormsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DocumentsRequestFormsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentsRequestFormsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
