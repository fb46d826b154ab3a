/*
 * Declares the Hilt component tree for the application as nested Dagger components, each with its
 * own builder. SingletonC is the root @Component. ActivityRetainedC and ServiceC hang below it,
 * ActivityC and ViewModelC below ActivityRetainedC, FragmentC and ViewC below ActivityC, and
 * ViewWithFragmentC below FragmentC. Each parent reaches a child only through a small builder
 * module that the parent installs. That module binds the child's concrete Builder to Hilt's
 * generic builder interface, which Hilt's component managers read through the entry-point
 * interfaces the parent implements. A child is always built from a live parent instance, so it
 * sees every binding of its ancestors and cannot outlive them.
 */
package com.zenvano.mobilsube;

import com.zenvano.mobilsube.Activities.BaseActivity_GeneratedInjector;
import com.zenvano.mobilsube.Activities.BaseMapsActivity_GeneratedInjector;
import com.zenvano.mobilsube.Activities.CampaignActivity_GeneratedInjector;
import com.zenvano.mobilsube.Activities.FundDistributionSelectionActivity_GeneratedInjector;
import com.zenvano.mobilsube.Activities.IQFundsActivity_GeneratedInjector;
import com.zenvano.mobilsube.Activities.MapSearchActivity_GeneratedInjector;
import com.zenvano.mobilsube.Activities.MapsFragment_GeneratedInjector;
import com.zenvano.mobilsube.Activities.MyFundsActivity_GeneratedInjector;
import com.zenvano.mobilsube.Activities.PasswordChangeActivity_GeneratedInjector;
import com.zenvano.mobilsube.Activities.ProfileIbanActivity_GeneratedInjector;
import com.zenvano.mobilsube.Activities.ProfileKVKKTextActivity_GeneratedInjector;
import com.zenvano.mobilsube.Activities.ProfileMainActivity_GeneratedInjector;
import com.zenvano.mobilsube.Activities.SplashScreenActivity_GeneratedInjector;
import com.zenvano.mobilsube.Fragments.ContactChoiceCampanyFragment_GeneratedInjector;
import com.zenvano.mobilsube.Fragments.ContactChoiceKvkkFragment_GeneratedInjector;
import com.zenvano.mobilsube.Fragments.ContactChoiceSendPreferFragment_GeneratedInjector;
import com.zenvano.mobilsube.Fragments.ContactInfoDetailBESFragment_GeneratedInjector;
import com.zenvano.mobilsube.Fragments.ContactInfoDetailHayatFragment_GeneratedInjector;
import com.zenvano.mobilsube.Fragments.EnterIbanSheetFragment_GeneratedInjector;
import com.zenvano.mobilsube.ViewModels.BaseMapsViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactChoiceCampaignViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactChoiceKvkkViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactChoiceNotifPermissionViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactInfoDetailBESViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactInfoDetailHayatViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ContactchoiceSendPreferViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.EnterIbanSheetViewModels_HiltModules;
import com.zenvano.mobilsube.ViewModels.FundDistributionSelectionViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.IQFundsViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.MapsSearchViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.MyFundsViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.PasswordChangeActivityViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ProfileContactChoiceViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ProfileIbanViewModels_HiltModules;
import com.zenvano.mobilsube.ViewModels.ProfileKVKKTextViewModel_HiltModules;
import com.zenvano.mobilsube.ViewModels.ProfileMainViewModels_HiltModules;
import com.zenvano.mobilsube.ViewModels.SplashScreenViewModel_HiltModules;
import com.zenvano.mobilsube.base.viewModels.BaseViewModel_HiltModules;
import com.zenvano.mobilsube.base.viewModels.CampaignVM_HiltModules;
import com.zenvano.mobilsube.di.ApiClient;
import com.zenvano.mobilsube.di.RepositoryModule;
import com.zenvano.mobilsube.presentation.ui.pages.activities.ContractDetailActivity_GeneratedInjector;
import com.zenvano.mobilsube.presentation.ui.pages.activities.DocumentsRequestFormsActivity_GeneratedInjector;
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity_GeneratedInjector;
import com.zenvano.mobilsube.presentation.ui.pages.activities.IncomingShiftActivity_GeneratedInjector;
import com.zenvano.mobilsube.presentation.ui.pages.activities.NotificationsActivity_GeneratedInjector;
import com.zenvano.mobilsube.presentation.ui.pages.activities.PensionEGPDetailActivity_GeneratedInjector;
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileAddressContactActivity_GeneratedInjector;
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileCreditCardActivity_GeneratedInjector;
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileDeviceActivity_GeneratedInjector;
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileEduOccuActvity_GeneratedInjector;
import com.zenvano.mobilsube.presentation.ui.pages.activities.UserInfoCard_GeneratedInjector;
import com.zenvano.mobilsube.presentation.ui.pages.fragments.ContactChoiceNotifPermissionFragment_GeneratedInjector;
import com.zenvano.mobilsube.presentation.viewmodels.ContractDetailViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.DocumentsRequestFormsViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.FastAccesViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.IncomingShiftViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.NotificationViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.PaymentSummaryViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.PensionDetailActivity_GeneratedInjector;
import com.zenvano.mobilsube.presentation.viewmodels.PensionDetailViewModels_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.PensionEGPDetailViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.ProductsViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileAdressContactViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileCreditCardViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileDeviceViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.ProfileEduOccuViewModel_HiltModules;
import com.zenvano.mobilsube.presentation.viewmodels.UserInfoCarVm_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Hilt component hierarchy of the application, from the singleton component down to views.
 */
