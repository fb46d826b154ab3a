/*
 * Declares one void method taking a BaseApplication, which serves as a Dagger members-injection
 * method.
 */
package com.zenvano.mobilsube;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
