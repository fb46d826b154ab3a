/*
 * Builds ContactChoiceCampaignViewModel instances for Dagger from three providers: a context, a
 * customer-profile network repository and a person network repository. create() only stores the
 * providers. get() resolves all three and passes them to newInstance, which calls the view model
 * constructor directly so construction can also happen without providers.
 */
package com.zenvano.mobilsube.ViewModels;

import android.content.Context;

import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository;
import com.zenvano.mobilsube.base.repository.PersonNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactChoiceCampaignViewModel_Factory implements Factory<ContactChoiceCampaignViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Held as a Provider rather than an instance, so the repository is obtained only when a view
   * model is actually built.
   */
  private final Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider;

  private final Provider<PersonNetworkRepository> personNetworkRepositoryProvider;

  public ContactChoiceCampaignViewModel_Factory(Provider<Context> contextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider,
      Provider<PersonNetworkRepository> personNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.customerProfileNetworkRepositoryProvider = customerProfileNetworkRepositoryProvider;
    this.personNetworkRepositoryProvider = personNetworkRepositoryProvider;
  }

  @Override
  public ContactChoiceCampaignViewModel get() {
    // Resolves the three providers on every call, in the same order as the constructor's
    // parameters, so each get() yields a new view model.
    return newInstance(contextProvider.get(), customerProfileNetworkRepositoryProvider.get(), personNetworkRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. Nothing is resolved until get() runs.
   */
  public static ContactChoiceCampaignViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CustomerProfileNetworkRepository> customerProfileNetworkRepositoryProvider,
      Provider<PersonNetworkRepository> personNetworkRepositoryProvider) {
    return new ContactChoiceCampaignViewModel_Factory(contextProvider, customerProfileNetworkRepositoryProvider, personNetworkRepositoryProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model without going
   * through providers.
   */
  public static ContactChoiceCampaignViewModel newInstance(Context context,
      CustomerProfileNetworkRepository customerProfileNetworkRepository,
      PersonNetworkRepository personNetworkRepository) {
    return new ContactChoiceCampaignViewModel(context, customerProfileNetworkRepository, personNetworkRepository);
  }
}
