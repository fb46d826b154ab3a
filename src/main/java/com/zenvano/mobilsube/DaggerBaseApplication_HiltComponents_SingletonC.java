/*
 * Wires the app's Hilt dependency graph as a tree of nested component classes. The singleton
 * component is the root, the activity-retained component sits below it, and activity, fragment,
 * view, view-with-fragment, service and view-model components hang from those. Each child keeps
 * references to its parents and is made through a small builder that rejects null arguments and
 * will not build until its required input is set. The singleton component caches two API
 * interfaces and sixteen repositories, each created once on first use. The view-model component
 * builds a new view model on every request, with new network repositories and use cases around
 * those cached objects. Activities and fragments find view models through maps keyed by class
 * name, which tie 34 view model classes to numbered providers.
 */
package com.zenvano.mobilsube;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenvano.mobilsube.Activities.BaseActivity;
import com.zenvano.mobilsube.Activities.BaseMapsActivity;
import com.zenvano.mobilsube.Activities.CampaignActivity;
import com.zenvano.mobilsube.Activities.FundDistributionSelectionActivity;
import com.zenvano.mobilsube.Activities.IQFundsActivity;
import com.zenvano.mobilsube.Activities.MapSearchActivity;
import com.zenvano.mobilsube.Activities.MapsFragment;
import com.zenvano.mobilsube.Activities.MyFundsActivity;
import com.zenvano.mobilsube.Activities.PasswordChangeActivity;
import com.zenvano.mobilsube.Activities.ProfileIbanActivity;
import com.zenvano.mobilsube.Activities.ProfileKVKKTextActivity;
import com.zenvano.mobilsube.Activities.ProfileMainActivity;
import com.zenvano.mobilsube.Activities.SplashScreenActivity;
import com.zenvano.mobilsube.Fragments.ContactChoiceCampanyFragment;
import com.zenvano.mobilsube.Fragments.ContactChoiceKvkkFragment;
import com.zenvano.mobilsube.Fragments.ContactChoiceSendPreferFragment;
import com.zenvano.mobilsube.Fragments.ContactInfoDetailBESFragment;
import com.zenvano.mobilsube.Fragments.ContactInfoDetailHayatFragment;
import com.zenvano.mobilsube.Fragments.EnterIbanSheetFragment;
import com.zenvano.mobilsube.ViewModels.BaseMapsViewModel;
import com.zenvano.mobilsube.ViewModels.BaseMapsViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactChoiceCampaignViewModel;
import com.zenvano.mobilsube.ViewModels.ContactChoiceCampaignViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactChoiceKvkkViewModel;
import com.zenvano.mobilsube.ViewModels.ContactChoiceKvkkViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactChoiceNotifPermissionViewModel;
import com.zenvano.mobilsube.ViewModels.ContactChoiceNotifPermissionViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactInfoDetailBESViewModel;
import com.zenvano.mobilsube.ViewModels.ContactInfoDetailBESViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactInfoDetailHayatViewModel;
import com.zenvano.mobilsube.ViewModels.ContactInfoDetailHayatViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactchoiceSendPreferViewModel;
import com.zenvano.mobilsube.ViewModels.ContactchoiceSendPreferViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.EnterIbanSheetViewModels;
import com.zenvano.mobilsube.ViewModels.EnterIbanSheetViewModels_HiltModules;
import com.zenvano.mobilsube.ViewModels.FundDistributionSelectionViewModel;
import com.zenvano.mobilsube.ViewModels.FundDistributionSelectionViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.IQFundsViewModel;
import com.zenvano.mobilsube.ViewModels.IQFundsViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.MapsSearchViewModel;
import com.zenvano.mobilsube.ViewModels.MapsSearchViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.MyFundsViewModel;
import com.zenvano.mobilsube.ViewModels.MyFundsViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.PasswordChangeActivityViewModel;
import com.zenvano.mobilsube.ViewModels.PasswordChangeActivityViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ProfileContactChoiceViewModel;
import com.zenvano.mobilsube.ViewModels.ProfileContactChoiceViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ProfileIbanViewModels;
import com.zenvano.mobilsube.ViewModels.ProfileIbanViewModels_HiltModules;
import com.zenvano.mobilsube.ViewModels.ProfileKVKKTextViewModel;
import com.zenvano.mobilsube.ViewModels.ProfileKVKKTextViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ProfileMainViewModels;
import com.zenvano.mobilsube.ViewModels.ProfileMainViewModels_HiltModules;
import com.zenvano.mobilsube.ViewModels.SplashScreenViewModel;
import com.zenvano.mobilsube.ViewModels.SplashScreenViewModel_HiltModules;
import com.zenvano.mobilsube.base.repository.AccountNetworkRepository;
import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository;
import com.zenvano.mobilsube.base.repository.DocumentNetworkRepository;
import com.zenvano.mobilsube.base.repository.EndorsementInfoNetworkRepository;
import com.zenvano.mobilsube.base.repository.LocationRepository;
import com.zenvano.mobilsube.base.repository.MainNetworkRepository;
import com.zenvano.mobilsube.base.repository.PersonNetworkRepository;
import com.zenvano.mobilsube.base.viewModels.BaseViewModel;
import com.zenvano.mobilsube.base.viewModels.BaseViewModel_HiltModules;
import com.zenvano.mobilsube.base.viewModels.CampaignVM;
import com.zenvano.mobilsube.base.viewModels.CampaignVM_HiltModules;
import com.zenvano.mobilsube.data.source.remote.ApiInterface;
import com.zenvano.mobilsube.data.source.remote.ApiInterfacePublic;
import com.zenvano.mobilsube.data.utils.ProductHelper;
import com.zenvano.mobilsube.di.ApiClient_ProvideRetrofitFactory;
import com.zenvano.mobilsube.di.ApiClient_ProvideRetrofitPublicFactory;
import com.zenvano.mobilsube.di.RepositoryModule;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideCustomerCardRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideCustomerProfileRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideDeviceRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideDocumentsRequestFormsRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideEgpRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideFonmatikRoboRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideFundRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideIncomingShiftRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideMainRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideNotificationRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvidePaymentRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvidePersonRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideProfileAdressContactRepostoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideProfileCreditCardRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideProfileEduOccuDeviceRepositoryFactory;
import com.zenvano.mobilsube.di.RepositoryModule_ProvideSavingDetailRepositoryFactory;
import com.zenvano.mobilsube.domain.repository.CustomerCardRepository;
import com.zenvano.mobilsube.domain.repository.CustomerProfileRepository;
import com.zenvano.mobilsube.domain.repository.DocumentRequestFormRepository;
import com.zenvano.mobilsube.domain.repository.EgpRepository;
import com.zenvano.mobilsube.domain.repository.FonmatikRoboRepository;
import com.zenvano.mobilsube.domain.repository.FundsRepository;
import com.zenvano.mobilsube.domain.repository.IncomingShiftRepository;
import com.zenvano.mobilsube.domain.repository.MainRepository;
import com.zenvano.mobilsube.domain.repository.NotificationRepository;
import com.zenvano.mobilsube.domain.repository.PaymentRepository;
import com.zenvano.mobilsube.domain.repository.PersonRepository;
import com.zenvano.mobilsube.domain.repository.ProfileAdressContactRepository;
import com.zenvano.mobilsube.domain.repository.ProfileCreditCardRepository;
import com.zenvano.mobilsube.domain.repository.ProfileDeviceRepository;
import com.zenvano.mobilsube.domain.repository.ProfileEduOccuDeviceRepository;
import com.zenvano.mobilsube.domain.repository.SavingDetailRepository;
import com.zenvano.mobilsube.domain.usecases.BesDetailUseCase;
import com.zenvano.mobilsube.domain.usecases.CustomerCardUseCase;
import com.zenvano.mobilsube.domain.usecases.CustomerUseCase;
import com.zenvano.mobilsube.domain.usecases.DocumentsRequestFormsUseCase;
import com.zenvano.mobilsube.domain.usecases.EgpUseCase;
import com.zenvano.mobilsube.domain.usecases.FonmatikRoboUseCase;
import com.zenvano.mobilsube.domain.usecases.FundsUseCase;
import com.zenvano.mobilsube.domain.usecases.IncomingShiftUseCase;
import com.zenvano.mobilsube.domain.usecases.MainUseCase;
import com.zenvano.mobilsube.domain.usecases.NotificationUseCase;
import com.zenvano.mobilsube.domain.usecases.PaymentUseCase;
import com.zenvano.mobilsube.domain.usecases.PersonUseCase;
import com.zenvano.mobilsube.domain.usecases.ProfileAdressContactUseCase;
import com.zenvano.mobilsube.domain.usecases.ProfileCreditCardUseCase;
import com.zenvano.mobilsube.domain.usecases.ProfileDeviceUseCase;
import com.zenvano.mobilsube.domain.usecases.ProfileEduOccuDeviceUsecase;
import com.zenvano.mobilsube.domain.utils.usecase.NotificationPermissionUseCase;
import com.zenvano.mobilsube.presentation.ui.pages.activities.ContractDetailActivity;
import com.zenvano.mobilsube.presentation.ui.pages.activities.DocumentsRequestFormsActivity;
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity;
import com.zenvano.mobilsube.presentation.ui.pages.activities.IncomingShiftActivity;
import com.zenvano.mobilsube.presentation.ui.pages.activities.NotificationsActivity;
import com.zenvano.mobilsube.presentation.ui.pages.activities.PensionEGPDetailActivity;
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileAddressContactActivity;
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileCreditCardActivity;
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileDeviceActivity;
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileEduOccuActvity;
import com.zenvano.mobilsube.presentation.ui.pages.activities.UserInfoCard;
import com.zenvano.mobilsube.presentation.ui.pages.fragments.ContactChoiceNotifPermissionFragment;
import com.zenvano.mobilsube.presentation.viewmodels.ContractDetailViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.ContractDetailViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.DocumentsRequestFormsViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.DocumentsRequestFormsViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.FastAccesViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.FastAccesViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.IncomingShiftViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.IncomingShiftViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.NotificationViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.NotificationViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.PaymentSummaryViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.PaymentSummaryViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.PensionDetailActivity;
import com.zenvano.mobilsube.presentation.viewmodels.PensionDetailViewModels;
import com.zenvano.mobilsube.presentation.viewmodels.PensionDetailViewModels_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.PensionEGPDetailViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.PensionEGPDetailViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.ProductsViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.ProductsViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileAdressContactViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileAdressContactViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileCreditCardViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileCreditCardViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileDeviceViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileDeviceViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileEduOccuViewModel;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileEduOccuViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.UserInfoCarVm;
import com.zenvano.mobilsube.presentation.viewmodels.UserInfoCarVm_HiltModules;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own. builder() is the only way in, and the private constructor stops the
 * outer class from being instantiated.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  /**
   * Every call returns a new Builder. Two builders can therefore produce two independent root
   * components, each with its own cached API interfaces and repositories.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the root component needs. applicationContextModule is required before
   * build(), while repositoryModule may be left out and is then defaulted.
   */
  public static final class Builder {
    /**
     * Source of the application Context. Every view model constructor and both
     * notification-related use cases read the context through this module.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Module instance passed unchanged to each of the sixteen repository factory calls in the
     * singleton switching provider, so every repository is built from this one object.
     */
    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the caller's line, instead of surfacing
     * later inside build(). Returning this lets the setters chain.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Lets a caller supply a specific RepositoryModule. Without this call, build() falls back to a
     * new default instance, so the setter is only needed when a particular instance must be used.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public BaseApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never set. This makes a
      // missing context fail at startup rather than at the first view model creation.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A missing repositoryModule is not an error. A default instance is created here, so
      // SingletonCImpl always receives a non-null module and its repository cases never pass null
      // to their factories.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // Nothing is cached in the builder. Calling build() twice yields two separate root
      // components whose DoubleCheck providers hold separate API and repository instances.
      return new SingletonCImpl(applicationContextModule, repositoryModule);
    }
  }

  /**
   * Component for a view that lives inside a fragment. It is linked to all three ancestors
   * (singleton, retained and activity) plus the fragment component it was created from, and it
   * declares no bindings or injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      // All four parent references come from ViewWithFragmentCBuilder, which FragmentCImpl creates
      // with itself as the fragment parent.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a view hosted directly by an activity, with no fragment between them. It is
   * linked to the singleton, retained and activity components and adds no bindings.
   */
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      // The parents arrive through ViewCBuilder, which ActivityCImpl.viewComponentBuilder() fills
      // with that activity's own component chain.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It performs member injection for the listed activities and supplies
   * the view-model factory used by the activity and, through delegation, by its fragments. Every
   * view model it hands out is built under the retained component this activity component was
   * created from.
   */
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to FragmentCBuilder and ViewCBuilder so child components created for this activity
     * point back to this exact instance.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Calling this does nothing. None of the activities listed in this group receives injected
     * fields from this component, so each body is empty. The activities still obtain their view
     * models through getHiltInternalFactoryFactory().
     */
    @Override
    public void injectMapSearchActivity(MapSearchActivity mapSearchActivity) {
    }

    @Override
    public void injectBaseMapsActivity(BaseMapsActivity baseMapsActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public void injectIQFundsActivity(IQFundsActivity iQFundsActivity) {
    }

    @Override
    public void injectMyFundsActivity(MyFundsActivity myFundsActivity) {
    }

    @Override
    public void injectFundDistributionSelectionActivity(
        FundDistributionSelectionActivity fundDistributionSelectionActivity) {
    }

    @Override
    public void injectIncomingShiftActivity(IncomingShiftActivity incomingShiftActivity) {
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
    }

    /**
     * PensionDetailActivity is imported from the viewmodels package rather than from either
     * activities package. It is handled here the same way as the other activities, with an empty
     * body.
     */
    @Override
    public void injectPensionDetailActivity(PensionDetailActivity pensionDetailActivity) {
    }

    @Override
    public void injectPensionEGPDetailActivity(
        PensionEGPDetailActivity pensionEGPDetailActivity) {
    }

    @Override
    public void injectProfileIbanActivity(ProfileIbanActivity profileIbanActivity) {
    }

    @Override
    public void injectProfileAddressContactActivity(
        ProfileAddressContactActivity profileAddressContactActivity) {
    }

    @Override
    public void injectProfileCreditCardActivity(
        ProfileCreditCardActivity profileCreditCardActivity) {
    }

    @Override
    public void injectProfileDeviceActivity(ProfileDeviceActivity profileDeviceActivity) {
    }

    @Override
    public void injectProfileEduOccuActvity(ProfileEduOccuActvity profileEduOccuActvity) {
    }

    @Override
    public void injectUserInfoCard(UserInfoCard userInfoCard) {
    }

    @Override
    public void injectDocumentsRequestFormsActivity(
        DocumentsRequestFormsActivity documentsRequestFormsActivity) {
    }

    @Override
    public void injectProfileMainActivity(ProfileMainActivity profileMainActivity) {
    }

    @Override
    public void injectContractDetailActivity(ContractDetailActivity contractDetailActivity) {
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
    }

    @Override
    public void injectFastAccessActivity(FastAccessActivity fastAccessActivity) {
    }

    @Override
    public void injectPasswordChangeActivity(PasswordChangeActivity passwordChangeActivity) {
    }

    @Override
    public void injectProfileKVKKTextActivity(ProfileKVKKTextActivity profileKVKKTextActivity) {
    }

    /**
     * Last of the activity injection methods. As with the others, the call exists for the
     * interface contract and sets nothing on the activity.
     */
    @Override
    public void injectCampaignActivity(CampaignActivity campaignActivity) {
    }

    /**
     * Hilt's default view-model factory for this activity is built from two parts: the key set of
     * Hilt view models and a new, unbuilt ViewModelCBuilder bound to this activity's retained
     * component. Each call creates both parts anew.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The builder is left unbuilt on purpose. Hilt's factory builds one ViewModelC per view
      // model creation, supplying that view model's SavedStateHandle and ViewModelLifecycle, and
      // then reads the provider map of that component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a fresh map on every call. LazyClassKeyMap turns a lookup by Class into a lookup by
     * that class's fully qualified name in the string-keyed ImmutableMap.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The 34 entries list the view models in order of their simple class names, the same order
      // and count as ViewModelCImpl.getHiltViewModelMap. Example: a lookup for
      // IQFundsViewModel.class is resolved through its name and returns the Boolean from
      // IQFundsViewModel_HiltModules.KeyModule. A class missing from this map has no key entry
      // even if it has a provider.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(34).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_BaseMapsViewModel, BaseMapsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_base_viewModels_BaseViewModel, BaseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_base_viewModels_CampaignVM, CampaignVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactChoiceCampaignViewModel, ContactChoiceCampaignViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactChoiceKvkkViewModel, ContactChoiceKvkkViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactChoiceNotifPermissionViewModel, ContactChoiceNotifPermissionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactInfoDetailBESViewModel, ContactInfoDetailBESViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactInfoDetailHayatViewModel, ContactInfoDetailHayatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactchoiceSendPreferViewModel, ContactchoiceSendPreferViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ContractDetailViewModel, ContractDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_DocumentsRequestFormsViewModel, DocumentsRequestFormsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_EnterIbanSheetViewModels, EnterIbanSheetViewModels_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_FastAccesViewModel, FastAccesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_FundDistributionSelectionViewModel, FundDistributionSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_IQFundsViewModel, IQFundsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_IncomingShiftViewModel, IncomingShiftViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_MapsSearchViewModel, MapsSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_MyFundsViewModel, MyFundsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_PasswordChangeActivityViewModel, PasswordChangeActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_PaymentSummaryViewModel, PaymentSummaryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_PensionDetailViewModels, PensionDetailViewModels_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_PensionEGPDetailViewModel, PensionEGPDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ProductsViewModel, ProductsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ProfileAdressContactViewModel, ProfileAdressContactViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ProfileContactChoiceViewModel, ProfileContactChoiceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ProfileCreditCardViewModel, ProfileCreditCardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ProfileDeviceViewModel, ProfileDeviceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ProfileEduOccuViewModel, ProfileEduOccuViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ProfileIbanViewModels, ProfileIbanViewModels_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ProfileKVKKTextViewModel, ProfileKVKKTextViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ProfileMainViewModels, ProfileMainViewModels_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_SplashScreenViewModel, SplashScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_UserInfoCarVm, UserInfoCarVm_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a builder that still needs both a SavedStateHandle and a ViewModelLifecycle. Calling
     * build() on it before both setters have run throws IllegalStateException.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each request gets a new builder carrying this activity component. The fragment component
     * built from it can then delegate its view-model factory back here.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builder for views attached directly to the activity. The ViewCImpl it builds keeps this
     * activity component as its parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Names of the 34 view model classes, held as strings so the maps above can be built without
     * Class objects. Each string must equal the class's fully qualified name exactly, or
     * LazyClassKeyMap will not match it when looked up by Class. Renaming or moving a view model
     * means updating its string here and in the second holder inside ViewModelCImpl.
     */
    private static final class LazyClassKeyProvider {
      static String com_zenvano_mobilsube_ViewModels_BaseMapsViewModel = "com.zenvano.mobilsube.ViewModels.BaseMapsViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactChoiceCampaignViewModel = "com.zenvano.mobilsube.ViewModels.ContactChoiceCampaignViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactChoiceKvkkViewModel = "com.zenvano.mobilsube.ViewModels.ContactChoiceKvkkViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactChoiceNotifPermissionViewModel = "com.zenvano.mobilsube.ViewModels.ContactChoiceNotifPermissionViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactInfoDetailBESViewModel = "com.zenvano.mobilsube.ViewModels.ContactInfoDetailBESViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactInfoDetailHayatViewModel = "com.zenvano.mobilsube.ViewModels.ContactInfoDetailHayatViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactchoiceSendPreferViewModel = "com.zenvano.mobilsube.ViewModels.ContactchoiceSendPreferViewModel";

      static String com_zenvano_mobilsube_ViewModels_EnterIbanSheetViewModels = "com.zenvano.mobilsube.ViewModels.EnterIbanSheetViewModels";

      static String com_zenvano_mobilsube_ViewModels_FundDistributionSelectionViewModel = "com.zenvano.mobilsube.ViewModels.FundDistributionSelectionViewModel";

      static String com_zenvano_mobilsube_ViewModels_IQFundsViewModel = "com.zenvano.mobilsube.ViewModels.IQFundsViewModel";

      static String com_zenvano_mobilsube_ViewModels_MapsSearchViewModel = "com.zenvano.mobilsube.ViewModels.MapsSearchViewModel";

      static String com_zenvano_mobilsube_ViewModels_MyFundsViewModel = "com.zenvano.mobilsube.ViewModels.MyFundsViewModel";

      static String com_zenvano_mobilsube_ViewModels_PasswordChangeActivityViewModel = "com.zenvano.mobilsube.ViewModels.PasswordChangeActivityViewModel";

      static String com_zenvano_mobilsube_ViewModels_ProfileContactChoiceViewModel = "com.zenvano.mobilsube.ViewModels.ProfileContactChoiceViewModel";

      static String com_zenvano_mobilsube_ViewModels_ProfileIbanViewModels = "com.zenvano.mobilsube.ViewModels.ProfileIbanViewModels";

      static String com_zenvano_mobilsube_ViewModels_ProfileKVKKTextViewModel = "com.zenvano.mobilsube.ViewModels.ProfileKVKKTextViewModel";

      static String com_zenvano_mobilsube_ViewModels_ProfileMainViewModels = "com.zenvano.mobilsube.ViewModels.ProfileMainViewModels";

      static String com_zenvano_mobilsube_ViewModels_SplashScreenViewModel = "com.zenvano.mobilsube.ViewModels.SplashScreenViewModel";

      static String com_zenvano_mobilsube_base_viewModels_BaseViewModel = "com.zenvano.mobilsube.base.viewModels.BaseViewModel";

      static String com_zenvano_mobilsube_base_viewModels_CampaignVM = "com.zenvano.mobilsube.base.viewModels.CampaignVM";

      static String com_zenvano_mobilsube_presentation_viewmodels_ContractDetailViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ContractDetailViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_DocumentsRequestFormsViewModel = "com.zenvano.mobilsube.presentation.viewmodels.DocumentsRequestFormsViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_FastAccesViewModel = "com.zenvano.mobilsube.presentation.viewmodels.FastAccesViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_IncomingShiftViewModel = "com.zenvano.mobilsube.presentation.viewmodels.IncomingShiftViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_NotificationViewModel = "com.zenvano.mobilsube.presentation.viewmodels.NotificationViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_PaymentSummaryViewModel = "com.zenvano.mobilsube.presentation.viewmodels.PaymentSummaryViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_PensionDetailViewModels = "com.zenvano.mobilsube.presentation.viewmodels.PensionDetailViewModels";

      static String com_zenvano_mobilsube_presentation_viewmodels_PensionEGPDetailViewModel = "com.zenvano.mobilsube.presentation.viewmodels.PensionEGPDetailViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_ProductsViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ProductsViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_ProfileAdressContactViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ProfileAdressContactViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_ProfileCreditCardViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ProfileCreditCardViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_ProfileDeviceViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ProfileDeviceViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_ProfileEduOccuViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ProfileEduOccuViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_UserInfoCarVm = "com.zenvano.mobilsube.presentation.viewmodels.UserInfoCarVm";

      BaseMapsViewModel com_zenvano_mobilsube_ViewModels_BaseMapsViewModel2;

      ContactChoiceCampaignViewModel com_zenvano_mobilsube_ViewModels_ContactChoiceCampaignViewModel2;

      ContactChoiceKvkkViewModel com_zenvano_mobilsube_ViewModels_ContactChoiceKvkkViewModel2;

      ContactChoiceNotifPermissionViewModel com_zenvano_mobilsube_ViewModels_ContactChoiceNotifPermissionViewModel2;

      ContactInfoDetailBESViewModel com_zenvano_mobilsube_ViewModels_ContactInfoDetailBESViewModel2;

      ContactInfoDetailHayatViewModel com_zenvano_mobilsube_ViewModels_ContactInfoDetailHayatViewModel2;

      ContactchoiceSendPreferViewModel com_zenvano_mobilsube_ViewModels_ContactchoiceSendPreferViewModel2;

      EnterIbanSheetViewModels com_zenvano_mobilsube_ViewModels_EnterIbanSheetViewModels2;

      FundDistributionSelectionViewModel com_zenvano_mobilsube_ViewModels_FundDistributionSelectionViewModel2;

      IQFundsViewModel com_zenvano_mobilsube_ViewModels_IQFundsViewModel2;

      MapsSearchViewModel com_zenvano_mobilsube_ViewModels_MapsSearchViewModel2;

      MyFundsViewModel com_zenvano_mobilsube_ViewModels_MyFundsViewModel2;

      PasswordChangeActivityViewModel com_zenvano_mobilsube_ViewModels_PasswordChangeActivityViewModel2;

      ProfileContactChoiceViewModel com_zenvano_mobilsube_ViewModels_ProfileContactChoiceViewModel2;

      ProfileIbanViewModels com_zenvano_mobilsube_ViewModels_ProfileIbanViewModels2;

      ProfileKVKKTextViewModel com_zenvano_mobilsube_ViewModels_ProfileKVKKTextViewModel2;

      ProfileMainViewModels com_zenvano_mobilsube_ViewModels_ProfileMainViewModels2;

      SplashScreenViewModel com_zenvano_mobilsube_ViewModels_SplashScreenViewModel2;

      BaseViewModel com_zenvano_mobilsube_base_viewModels_BaseViewModel2;

      CampaignVM com_zenvano_mobilsube_base_viewModels_CampaignVM2;

      ContractDetailViewModel com_zenvano_mobilsube_presentation_viewmodels_ContractDetailViewModel2;

      DocumentsRequestFormsViewModel com_zenvano_mobilsube_presentation_viewmodels_DocumentsRequestFormsViewModel2;

      FastAccesViewModel com_zenvano_mobilsube_presentation_viewmodels_FastAccesViewModel2;

      IncomingShiftViewModel com_zenvano_mobilsube_presentation_viewmodels_IncomingShiftViewModel2;

      NotificationViewModel com_zenvano_mobilsube_presentation_viewmodels_NotificationViewModel2;

      PaymentSummaryViewModel com_zenvano_mobilsube_presentation_viewmodels_PaymentSummaryViewModel2;

      PensionDetailViewModels com_zenvano_mobilsube_presentation_viewmodels_PensionDetailViewModels2;

      PensionEGPDetailViewModel com_zenvano_mobilsube_presentation_viewmodels_PensionEGPDetailViewModel2;

      ProductsViewModel com_zenvano_mobilsube_presentation_viewmodels_ProductsViewModel2;

      ProfileAdressContactViewModel com_zenvano_mobilsube_presentation_viewmodels_ProfileAdressContactViewModel2;

      ProfileCreditCardViewModel com_zenvano_mobilsube_presentation_viewmodels_ProfileCreditCardViewModel2;

      ProfileDeviceViewModel com_zenvano_mobilsube_presentation_viewmodels_ProfileDeviceViewModel2;

      ProfileEduOccuViewModel com_zenvano_mobilsube_presentation_viewmodels_ProfileEduOccuViewModel2;

      UserInfoCarVm com_zenvano_mobilsube_presentation_viewmodels_UserInfoCarVm2;
    }
  }

  /**
   * Component created for a single view model request. It stores that request's SavedStateHandle,
   * assigns 34 switching providers numbered 0 to 33, and has helper methods that build the
   * repositories and use cases each view model constructor needs from the singleton-scoped API
   * interfaces and repositories.
   */
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    /**
     * The handle set on ViewModelCBuilder. Only the constructors in cases 2, 11, 15, 19, 29, 31
     * and 33 of SwitchingProvider read it, and each passes it straight into the view model.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Source of every cached API interface and repository, and of the application context module
     * that all 34 constructors use.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these 34 providers is wrapped in DoubleCheck, so each get() constructs a new view
     * model. Keeping one instance per screen is handled by the ViewModelStore that asked for it,
     * not by this component.
     */
    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<PasswordChangeActivityViewModel> passwordChangeActivityViewModelProvider;

    private Provider<ProfileIbanViewModels> profileIbanViewModelsProvider;

    private Provider<ProfileEduOccuViewModel> profileEduOccuViewModelProvider;

    private Provider<FastAccesViewModel> fastAccesViewModelProvider;

    private Provider<CampaignVM> campaignVMProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<BaseMapsViewModel> baseMapsViewModelProvider;

    private Provider<PensionEGPDetailViewModel> pensionEGPDetailViewModelProvider;

    private Provider<ProfileKVKKTextViewModel> profileKVKKTextViewModelProvider;

    private Provider<ContactChoiceCampaignViewModel> contactChoiceCampaignViewModelProvider;

    private Provider<ContactchoiceSendPreferViewModel> contactchoiceSendPreferViewModelProvider;

    private Provider<ProfileAdressContactViewModel> profileAdressContactViewModelProvider;

    private Provider<FundDistributionSelectionViewModel> fundDistributionSelectionViewModelProvider;

    private Provider<ContactInfoDetailBESViewModel> contactInfoDetailBESViewModelProvider;

    private Provider<IQFundsViewModel> iQFundsViewModelProvider;

    private Provider<ContractDetailViewModel> contractDetailViewModelProvider;

    private Provider<PensionDetailViewModels> pensionDetailViewModelsProvider;

    private Provider<UserInfoCarVm> userInfoCarVmProvider;

    private Provider<ProfileMainViewModels> profileMainViewModelsProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<DocumentsRequestFormsViewModel> documentsRequestFormsViewModelProvider;

    private Provider<PaymentSummaryViewModel> paymentSummaryViewModelProvider;

    private Provider<ProfileContactChoiceViewModel> profileContactChoiceViewModelProvider;

    private Provider<ContactChoiceNotifPermissionViewModel> contactChoiceNotifPermissionViewModelProvider;

    private Provider<MapsSearchViewModel> mapsSearchViewModelProvider;

    private Provider<ContactChoiceKvkkViewModel> contactChoiceKvkkViewModelProvider;

    private Provider<ContactInfoDetailHayatViewModel> contactInfoDetailHayatViewModelProvider;

    private Provider<EnterIbanSheetViewModels> enterIbanSheetViewModelsProvider;

    private Provider<IncomingShiftViewModel> incomingShiftViewModelProvider;

    private Provider<ProfileCreditCardViewModel> profileCreditCardViewModelProvider;

    private Provider<MyFundsViewModel> myFundsViewModelProvider;

    private Provider<ProfileDeviceViewModel> profileDeviceViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Together, initialize and initialize2 assign all 34 provider fields: 25 in the first and 9
      // in the second. Both must finish before getHiltViewModelMap runs, because ImmutableMap
      // rejects null values and an unassigned field would make that method throw.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns ids 0 to 24 in alphabetical order of simple class name. Each id must match the case
     * with the same number in SwitchingProvider.get(): id 13 here is the
     * FundDistributionSelectionViewModel field, and case 13 constructs that class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // No provider is called during construction. The switching providers read the helper methods
      // and the handle only when get() runs, so the order of these assignments has no effect.
      this.baseMapsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.campaignVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.contactChoiceCampaignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.contactChoiceKvkkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.contactChoiceNotifPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.contactInfoDetailBESViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contactInfoDetailHayatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactchoiceSendPreferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.contractDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.documentsRequestFormsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.enterIbanSheetViewModelsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.fastAccesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.fundDistributionSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.iQFundsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.incomingShiftViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.mapsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.myFundsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.passwordChangeActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.paymentSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.pensionDetailViewModelsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.pensionEGPDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.profileAdressContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Continues the numbering with ids 25 to 33. Adding a view model needs a free id here, a case
     * with that id in the switch below, and an entry in both key maps.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.profileContactChoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.profileCreditCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.profileDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.profileEduOccuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.profileIbanViewModelsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.profileKVKKTextViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.profileMainViewModelsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      // Id 33 is the highest. Any SwitchingProvider built with a larger number would reach the
      // default branch and throw AssertionError on its first get().
      this.userInfoCarVmProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
    }

    /**
     * Hilt looks up the requested class here and calls get() on the provider it finds. Example: a
     * request for MyFundsViewModel.class resolves by name to myFundsViewModelProvider, id 17,
     * whose case builds a MyFundsViewModel around a new FundsUseCase.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) cast widens each typed provider to the map's value type,
      // javax.inject.Provider<ViewModel>. A new map is built on every call, but it wraps the same
      // provider objects held in this component's fields.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(34).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_BaseMapsViewModel, ((Provider) baseMapsViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_base_viewModels_BaseViewModel, ((Provider) baseViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_base_viewModels_CampaignVM, ((Provider) campaignVMProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactChoiceCampaignViewModel, ((Provider) contactChoiceCampaignViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactChoiceKvkkViewModel, ((Provider) contactChoiceKvkkViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactChoiceNotifPermissionViewModel, ((Provider) contactChoiceNotifPermissionViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactInfoDetailBESViewModel, ((Provider) contactInfoDetailBESViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactInfoDetailHayatViewModel, ((Provider) contactInfoDetailHayatViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ContactchoiceSendPreferViewModel, ((Provider) contactchoiceSendPreferViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ContractDetailViewModel, ((Provider) contractDetailViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_DocumentsRequestFormsViewModel, ((Provider) documentsRequestFormsViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_EnterIbanSheetViewModels, ((Provider) enterIbanSheetViewModelsProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_FastAccesViewModel, ((Provider) fastAccesViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_FundDistributionSelectionViewModel, ((Provider) fundDistributionSelectionViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_IQFundsViewModel, ((Provider) iQFundsViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_IncomingShiftViewModel, ((Provider) incomingShiftViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_MapsSearchViewModel, ((Provider) mapsSearchViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_MyFundsViewModel, ((Provider) myFundsViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_NotificationViewModel, ((Provider) notificationViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_PasswordChangeActivityViewModel, ((Provider) passwordChangeActivityViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_PaymentSummaryViewModel, ((Provider) paymentSummaryViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_PensionDetailViewModels, ((Provider) pensionDetailViewModelsProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_PensionEGPDetailViewModel, ((Provider) pensionEGPDetailViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ProductsViewModel, ((Provider) productsViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ProfileAdressContactViewModel, ((Provider) profileAdressContactViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ProfileContactChoiceViewModel, ((Provider) profileContactChoiceViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ProfileCreditCardViewModel, ((Provider) profileCreditCardViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ProfileDeviceViewModel, ((Provider) profileDeviceViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_ProfileEduOccuViewModel, ((Provider) profileEduOccuViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ProfileIbanViewModels, ((Provider) profileIbanViewModelsProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ProfileKVKKTextViewModel, ((Provider) profileKVKKTextViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_ProfileMainViewModels, ((Provider) profileMainViewModelsProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_ViewModels_SplashScreenViewModel, ((Provider) splashScreenViewModelProvider)).put(LazyClassKeyProvider.com_zenvano_mobilsube_presentation_viewmodels_UserInfoCarVm, ((Provider) userInfoCarVmProvider)).build());
    }

    /**
     * Empty because no view model here is created through an assisted factory. All 34 are built
     * only through the providers in getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * A single class serves all 34 view models. The id fixed at construction chooses, on each
     * get(), which constructor runs. It keeps the three component references so each case can
     * reach the context module, the helper methods and the saved-state handle at call time.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the life of the provider. It selects one case below, and values 0 to 33 are the
       * only ones with a case.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Every case passes the application context first, obtained through
        // ApplicationContextModule_ProvideContextFactory, and the view model's other dependencies
        // after it. Helper calls made inside a case build new objects for that one view model
        // only.
        switch (id) {
          case 0: // com.zenvano.mobilsube.ViewModels.BaseMapsViewModel 
          // LocationRepository is built on ApiInterfacePublic, not ApiInterface.
          // MapsSearchViewModel in case 16 gets its own separate LocationRepository the same way.
          return (T) new BaseMapsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.locationRepository());

          case 1: // com.zenvano.mobilsube.base.viewModels.BaseViewModel 
          // BaseViewModel depends only on the context, so constructing it touches no API interface
          // or repository provider.
          return (T) new BaseViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.zenvano.mobilsube.base.viewModels.CampaignVM 
          // CampaignVM takes the handle as its third argument. Its
          // EndorsementInfoNetworkRepository is the only helper product in this component that
          // wraps both API interfaces.
          return (T) new CampaignVM(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.endorsementInfoNetworkRepository(), viewModelCImpl.savedStateHandle);

          case 3: // com.zenvano.mobilsube.ViewModels.ContactChoiceCampaignViewModel 
          // Two helper calls create two new repositories here. Both wrap the same cached
          // ApiInterface from the singleton component, so they share one network interface while
          // remaining separate objects.
          return (T) new ContactChoiceCampaignViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.customerProfileNetworkRepository(), viewModelCImpl.personNetworkRepository());

          case 4: // com.zenvano.mobilsube.ViewModels.ContactChoiceKvkkViewModel 
          // CustomerProfileNetworkRepository is a per-call network repository. It is not the
          // singleton-scoped CustomerProfileRepository that customerUseCase() reads.
          return (T) new ContactChoiceKvkkViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.customerProfileNetworkRepository());

          case 5: // com.zenvano.mobilsube.ViewModels.ContactChoiceNotifPermissionViewModel 
          // Needs only the context. Notification permission logic for NotificationViewModel goes
          // through a separate use case helper instead.
          return (T) new ContactChoiceNotifPermissionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.zenvano.mobilsube.ViewModels.ContactInfoDetailBESViewModel 
          // Case 6 and case 7 have the same constructor shape: context plus a new
          // CustomerProfileNetworkRepository.
          return (T) new ContactInfoDetailBESViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.customerProfileNetworkRepository());

          case 7: // com.zenvano.mobilsube.ViewModels.ContactInfoDetailHayatViewModel 
          return (T) new ContactInfoDetailHayatViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.customerProfileNetworkRepository());

          case 8: // com.zenvano.mobilsube.ViewModels.ContactchoiceSendPreferViewModel 
          // The main network repository comes before the customer profile repository, the same
          // argument order as ProfileContactChoiceViewModel in case 25.
          return (T) new ContactchoiceSendPreferViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.mainNetworkRepository(), viewModelCImpl.customerProfileNetworkRepository());

          case 9: // com.zenvano.mobilsube.presentation.viewmodels.ContractDetailViewModel 
          // MainUseCase wraps the cached MainRepository, singleton id 2. Cases 9, 14, 21 and 23
          // each get their own MainUseCase object around that one repository.
          return (T) new ContractDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.mainUseCase());

          case 10: // com.zenvano.mobilsube.presentation.viewmodels.DocumentsRequestFormsViewModel 
          // The use case reads the cached DocumentRequestFormRepository, singleton id 3. The first
          // DocumentsRequestFormsViewModel created therefore also triggers creation of
          // ApiInterface if no earlier view model has.
          return (T) new DocumentsRequestFormsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.documentsRequestFormsUseCase());

          case 11: // com.zenvano.mobilsube.ViewModels.EnterIbanSheetViewModels 
          // EnterIbanSheetViewModels takes the handle third, after its customer profile network
          // repository.
          return (T) new EnterIbanSheetViewModels(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.customerProfileNetworkRepository(), viewModelCImpl.savedStateHandle);

          case 12: // com.zenvano.mobilsube.presentation.viewmodels.FastAccesViewModel 
          // Builds three use cases. personUseCase() also builds its own MainUseCase, so this
          // single constructor call creates four use case objects in total, backed by singleton
          // repositories with ids 2, 4, 5 and 6.
          return (T) new FastAccesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.customerUseCase(), viewModelCImpl.personUseCase(), viewModelCImpl.fonmatikRoboUseCase());

          case 13: // com.zenvano.mobilsube.ViewModels.FundDistributionSelectionViewModel 
          // Reads only the per-call customer profile network repository. It does not use the
          // singleton FundsRepository that IQFundsViewModel and MyFundsViewModel reach through
          // fundsUseCase().
          return (T) new FundDistributionSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.customerProfileNetworkRepository());

          case 14: // com.zenvano.mobilsube.ViewModels.IQFundsViewModel 
          // Both use cases are new, but they wrap the cached MainRepository (id 2) and
          // FundsRepository (id 7).
          return (T) new IQFundsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.mainUseCase(), viewModelCImpl.fundsUseCase());

          case 15: // com.zenvano.mobilsube.presentation.viewmodels.IncomingShiftViewModel 
          // Unlike the other view models that take a handle, IncomingShiftViewModel takes the
          // SavedStateHandle second, before its use case. A change to either constructor must keep
          // this order in line.
          return (T) new IncomingShiftViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.incomingShiftUseCase());

          case 16: // com.zenvano.mobilsube.ViewModels.MapsSearchViewModel 
          // Gets a new LocationRepository on the public API interface, the same construction as
          // case 0.
          return (T) new MapsSearchViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.locationRepository());

          case 17: // com.zenvano.mobilsube.ViewModels.MyFundsViewModel 
          // Shares the cached FundsRepository with IQFundsViewModel through a separate
          // FundsUseCase instance.
          return (T) new MyFundsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.fundsUseCase());

          case 18: // com.zenvano.mobilsube.presentation.viewmodels.NotificationViewModel 
          // Both use cases receive the application context. NotificationUseCase also takes the
          // cached NotificationRepository, singleton id 9.
          return (T) new NotificationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.notificationUseCase(), viewModelCImpl.notificationPermissionUseCase());

          case 19: // com.zenvano.mobilsube.ViewModels.PasswordChangeActivityViewModel 
          // AccountNetworkRepository is needed only by this case, and the handle is passed third.
          return (T) new PasswordChangeActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.accountNetworkRepository(), viewModelCImpl.savedStateHandle);

          case 20: // com.zenvano.mobilsube.presentation.viewmodels.PaymentSummaryViewModel 
          // PaymentUseCase reads the cached PaymentRepository, singleton id 10.
          return (T) new PaymentSummaryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.paymentUseCase());

          case 21: // com.zenvano.mobilsube.presentation.viewmodels.PensionDetailViewModels 
          // Pairs a MainUseCase with BesDetailUseCase, which is backed by the
          // SavingDetailRepository at singleton id 11.
          return (T) new PensionDetailViewModels(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.mainUseCase(), viewModelCImpl.besDetailUseCase());

          case 22: // com.zenvano.mobilsube.presentation.viewmodels.PensionEGPDetailViewModel 
          // EgpUseCase reads the cached EgpRepository, singleton id 12.
          return (T) new PensionEGPDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.egpUseCase());

          case 23: // com.zenvano.mobilsube.presentation.viewmodels.ProductsViewModel 
          // ProductHelper is created directly with new. Each ProductsViewModel gets its own
          // helper, and no component caches it.
          return (T) new ProductsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.mainUseCase(), new ProductHelper());

          case 24: // com.zenvano.mobilsube.presentation.viewmodels.ProfileAdressContactViewModel 
          // The use case wraps the cached repository at singleton id 13, whose provider and
          // factory names use the spelling Repostory.
          return (T) new ProfileAdressContactViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.profileAdressContactUseCase());

          case 25: // com.zenvano.mobilsube.ViewModels.ProfileContactChoiceViewModel 
          // Same dependency shape as case 8: a new main network repository followed by a new
          // customer profile network repository.
          return (T) new ProfileContactChoiceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.mainNetworkRepository(), viewModelCImpl.customerProfileNetworkRepository());

          case 26: // com.zenvano.mobilsube.presentation.viewmodels.ProfileCreditCardViewModel 
          // The use case reads the cached ProfileCreditCardRepository, singleton id 14.
          return (T) new ProfileCreditCardViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.profileCreditCardUseCase());

          case 27: // com.zenvano.mobilsube.presentation.viewmodels.ProfileDeviceViewModel 
          // ProfileDeviceUseCase reads provideDeviceRepositoryProvider, singleton id 15.
          return (T) new ProfileDeviceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.profileDeviceUseCase());

          case 28: // com.zenvano.mobilsube.presentation.viewmodels.ProfileEduOccuViewModel 
          // The use case reads the cached ProfileEduOccuDeviceRepository, singleton id 16.
          return (T) new ProfileEduOccuViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.profileEduOccuDeviceUsecase());

          case 29: // com.zenvano.mobilsube.ViewModels.ProfileIbanViewModels 
          // Same constructor shape as case 31: context, a new customer profile network repository,
          // then the handle.
          return (T) new ProfileIbanViewModels(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.customerProfileNetworkRepository(), viewModelCImpl.savedStateHandle);

          case 30: // com.zenvano.mobilsube.ViewModels.ProfileKVKKTextViewModel 
          // The only case that needs DocumentNetworkRepository. It is paired with a new
          // PersonNetworkRepository, and both wrap the cached ApiInterface.
          return (T) new ProfileKVKKTextViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.personNetworkRepository(), viewModelCImpl.documentNetworkRepository());

          case 31: // com.zenvano.mobilsube.ViewModels.ProfileMainViewModels 
          return (T) new ProfileMainViewModels(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.customerProfileNetworkRepository(), viewModelCImpl.savedStateHandle);

          case 32: // com.zenvano.mobilsube.ViewModels.SplashScreenViewModel 
          // Like cases 1 and 5, this constructor takes only the context.
          return (T) new SplashScreenViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 33: // com.zenvano.mobilsube.presentation.viewmodels.UserInfoCarVm 
          // Highest id, 33. CustomerCardUseCase wraps the cached CustomerCardRepository at
          // singleton id 17, and the handle is passed third.
          return (T) new UserInfoCarVm(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.customerCardUseCase(), viewModelCImpl.savedStateHandle);

          // This branch is reached only when a provider was constructed with a number that has no
          // case. The thrown error carries that number.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the same 34 names as the holder inside ActivityCImpl and serves this component's
     * provider map. The two sets must stay identical, or the key set and the provider map will
     * disagree about the changed class.
     */
    private static final class LazyClassKeyProvider {
      static String com_zenvano_mobilsube_ViewModels_BaseMapsViewModel = "com.zenvano.mobilsube.ViewModels.BaseMapsViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactChoiceCampaignViewModel = "com.zenvano.mobilsube.ViewModels.ContactChoiceCampaignViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactChoiceKvkkViewModel = "com.zenvano.mobilsube.ViewModels.ContactChoiceKvkkViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactChoiceNotifPermissionViewModel = "com.zenvano.mobilsube.ViewModels.ContactChoiceNotifPermissionViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactInfoDetailBESViewModel = "com.zenvano.mobilsube.ViewModels.ContactInfoDetailBESViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactInfoDetailHayatViewModel = "com.zenvano.mobilsube.ViewModels.ContactInfoDetailHayatViewModel";

      static String com_zenvano_mobilsube_ViewModels_ContactchoiceSendPreferViewModel = "com.zenvano.mobilsube.ViewModels.ContactchoiceSendPreferViewModel";

      static String com_zenvano_mobilsube_ViewModels_EnterIbanSheetViewModels = "com.zenvano.mobilsube.ViewModels.EnterIbanSheetViewModels";

      static String com_zenvano_mobilsube_ViewModels_FundDistributionSelectionViewModel = "com.zenvano.mobilsube.ViewModels.FundDistributionSelectionViewModel";

      static String com_zenvano_mobilsube_ViewModels_IQFundsViewModel = "com.zenvano.mobilsube.ViewModels.IQFundsViewModel";

      static String com_zenvano_mobilsube_ViewModels_MapsSearchViewModel = "com.zenvano.mobilsube.ViewModels.MapsSearchViewModel";

      static String com_zenvano_mobilsube_ViewModels_MyFundsViewModel = "com.zenvano.mobilsube.ViewModels.MyFundsViewModel";

      static String com_zenvano_mobilsube_ViewModels_PasswordChangeActivityViewModel = "com.zenvano.mobilsube.ViewModels.PasswordChangeActivityViewModel";

      static String com_zenvano_mobilsube_ViewModels_ProfileContactChoiceViewModel = "com.zenvano.mobilsube.ViewModels.ProfileContactChoiceViewModel";

      static String com_zenvano_mobilsube_ViewModels_ProfileIbanViewModels = "com.zenvano.mobilsube.ViewModels.ProfileIbanViewModels";

      static String com_zenvano_mobilsube_ViewModels_ProfileKVKKTextViewModel = "com.zenvano.mobilsube.ViewModels.ProfileKVKKTextViewModel";

      static String com_zenvano_mobilsube_ViewModels_ProfileMainViewModels = "com.zenvano.mobilsube.ViewModels.ProfileMainViewModels";

      static String com_zenvano_mobilsube_ViewModels_SplashScreenViewModel = "com.zenvano.mobilsube.ViewModels.SplashScreenViewModel";

      static String com_zenvano_mobilsube_base_viewModels_BaseViewModel = "com.zenvano.mobilsube.base.viewModels.BaseViewModel";

      static String com_zenvano_mobilsube_base_viewModels_CampaignVM = "com.zenvano.mobilsube.base.viewModels.CampaignVM";

      static String com_zenvano_mobilsube_presentation_viewmodels_ContractDetailViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ContractDetailViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_DocumentsRequestFormsViewModel = "com.zenvano.mobilsube.presentation.viewmodels.DocumentsRequestFormsViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_FastAccesViewModel = "com.zenvano.mobilsube.presentation.viewmodels.FastAccesViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_IncomingShiftViewModel = "com.zenvano.mobilsube.presentation.viewmodels.IncomingShiftViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_NotificationViewModel = "com.zenvano.mobilsube.presentation.viewmodels.NotificationViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_PaymentSummaryViewModel = "com.zenvano.mobilsube.presentation.viewmodels.PaymentSummaryViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_PensionDetailViewModels = "com.zenvano.mobilsube.presentation.viewmodels.PensionDetailViewModels";

      static String com_zenvano_mobilsube_presentation_viewmodels_PensionEGPDetailViewModel = "com.zenvano.mobilsube.presentation.viewmodels.PensionEGPDetailViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_ProductsViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ProductsViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_ProfileAdressContactViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ProfileAdressContactViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_ProfileCreditCardViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ProfileCreditCardViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_ProfileDeviceViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ProfileDeviceViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_ProfileEduOccuViewModel = "com.zenvano.mobilsube.presentation.viewmodels.ProfileEduOccuViewModel";

      static String com_zenvano_mobilsube_presentation_viewmodels_UserInfoCarVm = "com.zenvano.mobilsube.presentation.viewmodels.UserInfoCarVm";

      BaseMapsViewModel com_zenvano_mobilsube_ViewModels_BaseMapsViewModel2;

      ContactChoiceCampaignViewModel com_zenvano_mobilsube_ViewModels_ContactChoiceCampaignViewModel2;

      ContactChoiceKvkkViewModel com_zenvano_mobilsube_ViewModels_ContactChoiceKvkkViewModel2;

      ContactChoiceNotifPermissionViewModel com_zenvano_mobilsube_ViewModels_ContactChoiceNotifPermissionViewModel2;

      ContactInfoDetailBESViewModel com_zenvano_mobilsube_ViewModels_ContactInfoDetailBESViewModel2;

      ContactInfoDetailHayatViewModel com_zenvano_mobilsube_ViewModels_ContactInfoDetailHayatViewModel2;

      ContactchoiceSendPreferViewModel com_zenvano_mobilsube_ViewModels_ContactchoiceSendPreferViewModel2;

      EnterIbanSheetViewModels com_zenvano_mobilsube_ViewModels_EnterIbanSheetViewModels2;

      FundDistributionSelectionViewModel com_zenvano_mobilsube_ViewModels_FundDistributionSelectionViewModel2;

      IQFundsViewModel com_zenvano_mobilsube_ViewModels_IQFundsViewModel2;

      MapsSearchViewModel com_zenvano_mobilsube_ViewModels_MapsSearchViewModel2;

      MyFundsViewModel com_zenvano_mobilsube_ViewModels_MyFundsViewModel2;

      PasswordChangeActivityViewModel com_zenvano_mobilsube_ViewModels_PasswordChangeActivityViewModel2;

      ProfileContactChoiceViewModel com_zenvano_mobilsube_ViewModels_ProfileContactChoiceViewModel2;

      ProfileIbanViewModels com_zenvano_mobilsube_ViewModels_ProfileIbanViewModels2;

      ProfileKVKKTextViewModel com_zenvano_mobilsube_ViewModels_ProfileKVKKTextViewModel2;

      ProfileMainViewModels com_zenvano_mobilsube_ViewModels_ProfileMainViewModels2;

      SplashScreenViewModel com_zenvano_mobilsube_ViewModels_SplashScreenViewModel2;

      BaseViewModel com_zenvano_mobilsube_base_viewModels_BaseViewModel2;

      CampaignVM com_zenvano_mobilsube_base_viewModels_CampaignVM2;

      ContractDetailViewModel com_zenvano_mobilsube_presentation_viewmodels_ContractDetailViewModel2;

      DocumentsRequestFormsViewModel com_zenvano_mobilsube_presentation_viewmodels_DocumentsRequestFormsViewModel2;

      FastAccesViewModel com_zenvano_mobilsube_presentation_viewmodels_FastAccesViewModel2;

      IncomingShiftViewModel com_zenvano_mobilsube_presentation_viewmodels_IncomingShiftViewModel2;

      NotificationViewModel com_zenvano_mobilsube_presentation_viewmodels_NotificationViewModel2;

      PaymentSummaryViewModel com_zenvano_mobilsube_presentation_viewmodels_PaymentSummaryViewModel2;

      PensionDetailViewModels com_zenvano_mobilsube_presentation_viewmodels_PensionDetailViewModels2;

      PensionEGPDetailViewModel com_zenvano_mobilsube_presentation_viewmodels_PensionEGPDetailViewModel2;

      ProductsViewModel com_zenvano_mobilsube_presentation_viewmodels_ProductsViewModel2;

      ProfileAdressContactViewModel com_zenvano_mobilsube_presentation_viewmodels_ProfileAdressContactViewModel2;

      ProfileCreditCardViewModel com_zenvano_mobilsube_presentation_viewmodels_ProfileCreditCardViewModel2;

      ProfileDeviceViewModel com_zenvano_mobilsube_presentation_viewmodels_ProfileDeviceViewModel2;

      ProfileEduOccuViewModel com_zenvano_mobilsube_presentation_viewmodels_ProfileEduOccuViewModel2;

      UserInfoCarVm com_zenvano_mobilsube_presentation_viewmodels_UserInfoCarVm2;
    }

    /**
     * Each helper below returns a new object on every call and caches nothing. Only the API
     * interfaces and repositories it reads from singletonCImpl are shared across view models.
     */
    private LocationRepository locationRepository() {
      return new LocationRepository(singletonCImpl.provideRetrofitPublicProvider.get());
    }

    private EndorsementInfoNetworkRepository endorsementInfoNetworkRepository() {
      // Reads both cached API interfaces. Whichever one has not been requested before is created
      // at this moment, once, by its DoubleCheck provider.
      return new EndorsementInfoNetworkRepository(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.provideRetrofitPublicProvider.get());
    }

    private CustomerProfileNetworkRepository customerProfileNetworkRepository() {
      // Used by cases 3, 4, 6, 7, 8, 11, 13, 25, 29 and 31, and each of those view models receives
      // its own instance around the shared ApiInterface.
      return new CustomerProfileNetworkRepository(singletonCImpl.provideRetrofitProvider.get());
    }

    private PersonNetworkRepository personNetworkRepository() {
      // Used by cases 3 and 30 only.
      return new PersonNetworkRepository(singletonCImpl.provideRetrofitProvider.get());
    }

    private MainNetworkRepository mainNetworkRepository() {
      // A per-call network repository on ApiInterface, used by cases 8 and 25. It is separate from
      // the singleton MainRepository that mainUseCase() reads.
      return new MainNetworkRepository(singletonCImpl.provideRetrofitProvider.get());
    }

    private MainUseCase mainUseCase() {
      // Called directly by cases 9, 14, 21 and 23, and indirectly by personUseCase(). Every call
      // wraps the same cached MainRepository.
      return new MainUseCase(singletonCImpl.provideMainRepositoryProvider.get());
    }

    private DocumentsRequestFormsUseCase documentsRequestFormsUseCase() {
      // Wraps the cached DocumentRequestFormRepository, id 3. Only case 10 calls it.
      return new DocumentsRequestFormsUseCase(singletonCImpl.provideDocumentsRequestFormsRepositoryProvider.get());
    }

    private CustomerUseCase customerUseCase() {
      // Reads the singleton CustomerProfileRepository, id 4, not the per-call
      // CustomerProfileNetworkRepository built two helpers above.
      return new CustomerUseCase(singletonCImpl.provideCustomerProfileRepositoryProvider.get());
    }

    private PersonUseCase personUseCase() {
      // Calls mainUseCase() to build a second use case as a dependency, so every PersonUseCase
      // gets a new MainUseCase that no view model holds directly.
      return new PersonUseCase(singletonCImpl.providePersonRepositoryProvider.get(), mainUseCase());
    }

    private FonmatikRoboUseCase fonmatikRoboUseCase() {
      // Wraps the cached FonmatikRoboRepository, id 6. Only FastAccesViewModel uses it.
      return new FonmatikRoboUseCase(singletonCImpl.provideFonmatikRoboRepositoryProvider.get());
    }

    private FundsUseCase fundsUseCase() {
      // Shared by cases 14 and 17, each of which gets its own FundsUseCase around the
      // FundsRepository at id 7.
      return new FundsUseCase(singletonCImpl.provideFundRepositoryProvider.get());
    }

    private IncomingShiftUseCase incomingShiftUseCase() {
      // Wraps the cached IncomingShiftRepository, id 8.
      return new IncomingShiftUseCase(singletonCImpl.provideIncomingShiftRepositoryProvider.get());
    }

    private NotificationUseCase notificationUseCase() {
      // The context comes first and the cached repository, id 9, second.
      return new NotificationUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNotificationRepositoryProvider.get());
    }

    private NotificationPermissionUseCase notificationPermissionUseCase() {
      // Its only dependency is the context, so creating it touches no API interface or repository.
      return new NotificationPermissionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private AccountNetworkRepository accountNetworkRepository() {
      // Builds a new repository on the cached ApiInterface. Only PasswordChangeActivityViewModel,
      // case 19, receives it.
      return new AccountNetworkRepository(singletonCImpl.provideRetrofitProvider.get());
    }

    private PaymentUseCase paymentUseCase() {
      // Wraps the cached PaymentRepository, id 10.
      return new PaymentUseCase(singletonCImpl.providePaymentRepositoryProvider.get());
    }

    private BesDetailUseCase besDetailUseCase() {
      // BesDetailUseCase is backed by SavingDetailRepository, provider id 11 in the singleton
      // component.
      return new BesDetailUseCase(singletonCImpl.provideSavingDetailRepositoryProvider.get());
    }

    private EgpUseCase egpUseCase() {
      // Wraps the cached EgpRepository, id 12.
      return new EgpUseCase(singletonCImpl.provideEgpRepositoryProvider.get());
    }

    private ProfileAdressContactUseCase profileAdressContactUseCase() {
      // Reads provideProfileAdressContactRepostoryProvider, id 13, whose name keeps the spelling
      // used by its factory.
      return new ProfileAdressContactUseCase(singletonCImpl.provideProfileAdressContactRepostoryProvider.get());
    }

    private ProfileCreditCardUseCase profileCreditCardUseCase() {
      // Wraps the cached ProfileCreditCardRepository, id 14.
      return new ProfileCreditCardUseCase(singletonCImpl.provideProfileCreditCardRepositoryProvider.get());
    }

    private ProfileDeviceUseCase profileDeviceUseCase() {
      // Reads provideDeviceRepositoryProvider, id 15.
      return new ProfileDeviceUseCase(singletonCImpl.provideDeviceRepositoryProvider.get());
    }

    private ProfileEduOccuDeviceUsecase profileEduOccuDeviceUsecase() {
      // Reads the cached ProfileEduOccuDeviceRepository, id 16.
      return new ProfileEduOccuDeviceUsecase(singletonCImpl.provideProfileEduOccuDeviceRepositoryProvider.get());
    }

    private DocumentNetworkRepository documentNetworkRepository() {
      // A new repository on the cached ApiInterface, used only by case 30.
      return new DocumentNetworkRepository(singletonCImpl.provideRetrofitProvider.get());
    }

    private CustomerCardUseCase customerCardUseCase() {
      // Wraps the cached CustomerCardRepository, id 17. Only case 33 uses it.
      return new CustomerCardUseCase(singletonCImpl.provideCustomerCardRepositoryProvider.get());
    }
  }

  /**
   * Collects the two inputs of one view model request. Its parent references come from the
   * activity component that created it, so every view model built through it shares that
   * activity's retained component.
   */
  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until savedStateHandle() is called, and build() refuses to continue while it is
     * null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here. Returning this lets Hilt chain the two
      // setters before build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The same null check as the handle setter. A null lifecycle is rejected at the call.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      // Each check throws IllegalStateException if its setter was skipped, so a ViewModelCImpl is
      // never created without its handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() creates a new component with its own 34 providers, even when the builder's
      // inputs are unchanged.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Retained component that sits between the singleton and the activity components, following
   * Hilt's activity-retained scope. It owns one ActivityRetainedLifecycle and produces activity
   * component builders.
   */
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the lifecycle is created on the first
     * getActivityRetainedLifecycle() call and then reused for the life of this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck stores the first result of the inner switching provider. Repeated calls to
      // getActivityRetainedLifecycle() all return the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from this builder shares this retained parent, and so do
      // the view-model builders those activities create.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A switch with a single case. Id 0 yields the lifecycle from Hilt's lifecycle module, and any
     * other id throws AssertionError.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Only 0 is used, set by initialize() above.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It links directly to the singleton component with no retained or activity
   * layer between them, and declares no injection methods.
   */
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Made by SingletonCImpl.serviceComponentBuilder(). A non-null Service must be set before
   * build().
   */
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately with NullPointerException and returns this for chaining.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-fragment component under an activity component. Like the activity methods, its fragment
   * injection methods set nothing, and its view-model factory comes from the parent activity.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * The fragments in this group receive no injected fields from this component, so each body is
     * empty.
     */
    @Override
    public void injectEnterIbanSheetFragment(EnterIbanSheetFragment enterIbanSheetFragment) {
    }

    @Override
    public void injectContactInfoDetailBESFragment(
        ContactInfoDetailBESFragment contactInfoDetailBESFragment) {
    }

    @Override
    public void injectMapsFragment(MapsFragment mapsFragment) {
    }

    @Override
    public void injectContactChoiceNotifPermissionFragment(
        ContactChoiceNotifPermissionFragment contactChoiceNotifPermissionFragment) {
    }

    @Override
    public void injectContactChoiceSendPreferFragment(
        ContactChoiceSendPreferFragment contactChoiceSendPreferFragment) {
    }

    @Override
    public void injectContactChoiceCampanyFragment(
        ContactChoiceCampanyFragment contactChoiceCampanyFragment) {
    }

    @Override
    public void injectContactChoiceKvkkFragment(
        ContactChoiceKvkkFragment contactChoiceKvkkFragment) {
    }

    @Override
    public void injectContactInfoDetailHayatFragment(
        ContactInfoDetailHayatFragment contactInfoDetailHayatFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment's view models use the same key set and are built
      // under the same retained component as its host activity's. Each call still produces a fresh
      // factory.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent, so a view created inside this fragment is linked to
      // this fragment and to its activity.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(). fragment() must receive a non-null
   * Fragment before build(), or build() throws IllegalStateException.
   */
  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new FragmentCImpl keeps the same activity and retained parents this builder was given.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Created by ActivityCImpl.viewComponentBuilder() for views directly under the activity. view()
   * must be set before build().
   */
  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Produces a ViewCImpl linked to this builder's activity, retained and singleton components.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Created by FragmentCImpl.viewWithFragmentComponentBuilder(). It carries all four ancestors and
   * requires a non-null View before build().
   */
  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The result keeps the fragment component as well as the activity, so it differs from
      // ViewCImpl only by that extra parent.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Root component, one per build() of the outer builder. It holds the two modules and eighteen
   * providers, each wrapped in DoubleCheck, so each API interface and repository is created at
   * most once and reused by every view model in the graph.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private final RepositoryModule repositoryModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed to every switching provider and child builder as this component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Used by LocationRepository and EndorsementInfoNetworkRepository. All other network
     * repositories and all sixteen singleton repositories use provideRetrofitProvider instead.
     */
    private Provider<ApiInterfacePublic> provideRetrofitPublicProvider;

    /**
     * Cases 2 to 17 of the switching provider read this field when they run, not when they are
     * constructed. The field only has to be assigned before the first repository get().
     */
    private Provider<ApiInterface> provideRetrofitProvider;

    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<DocumentRequestFormRepository> provideDocumentsRequestFormsRepositoryProvider;

    private Provider<CustomerProfileRepository> provideCustomerProfileRepositoryProvider;

    private Provider<PersonRepository> providePersonRepositoryProvider;

    private Provider<FonmatikRoboRepository> provideFonmatikRoboRepositoryProvider;

    private Provider<FundsRepository> provideFundRepositoryProvider;

    private Provider<IncomingShiftRepository> provideIncomingShiftRepositoryProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<SavingDetailRepository> provideSavingDetailRepositoryProvider;

    private Provider<EgpRepository> provideEgpRepositoryProvider;

    private Provider<ProfileAdressContactRepository> provideProfileAdressContactRepostoryProvider;

    private Provider<ProfileCreditCardRepository> provideProfileCreditCardRepositoryProvider;

    private Provider<ProfileDeviceRepository> provideDeviceRepositoryProvider;

    private Provider<ProfileEduOccuDeviceRepository> provideProfileEduOccuDeviceRepositoryProvider;

    private Provider<CustomerCardRepository> provideCustomerCardRepositoryProvider;

    /**
     * Both module fields are set before initialize(). Any later get() that reads repositoryModule
     * or applicationContextModule therefore finds them non-null.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        RepositoryModule repositoryModuleParam) {
      this.repositoryModule = repositoryModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, repositoryModuleParam);

    }

    /**
     * Wraps each switching provider in DoubleCheck.provider, which runs the inner get() at most
     * once under a lock and then returns the stored instance. Ids 0 and 1 are the two API
     * interfaces, and ids 2 to 17 are the repositories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final RepositoryModule repositoryModuleParam) {
      // Example: the first view model that needs a LocationRepository calls
      // provideRetrofitPublicProvider.get(), which runs case 0 once. Every later call, from any
      // view model, returns that same ApiInterfacePublic.
      this.provideRetrofitPublicProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterfacePublic>(singletonCImpl, 0));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonCImpl, 1));
      this.provideMainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, 2));
      this.provideDocumentsRequestFormsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DocumentRequestFormRepository>(singletonCImpl, 3));
      this.provideCustomerProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomerProfileRepository>(singletonCImpl, 4));
      this.providePersonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PersonRepository>(singletonCImpl, 5));
      this.provideFonmatikRoboRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FonmatikRoboRepository>(singletonCImpl, 6));
      this.provideFundRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FundsRepository>(singletonCImpl, 7));
      this.provideIncomingShiftRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IncomingShiftRepository>(singletonCImpl, 8));
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonCImpl, 9));
      this.providePaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRepository>(singletonCImpl, 10));
      this.provideSavingDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SavingDetailRepository>(singletonCImpl, 11));
      this.provideEgpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EgpRepository>(singletonCImpl, 12));
      this.provideProfileAdressContactRepostoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileAdressContactRepository>(singletonCImpl, 13));
      this.provideProfileCreditCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileCreditCardRepository>(singletonCImpl, 14));
      this.provideDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDeviceRepository>(singletonCImpl, 15));
      this.provideProfileEduOccuDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileEduOccuDeviceRepository>(singletonCImpl, 16));
      this.provideCustomerCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomerCardRepository>(singletonCImpl, 17));
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no value is bound for Hilt's fragment getContext option and Hilt
      // uses its built-in default.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder. Hilt must give it a SavedStateHandleHolder before
      // build().
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder that links them straight to this singleton component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Selects by id which factory method runs. Because every instance is wrapped in DoubleCheck,
     * each case runs at most once per singleton component.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction to a value from 0 to 17, matching the provider field it backs in
       * initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenvano.mobilsube.data.source.remote.ApiInterfacePublic 
          // The ApiClient factory methods take no arguments here, so neither API interface depends
          // on anything else in this graph.
          return (T) ApiClient_ProvideRetrofitPublicFactory.provideRetrofitPublic();

          case 1: // com.zenvano.mobilsube.data.source.remote.ApiInterface 
          // Every repository in cases 2 to 17 is built on the result of this case, so it is the
          // most-shared object in the graph.
          return (T) ApiClient_ProvideRetrofitFactory.provideRetrofit();

          case 2: // com.zenvano.mobilsube.domain.repository.MainRepository 
          // Cases 2 to 17 all pass the same repositoryModule and the cached ApiInterface. Example:
          // requesting MainRepository before any ApiInterface exists runs case 1 and then case 2,
          // and both results stay cached.
          return (T) RepositoryModule_ProvideMainRepositoryFactory.provideMainRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 3: // com.zenvano.mobilsube.domain.repository.DocumentRequestFormRepository 
          return (T) RepositoryModule_ProvideDocumentsRequestFormsRepositoryFactory.provideDocumentsRequestFormsRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 4: // com.zenvano.mobilsube.domain.repository.CustomerProfileRepository 
          // This singleton CustomerProfileRepository is what customerUseCase() reads. It is
          // distinct from the per-call CustomerProfileNetworkRepository objects built in
          // ViewModelCImpl.
          return (T) RepositoryModule_ProvideCustomerProfileRepositoryFactory.provideCustomerProfileRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 5: // com.zenvano.mobilsube.domain.repository.PersonRepository 
          return (T) RepositoryModule_ProvidePersonRepositoryFactory.providePersonRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 6: // com.zenvano.mobilsube.domain.repository.FonmatikRoboRepository 
          return (T) RepositoryModule_ProvideFonmatikRoboRepositoryFactory.provideFonmatikRoboRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 7: // com.zenvano.mobilsube.domain.repository.FundsRepository 
          return (T) RepositoryModule_ProvideFundRepositoryFactory.provideFundRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 8: // com.zenvano.mobilsube.domain.repository.IncomingShiftRepository 
          return (T) RepositoryModule_ProvideIncomingShiftRepositoryFactory.provideIncomingShiftRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 9: // com.zenvano.mobilsube.domain.repository.NotificationRepository 
          return (T) RepositoryModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 10: // com.zenvano.mobilsube.domain.repository.PaymentRepository 
          return (T) RepositoryModule_ProvidePaymentRepositoryFactory.providePaymentRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 11: // com.zenvano.mobilsube.domain.repository.SavingDetailRepository 
          // SavingDetailRepository is reached from view models only through BesDetailUseCase.
          return (T) RepositoryModule_ProvideSavingDetailRepositoryFactory.provideSavingDetailRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 12: // com.zenvano.mobilsube.domain.repository.EgpRepository 
          return (T) RepositoryModule_ProvideEgpRepositoryFactory.provideEgpRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 13: // com.zenvano.mobilsube.domain.repository.ProfileAdressContactRepository 
          return (T) RepositoryModule_ProvideProfileAdressContactRepostoryFactory.provideProfileAdressContactRepostory(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 14: // com.zenvano.mobilsube.domain.repository.ProfileCreditCardRepository 
          return (T) RepositoryModule_ProvideProfileCreditCardRepositoryFactory.provideProfileCreditCardRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 15: // com.zenvano.mobilsube.domain.repository.ProfileDeviceRepository 
          // The factory is named for a device repository and returns the ProfileDeviceRepository
          // type held in provideDeviceRepositoryProvider.
          return (T) RepositoryModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 16: // com.zenvano.mobilsube.domain.repository.ProfileEduOccuDeviceRepository 
          return (T) RepositoryModule_ProvideProfileEduOccuDeviceRepositoryFactory.provideProfileEduOccuDeviceRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          case 17: // com.zenvano.mobilsube.domain.repository.CustomerCardRepository 
          // Last repository, id 17, read only through customerCardUseCase() for UserInfoCarVm.
          return (T) RepositoryModule_ProvideCustomerCardRepositoryFactory.provideCustomerCardRepository(singletonCImpl.repositoryModule, singletonCImpl.provideRetrofitProvider.get());

          // Reached only by a provider constructed with an id above 17 or below 0. The error
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Made by SingletonCImpl.retainedComponentBuilder(). A SavedStateHandleHolder is required, and
   * build() throws IllegalStateException without it.
   */
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected immediately with NullPointerException, and the builder is returned for
      // chaining.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() creates a new retained component, with its own lifecycle provider, under this
      // singleton component.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder(). It requires the activity and builds
   * an ActivityCImpl under that retained component.
   */
  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here with NullPointerException, before build() is reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called. The built component keeps the
      // retained parent that created this builder, which fixes which retained component its view
      // models are built under.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
