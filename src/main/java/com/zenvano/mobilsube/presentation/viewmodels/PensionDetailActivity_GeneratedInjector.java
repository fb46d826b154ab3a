/*
 * Declares the call a component implements to fill a PensionDetailActivity's injected fields.
 */
package com.zenvano.mobilsube.presentation.viewmodels;

public interface PensionDetailActivity_GeneratedInjector {
  void injectPensionDetailActivity(PensionDetailActivity pensionDetailActivity);
}
