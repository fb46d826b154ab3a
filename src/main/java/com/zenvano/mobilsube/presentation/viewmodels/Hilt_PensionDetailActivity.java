/*
 * Base activity that injects a PensionDetailActivity once the activity has a context. The
 * constructor registers a listener that calls inject. The inject method casts the activity to a
 * component holder, takes its component and calls injectPensionDetailActivity on it.
 */
package com.zenvano.mobilsube.presentation.viewmodels;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenvano.mobilsube.Activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PensionDetailActivity extends BaseActivity {
  /**
   * Set on the first inject call, so that later calls return without injecting again.
   */
  private boolean injected = false;

  Hilt_PensionDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guards against a second injection if inject is reached from both the listener and a
    // subclass.
    if (!injected) {
      injected = true;
      ((PensionDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPensionDetailActivity(UnsafeCasts.<PensionDetailActivity>unsafeCast(this));
    }
  }
}