public final class BaseApplication_HiltComponents {
  /**
   * Private constructor, because the class only groups the nested component and module types and
   * is never instantiated.
   */
  private BaseApplication_HiltComponents() {}

  /**
   * Installed by SingletonC: naming ActivityRetainedC as a subcomponent makes its Builder
   * injectable in the singleton graph.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so a new ActivityC is always built from the retained component
   * of the same activity.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Satisfies ActivityComponentManager.ActivityComponentBuilderEntryPoint on ActivityRetainedC,
     * through which Hilt obtains a builder for each activity instance.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so view models are built from the
   * retained component and can outlive the activity instance that first requested them.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Gives the view model factory a ViewModelComponentBuilder; it starts a fresh ViewModelC each
     * time it creates a Hilt view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, making ViewC a child of the activity-level component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Satisfies ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC, which Hilt uses
     * to build a ViewC for a view attached directly to an activity.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC: fragments get their component from the hosting activity's component
   * and inherit its bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC; Hilt passes
     * the fragment instance into this builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only by FragmentC, so ViewWithFragmentC exists only beneath a fragment component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Satisfies ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint on FragmentC, used
     * for views created with a fragment context.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services skip the retained and activity levels and see only
   * singleton bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Leaf component with no modules and no injector interfaces; all its bindings come from
   * FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder Hilt calls with the view instance; ViewWithFragmentCBuilderModule binds it to the
     * generic builder type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implements one injector interface per fragment type listed, and Dagger gives each one member
   * injection. A new Hilt fragment needs its injector interface added here, or injecting it fails.
   * FragmentEntryPoint lets fragments obtain the Hilt view model factory.
   */
  @Subcomponent(modules = {
      ViewWithFragmentCBuilderModule.class
  })
  public abstract static class FragmentC implements MapsFragment_GeneratedInjector, ContactChoiceCampanyFragment_GeneratedInjector, ContactChoiceKvkkFragment_GeneratedInjector, ContactChoiceSendPreferFragment_GeneratedInjector, ContactInfoDetailBESFragment_GeneratedInjector, ContactInfoDetailHayatFragment_GeneratedInjector, EnterIbanSheetFragment_GeneratedInjector, ContactChoiceNotifPermissionFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Builder through which the fragment instance enters the graph before FragmentC is created.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component under ActivityC with no modules and no injector interfaces, so it supplies only
   * inherited bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder receiving the view instance; ViewCBuilderModule exposes it to ViewComponentManager.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installs a BindsModule for each of the 34 view models, and each has a KeyModule of the same
   * name in ActivityRetainedC. In Hilt the key set tells the factory which classes it may create,
   * and the BindsModule map supplies the provider. A class missing from either list is not created
   * through this component. ViewModelFactoriesEntryPoint is how HiltViewModelFactory reads that
   * map.
   */
  @Subcomponent(
      modules = {
          BaseMapsViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          CampaignVM_HiltModules.BindsModule.class,
          ContactChoiceCampaignViewModel_HiltModules.BindsModule.class,
          ContactChoiceKvkkViewModel_HiltModules.BindsModule.class,
          ContactChoiceNotifPermissionViewModel_HiltModules.BindsModule.class,
          ContactInfoDetailBESViewModel_HiltModules.BindsModule.class,
          ContactInfoDetailHayatViewModel_HiltModules.BindsModule.class,
          ContactchoiceSendPreferViewModel_HiltModules.BindsModule.class,
          ContractDetailViewModel_HiltModules.BindsModule.class,
          DocumentsRequestFormsViewModel_HiltModules.BindsModule.class,
          EnterIbanSheetViewModels_HiltModules.BindsModule.class,
          FastAccesViewModel_HiltModules.BindsModule.class,
          FundDistributionSelectionViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IQFundsViewModel_HiltModules.BindsModule.class,
          IncomingShiftViewModel_HiltModules.BindsModule.class,
          MapsSearchViewModel_HiltModules.BindsModule.class,
          MyFundsViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          PasswordChangeActivityViewModel_HiltModules.BindsModule.class,
          PaymentSummaryViewModel_HiltModules.BindsModule.class,
          PensionDetailViewModels_HiltModules.BindsModule.class,
          PensionEGPDetailViewModel_HiltModules.BindsModule.class,
          ProductsViewModel_HiltModules.BindsModule.class,
          ProfileAdressContactViewModel_HiltModules.BindsModule.class,
          ProfileContactChoiceViewModel_HiltModules.BindsModule.class,
          ProfileCreditCardViewModel_HiltModules.BindsModule.class,
          ProfileDeviceViewModel_HiltModules.BindsModule.class,
          ProfileEduOccuViewModel_HiltModules.BindsModule.class,
          ProfileIbanViewModels_HiltModules.BindsModule.class,
          ProfileKVKKTextViewModel_HiltModules.BindsModule.class,
          ProfileMainViewModels_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          UserInfoCarVm_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder through which Hilt supplies the SavedStateHandle for the view model being created,
    // making it injectable inside ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implements an injector interface for each of the 24 activity types listed, giving each one
   * member injection. FragmentCBuilderModule and ViewCBuilderModule make it the parent of fragment
   * and view components. HiltWrapper_ActivityModule provides the Activity binding, and the
   * default-factory module and entry points connect activities to the Hilt view model factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector, BaseMapsActivity_GeneratedInjector, CampaignActivity_GeneratedInjector, FundDistributionSelectionActivity_GeneratedInjector, IQFundsActivity_GeneratedInjector, MapSearchActivity_GeneratedInjector, MyFundsActivity_GeneratedInjector, PasswordChangeActivity_GeneratedInjector, ProfileIbanActivity_GeneratedInjector, ProfileKVKKTextActivity_GeneratedInjector, ProfileMainActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector, ContractDetailActivity_GeneratedInjector, DocumentsRequestFormsActivity_GeneratedInjector, FastAccessActivity_GeneratedInjector, IncomingShiftActivity_GeneratedInjector, NotificationsActivity_GeneratedInjector, PensionEGPDetailActivity_GeneratedInjector, ProfileAddressContactActivity_GeneratedInjector, ProfileCreditCardActivity_GeneratedInjector, ProfileDeviceActivity_GeneratedInjector, ProfileEduOccuActvity_GeneratedInjector, UserInfoCard_GeneratedInjector, PensionDetailActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Builder taking the activity instance; ActivityCBuilderModule binds it for
    // ActivityComponentManager.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BaseMapsViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          CampaignVM_HiltModules.KeyModule.class,
          ContactChoiceCampaignViewModel_HiltModules.KeyModule.class,
          ContactChoiceKvkkViewModel_HiltModules.KeyModule.class,
          ContactChoiceNotifPermissionViewModel_HiltModules.KeyModule.class,
          ContactInfoDetailBESViewModel_HiltModules.KeyModule.class,
          ContactInfoDetailHayatViewModel_HiltModules.KeyModule.class,
          ContactchoiceSendPreferViewModel_HiltModules.KeyModule.class,
          ContractDetailViewModel_HiltModules.KeyModule.class,
          DocumentsRequestFormsViewModel_HiltModules.KeyModule.class,
          EnterIbanSheetViewModels_HiltModules.KeyModule.class,
          FastAccesViewModel_HiltModules.KeyModule.class,
          FundDistributionSelectionViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IQFundsViewModel_HiltModules.KeyModule.class,
          IncomingShiftViewModel_HiltModules.KeyModule.class,
          MapsSearchViewModel_HiltModules.KeyModule.class,
          MyFundsViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          PasswordChangeActivityViewModel_HiltModules.KeyModule.class,
          PaymentSummaryViewModel_HiltModules.KeyModule.class,
          PensionDetailViewModels_HiltModules.KeyModule.class,
          PensionEGPDetailViewModel_HiltModules.KeyModule.class,
          ProductsViewModel_HiltModules.KeyModule.class,
          ProfileAdressContactViewModel_HiltModules.KeyModule.class,
          ProfileContactChoiceViewModel_HiltModules.KeyModule.class,
          ProfileCreditCardViewModel_HiltModules.KeyModule.class,
          ProfileDeviceViewModel_HiltModules.KeyModule.class,
          ProfileEduOccuViewModel_HiltModules.KeyModule.class,
          ProfileIbanViewModels_HiltModules.KeyModule.class,
          ProfileKVKKTextViewModel_HiltModules.KeyModule.class,
          ProfileMainViewModels_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          UserInfoCarVm_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder that SingletonC exposes through ActivityRetainedCBuilderModule; Hilt calls it once
    // per retained activity scope.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component directly under SingletonC; it implements no injector interfaces, so no
   * service in this tree gets member injection through it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder receiving the service instance before ServiceC is created.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiClient.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
