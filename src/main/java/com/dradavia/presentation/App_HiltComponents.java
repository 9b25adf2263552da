/*
 * Declares the dependency-injection graph for the app as a tree of Dagger components, with Hilt's
 * standard component interfaces mapped onto nested abstract classes. SingletonC is the root and
 * holds app-wide modules. ActivityRetainedC and ServiceC hang below it, ActivityC and ViewModelC
 * below ActivityRetainedC, FragmentC and ViewC below ActivityC, and ViewWithFragmentC below
 * FragmentC. Each link is made by a small builder module whose @Module(subcomponents = ...) names
 * the child and whose @Binds maps that child's Builder to Hilt's generic builder interface, which
 * Hilt's component managers use to create the child at runtime. A child sees every binding of its
 * ancestors, so where a module is listed decides which classes can inject what it provides.
 */
package com.dradavia.presentation;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.dradavia.data.datasource.local.preferences.PreferencesModule;
import com.dradavia.data.datasource.local.source.LocalDataSourceModule;
import com.dradavia.data.datasource.remote.RemoteDataSourceModule;
import com.dradavia.data.datasource.remote.helper.NetworkHelperModule;
import com.dradavia.di.modules.AppModule;
import com.dradavia.di.modules.MuteMicModule;
import com.dradavia.di.modules.NavigationModule;
import com.dradavia.di.modules.RepositoryModule;
import com.dradavia.di.modules.ServiceRunnerModule;
import com.dradavia.di.modules.SilenceModule;
import com.dradavia.exception.handler.ExceptionHandlerModule;
import com.dradavia.exception.parser.JsonParserModule;
import com.dradavia.presentation.main.MainActivity_GeneratedInjector;
import com.dradavia.presentation.main.fragments.achievements.AchievementCongratulationFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.achievements.AchievementsFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.appupdate.AppUpdateFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.appupdate.viewmodel.AppUpdateViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.auth.AuthChangeFacebookFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.auth.AuthFacebookFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.auth.AuthFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.auth.AuthLandingFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.auth.AuthVerifyEmailFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.auth.ManagedAuthFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.auth.disable.DisableUserFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.dashboard.DashboardFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.dashboard.viewmodel.DashboardViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.facebook.ChangeFacebookFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.facebook.ChangeFacebookViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.feedback.FeedbackFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.feedback.viewmodel.FeedbackViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.loading.LoadingFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.loading.LoadingViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.onboarding.agreement.AgreementFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel.AgreementViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.onboarding.microphone.MicrophonePermissionFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.onboarding.paymentreminder.PaymentReminderPermissionFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel.PaymentReminderViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.onboarding.trial.ExistingUserTrialDescriptionFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.onboarding.trial.NewUserTrialDescriptionFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel.TrialDescriptionViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.paywall.NeedMoreTimeTrialDescriptionFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.paywall.PaywallFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.paywall.viewmodel.NeedMoreTimeToDecideViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.paywall.viewmodel.PaywallViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.recording.RecordingFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.recording.viewmodel.RecordingViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.redeem.RedeemCodeFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.redeem.viewmodel.RedeemCodeViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.reports.ReportsFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.reports.viewmodel.ReportsViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.settings.SettingsFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.settings.helpcenter.HelpCenterFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel.HelpCenterViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.settings.viewmodel.SettingsViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.streaks.StreakCalendarFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.streaks.StreakCongratulationFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.streaks.viewmodel.StreakCalendarViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.subscription.SubscriptionFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.subscription.SubscriptionViewModel_HiltModules;
import com.dradavia.presentation.main.fragments.subscription.TrialFragment_GeneratedInjector;
import com.dradavia.presentation.main.fragments.subscription.TrialViewModel_HiltModules;
import com.dradavia.presentation.main.viewmodel.MainViewModel_HiltModules;
import com.dradavia.util.DeviceRebootReceiver_GeneratedInjector;
import com.dradavia.util.analytics.AnalyticsModule;
import com.dradavia.util.battery.BatteryUtilModule;
import com.dradavia.util.connectivity.ConnectivityModule;
import com.dradavia.util.datetime.TimezoneProviderModule;
import com.dradavia.util.device.DeviceDataModule;
import com.dradavia.util.locale.LocaleProviderModule;
import com.dradavia.util.notification.local.LocalNotificationModule;
import com.dradavia.util.notification.local.LocalNotificationReceiver_GeneratedInjector;
import com.dradavia.util.notification.local.resolver.factory.NotificationResolverModule;
import com.dradavia.util.notification.remote.FirebasePushNotificationsService_GeneratedInjector;
import com.dradavia.util.periphery.audiorouting.AudioRecordingDeviceRoutingModule;
import com.dradavia.util.provider.path.PathProviderModule;
import com.dradavia.util.service.cough.CoughTrackingService_GeneratedInjector;
import com.dradavia.util.toggle.ToggleModule;
import com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker_HiltModule;
import com.dradavia.util.work.events.RemoveEventsWorker_HiltModule;
import com.dradavia.util.work.events.SendEventsWorker_HiltModule;
import com.dradavia.util.work.streaks.RemindStreakNotificationWorker_HiltModule;
import com.dradavia.util.work.streaks.SyncStreakWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the component classes and their builder modules; Dagger reads the nested
 * annotations and builds the real implementations from them.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its static nested types are used.
   */
  private App_HiltComponents() {}

  @Component(modules = {
      AnalyticsModule.class,
      AppModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      ApplicationContextModule.class,
      AudioRecordingDeviceRoutingModule.class,
      BatteryUtilModule.class,
      ConnectivityModule.class,
      DeviceDataModule.class,
      ExceptionHandlerModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HiltWrapper_WorkerFactoryModule.class,
      JsonParserModule.class,
      LocalDataSourceModule.class,
      LocalNotificationModule.class,
      LocaleProviderModule.class,
      MuteMicModule.class,
      NavigationModule.class,
      NetworkHelperModule.class,
      NotificationResolverModule.class,
      PathProviderModule.class,
      PreferencesModule.class,
      RemindStreakNotificationWorker_HiltModule.class,
      RemoteDataSourceModule.class,
      RemoveEventsWorker_HiltModule.class,
      RepositoryModule.class,
      SendEventsWorker_HiltModule.class,
      ServiceRunnerModule.class,
      SilenceModule.class,
      SyncStreakWorker_HiltModule.class,
      TimezoneProviderModule.class,
      ToggleModule.class,
      UpdateTotalTrackedTimeWorker_HiltModule.class
  })
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      DeviceRebootReceiver_GeneratedInjector,
      LocalNotificationReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC, reached through ServiceCBuilderModule and the
   * ServiceComponentBuilderEntryPoint on the root. It has no modules of its own, so the two
   * services it injects get only bindings inherited from SingletonC. A service must be listed
   * among these injector interfaces, or this component has no inject method for it.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebasePushNotificationsService_GeneratedInjector,
      CoughTrackingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Dagger fills this builder in; ServiceCBuilderModule exposes it as ServiceComponentBuilder so
     * Hilt's ServiceComponentManager can create a ServiceC for a service instance.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(modules = {
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      AgreementViewModel_HiltModules.KeyModule.class,
      AppUpdateViewModel_HiltModules.KeyModule.class,
      AuthSharedViewModel_HiltModules.KeyModule.class,
      AuthViewModel_HiltModules.KeyModule.class,
      ChangeFacebookViewModel_HiltModules.KeyModule.class,
      DashboardViewModel_HiltModules.KeyModule.class,
      FeedbackViewModel_HiltModules.KeyModule.class,
      HelpCenterViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      LoadingViewModel_HiltModules.KeyModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      NeedMoreTimeToDecideViewModel_HiltModules.KeyModule.class,
      PaymentReminderViewModel_HiltModules.KeyModule.class,
      PaywallViewModel_HiltModules.KeyModule.class,
      RecordingViewModel_HiltModules.KeyModule.class,
      RedeemCodeViewModel_HiltModules.KeyModule.class,
      ReportsViewModel_HiltModules.KeyModule.class,
      SettingsViewModel_HiltModules.KeyModule.class,
      StreakCalendarViewModel_HiltModules.KeyModule.class,
      SubscriptionViewModel_HiltModules.KeyModule.class,
      TrialDescriptionViewModel_HiltModules.KeyModule.class,
      TrialViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Exposed as ActivityRetainedComponentBuilder through ActivityRetainedCBuilderModule; the
    // root's ActivityRetainedComponentBuilderEntryPoint is how Hilt reaches it from the
    // application component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Created per activity instance beneath ActivityRetainedC, so it inherits retained-scope and
   * singleton bindings. Only MainActivity has an injector here, so no other activity can be
   * field-injected through this component. DefaultViewModelFactories.ActivityEntryPoint and the
   * creator entry point let the activity obtain a factory that builds view models through
   * ViewModelC. FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its
   * children.
   */
  @Subcomponent(modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule; ActivityComponentManager asks
    // ActivityRetainedC for it through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A fresh instance is built for each view model request, as a sibling of ActivityC under
   * ActivityRetainedC, so view models can use retained-scope bindings but none from any activity
   * or fragment. Each BindsModule contributes one view model's provider, and
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint hands the collected providers to the
   * factory, which picks one by view model class. Dropping a BindsModule while its KeyModule stays
   * in ActivityRetainedC leaves the factory with a key it cannot build.
   */
  @Subcomponent(modules = {
      AgreementViewModel_HiltModules.BindsModule.class,
      AppUpdateViewModel_HiltModules.BindsModule.class,
      AuthSharedViewModel_HiltModules.BindsModule.class,
      AuthViewModel_HiltModules.BindsModule.class,
      ChangeFacebookViewModel_HiltModules.BindsModule.class,
      DashboardViewModel_HiltModules.BindsModule.class,
      FeedbackViewModel_HiltModules.BindsModule.class,
      HelpCenterViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      LoadingViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      NeedMoreTimeToDecideViewModel_HiltModules.BindsModule.class,
      PaymentReminderViewModel_HiltModules.BindsModule.class,
      PaywallViewModel_HiltModules.BindsModule.class,
      RecordingViewModel_HiltModules.BindsModule.class,
      RedeemCodeViewModel_HiltModules.BindsModule.class,
      ReportsViewModel_HiltModules.BindsModule.class,
      SettingsViewModel_HiltModules.BindsModule.class,
      StreakCalendarViewModel_HiltModules.BindsModule.class,
      SubscriptionViewModel_HiltModules.BindsModule.class,
      TrialDescriptionViewModel_HiltModules.BindsModule.class,
      TrialViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule so HiltViewModelFactory can
    // open a ViewModelC without knowing this concrete type.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * View-level child of ActivityC with no modules and no injector interfaces, so nothing is
   * injected at this level here; it exists so the ViewComponent layer of the tree is complete.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewCBuilderModule and the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Created per fragment beneath ActivityC, so fragments see activity, retained and singleton
   * bindings. Each *_GeneratedInjector interface carries the inject method for one fragment class;
   * a fragment missing from this list cannot be injected even if annotated for Hilt elsewhere.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments the same Hilt view model factory
   * route that ActivityC gives the activity. ViewWithFragmentCBuilderModule is its only module and
   * adds ViewWithFragmentC as a child.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements AchievementCongratulationFragment_GeneratedInjector,
      AchievementsFragment_GeneratedInjector, AppUpdateFragment_GeneratedInjector,
      AuthChangeFacebookFragment_GeneratedInjector, AuthFacebookFragment_GeneratedInjector,
      AuthFragment_GeneratedInjector, AuthLandingFragment_GeneratedInjector,
      AuthVerifyEmailFragment_GeneratedInjector, ManagedAuthFragment_GeneratedInjector,
      DisableUserFragment_GeneratedInjector, DashboardFragment_GeneratedInjector,
      ChangeFacebookFragment_GeneratedInjector, FeedbackFragment_GeneratedInjector,
      LoadingFragment_GeneratedInjector, OnBoardingFragment_GeneratedInjector,
      AgreementFragment_GeneratedInjector, MicrophonePermissionFragment_GeneratedInjector,
      PaymentReminderPermissionFragment_GeneratedInjector, ExistingUserTrialDescriptionFragment_GeneratedInjector,
      NewUserTrialDescriptionFragment_GeneratedInjector, NeedMoreTimeTrialDescriptionFragment_GeneratedInjector,
      PaywallFragment_GeneratedInjector, RecordingFragment_GeneratedInjector,
      RedeemCodeFragment_GeneratedInjector, ReportsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector, HelpCenterFragment_GeneratedInjector,
      StreakCalendarFragment_GeneratedInjector, StreakCongratulationFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector, TrialFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule; FragmentComponentManager
    // obtains it from the host activity's ActivityC through FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views tied to a fragment; like ViewC it adds no modules or injectors,
   * only completing that branch of the tree.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through ViewWithFragmentComponentBuilderEntryPoint on FragmentC and bound by
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC; the subcomponents attribute is what makes ServiceC a child of the
   * root, so its bindings resolve against root modules.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Lets callers depend on Hilt's ServiceComponentBuilder while Dagger supplies
     * ServiceC.Builder; without it the entry point on SingletonC would have no binding.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC so ActivityRetainedC hangs directly under the root.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps the concrete builder to ActivityRetainedComponentBuilder, the type the root's entry
     * point returns to Hilt.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not the root, so each ActivityC is built under a retained
   * component and can share its bindings.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder to ActivityComponentBuilder for ActivityComponentManager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child; activity bindings therefore stay out of view models.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelC.Builder to ViewModelComponentBuilder for HiltViewModelFactory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC so ViewC instances sit under the activity they belong to.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to ViewComponentBuilder for ViewComponentManager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making every FragmentC a child of its host activity's component.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentC.Builder to FragmentComponentBuilder for FragmentComponentManager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC so ViewWithFragmentC sits under the fragment whose view it serves.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, the type
     * ViewComponentManager requests for fragment-bound views.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
