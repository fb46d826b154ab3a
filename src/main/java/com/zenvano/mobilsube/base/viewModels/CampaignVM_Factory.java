/*
 * Supplies CampaignVM instances to Dagger from three providers: an Android Context, an
 * EndorsementInfoNetworkRepository and a SavedStateHandle. Each get() resolves all three, in that
 * order, and passes them to newInstance, which calls the CampaignVM constructor with the same
 * order.
 */
package com.zenvano.mobilsube.base.viewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zenvano.mobilsube.base.repository.EndorsementInfoNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignVM_Factory implements Factory<CampaignVM> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the endorsement repository that is handed to CampaignVM under the campaignRepository
   * parameter.
   */
  private final Provider<EndorsementInfoNetworkRepository> campaignRepositoryProvider;

  /**
   * SavedStateHandle is resolved per get() call, so each view model receives whatever handle the
   * provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CampaignVM_Factory(Provider<Context> contextProvider,
      Provider<EndorsementInfoNetworkRepository> campaignRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CampaignVM get() {
    return newInstance(contextProvider.get(), campaignRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CampaignVM_Factory create(Provider<Context> contextProvider,
      Provider<EndorsementInfoNetworkRepository> campaignRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CampaignVM_Factory(contextProvider, campaignRepositoryProvider, savedStateHandleProvider);
  }

  public static CampaignVM newInstance(Context context,
      EndorsementInfoNetworkRepository campaignRepository, SavedStateHandle savedStateHandle) {
    return new CampaignVM(context, campaignRepository, savedStateHandle);
  }
}
