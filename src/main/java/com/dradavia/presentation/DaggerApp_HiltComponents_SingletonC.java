/*
 * Wires the app's object graph for Hilt. A root singleton component keeps one cached instance of
 * each long-lived service. Nested components for retained activity state, activities, fragments,
 * views, view models and services are built from it through small builders, each of which demands
 * its required argument. Every nested implementation keeps references to its ancestors and reads
 * shared objects through SingletonCImpl's providers, so a fragment, a view model and a service
 * asking for the same cached dependency receive the same object. Each component's initialize step
 * installs SwitchingProvider objects keyed by an integer id, and an object is built only when a
 * get() call runs the matching switch case. Use cases are built fresh on every request, while
 * providers wrapped in DoubleCheck or SingleCheck hand out one instance per owning component.
 */
package com.dradavia.presentation;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.api.services.youtube.YouTube;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zalreza.coughdetector.tracker.CoughTracker;
import com.dradavia.data.datasource.local.dao.EventsDao;
import com.dradavia.data.datasource.local.database.Database;
import com.dradavia.data.datasource.local.preferences.AchievementsPreferences;
import com.dradavia.data.datasource.local.preferences.AppUpdatePreferences;
import com.dradavia.data.datasource.local.preferences.Preferences;
import com.dradavia.data.datasource.local.preferences.ProgressiveOnBoardingPreferences;
import com.dradavia.data.datasource.local.preferences.StreaksPreferences;
import com.dradavia.data.datasource.local.provider.device.IDeviceDataProvider;
import com.dradavia.data.datasource.local.provider.locale.ILocaleProvider;
import com.dradavia.data.datasource.local.provider.timezone.IDateTimeProvider;
import com.dradavia.data.datasource.local.source.LocalDataSourceModule_Companion_ProvideConfigsLocalDataSourceFactory;
import com.dradavia.data.datasource.local.source.configs.IConfigsLocalDataSource;
import com.dradavia.data.datasource.local.source.events.EventsLocalDataSource;
import com.dradavia.data.datasource.local.source.events.IEventsLocalDataSource;
import com.dradavia.data.datasource.local.source.user.IUserLocalDataSource;
import com.dradavia.data.datasource.local.source.user.UserLocalDataSource;
import com.dradavia.data.datasource.remote.helper.INetworkHelper;
import com.dradavia.data.datasource.remote.helper.NetworkHelper;
import com.dradavia.data.datasource.remote.helper.RequestAuthInterceptor;
import com.dradavia.data.datasource.remote.remote.auth.AuthRemoteDataSource;
import com.dradavia.data.datasource.remote.remote.event.EventsRemoteDataSource;
import com.dradavia.data.datasource.remote.remote.event.IEventsRemoteDataSource;
import com.dradavia.data.datasource.remote.remote.helpcenter.HelpCenterRemoteDataSource;
import com.dradavia.data.datasource.remote.remote.helpcenter.IHelpCenterRemoteDataSource;
import com.dradavia.data.datasource.remote.remote.user.IUserRemoteDataSource;
import com.dradavia.data.datasource.remote.remote.user.UserRemoteDataSource;
import com.dradavia.data.mapper.BackendDateTimeFormatter;
import com.dradavia.data.mapper.StreaksBackendDateTimeFormatter;
import com.dradavia.data.repository.application.updates.AppUpdatesRepository;
import com.dradavia.data.repository.auth.AuthRepository;
import com.dradavia.data.repository.configs.GeneralConfigsRepository;
import com.dradavia.data.repository.configs.ManagedConfigsRepository;
import com.dradavia.data.repository.events.EventsRepository;
import com.dradavia.data.repository.subscription.SubscriptionRepository;
import com.dradavia.data.repository.user.UserRepository;
import com.dradavia.di.modules.AppModule_ProvideApplicationScopeFactory;
import com.dradavia.di.modules.AppModule_ProvideCoughTrackerFactory;
import com.dradavia.di.modules.AppModule_ProvideDatabaseFactory;
import com.dradavia.di.modules.AppModule_ProvideEventsDaoFactory;
import com.dradavia.di.modules.AppModule_ProvideYoutubeServiceFactory;
import com.dradavia.domain.NavigationHandler;
import com.dradavia.domain.preferences.IAchievementsPreferences;
import com.dradavia.domain.preferences.IAppUpdatePreferences;
import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences;
import com.dradavia.domain.preferences.IStreaksPreferences;
import com.dradavia.domain.repository.IAppUpdatesRepository;
import com.dradavia.domain.repository.IAuthRepository;
import com.dradavia.domain.repository.IConfigsRepository;
import com.dradavia.domain.repository.IEventsRepository;
import com.dradavia.domain.repository.IManagedConfigsRepository;
import com.dradavia.domain.repository.ISubscriptionRepository;
import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.domain.runners.IRecordingServiceRunner;
import com.dradavia.domain.runners.ISubscriptionPurchaseManager;
import com.dradavia.domain.usecase.achievements.UpdateAchievementsVisibilityPreference;
import com.dradavia.domain.usecase.achievements.UpdateTotalTrackedTimeUseCase;
import com.dradavia.domain.usecase.analytics.UpdateAnalyticsUserDataUseCase;
import com.dradavia.domain.usecase.appupdates.GetAppUpdateStateUseCase;
import com.dradavia.domain.usecase.audioprocessing.DetectBurstUseCase;
import com.dradavia.domain.usecase.device.CheckDeviceIdUseCase;
import com.dradavia.domain.usecase.disenrollment.DisableUserFlowUseCase;
import com.dradavia.domain.usecase.disenrollment.DisenrollmentUserFlowUseCase;
import com.dradavia.domain.usecase.events.RemoveEventsUseCase;
import com.dradavia.domain.usecase.events.SendEventsUseCase;
import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase;
import com.dradavia.domain.usecase.helpcenter.LoadTutorialVideosUseCase;
import com.dradavia.domain.usecase.logout.LogoutUseCase;
import com.dradavia.domain.usecase.onboarding.GetOnboardingStepsUseCase;
import com.dradavia.domain.usecase.onboarding.UpdatePaymentReminderUseCase;
import com.dradavia.domain.usecase.onboarding.UpdateProgressiveOnBoarding;
import com.dradavia.domain.usecase.streaks.DetectStreakTypeUseCase;
import com.dradavia.domain.usecase.streaks.LoadStreakCalendarDataUseCase;
import com.dradavia.domain.usecase.streaks.StreakPushSchedulerUseCase;
import com.dradavia.domain.usecase.streaks.SyncStreakDataUseCase;
import com.dradavia.domain.usecase.streaks.UpdateStreakUseCase;
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase;
import com.dradavia.domain.usecase.subscription.IsNextStepAllowedBySubscriptionUseCase;
import com.dradavia.domain.usecase.subscription.RedeemVoucherUseCase;
import com.dradavia.domain.usecase.subscription.trial.DefineTrialExpirationUseCase;
import com.dradavia.domain.usecase.subscription.trial.StartTrialUseCase;
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase;
import com.dradavia.exception.handler.IExceptionHandler;
import com.dradavia.exception.handler.MainExceptionHandler;
import com.dradavia.exception.parser.IJsonParser;
import com.dradavia.exception.parser.MainJsonParser;
import com.dradavia.presentation.core.BaseFragment_MembersInjector;
import com.dradavia.presentation.core.navigation.ActivityProvider;
import com.dradavia.presentation.core.navigation.MainNavigationHandler;
import com.dradavia.presentation.core.navigation.MainNavigationHandler_Factory;
import com.dradavia.presentation.core.navigation.MainNavigationHandler_MembersInjector;
import com.dradavia.presentation.main.MainActivity;
import com.dradavia.presentation.main.MainActivity_MembersInjector;
import com.dradavia.presentation.main.fragments.achievements.AchievementCongratulationFragment;
import com.dradavia.presentation.main.fragments.achievements.AchievementsFragment;
import com.dradavia.presentation.main.fragments.appupdate.AppUpdateFragment;
import com.dradavia.presentation.main.fragments.appupdate.viewmodel.AppUpdateViewModel;
import com.dradavia.presentation.main.fragments.appupdate.viewmodel.AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.auth.AuthChangeFacebookFragment;
import com.dradavia.presentation.main.fragments.auth.AuthFacebookFragment;
import com.dradavia.presentation.main.fragments.auth.AuthFragment;
import com.dradavia.presentation.main.fragments.auth.AuthLandingFragment;
import com.dradavia.presentation.main.fragments.auth.AuthVerifyEmailFragment;
import com.dradavia.presentation.main.fragments.auth.FacebookAuthUiClient;
import com.dradavia.presentation.main.fragments.auth.GoogleAuthUiClient;
import com.dradavia.presentation.main.fragments.auth.ManagedAuthFragment;
import com.dradavia.presentation.main.fragments.auth.disable.DisableUserFragment;
import com.dradavia.presentation.main.fragments.auth.disable.DisableUserFragment_MembersInjector;
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel;
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthViewModel;
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.dashboard.DashboardFragment;
import com.dradavia.presentation.main.fragments.dashboard.viewmodel.DashboardViewModel;
import com.dradavia.presentation.main.fragments.dashboard.viewmodel.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.facebook.ChangeFacebookFragment;
import com.dradavia.presentation.main.fragments.facebook.ChangeFacebookViewModel;
import com.dradavia.presentation.main.fragments.facebook.ChangeFacebookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.feedback.FeedbackFragment;
import com.dradavia.presentation.main.fragments.feedback.viewmodel.FeedbackViewModel;
import com.dradavia.presentation.main.fragments.feedback.viewmodel.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.loading.LoadingFragment;
import com.dradavia.presentation.main.fragments.loading.LoadingViewModel;
import com.dradavia.presentation.main.fragments.loading.LoadingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment;
import com.dradavia.presentation.main.fragments.onboarding.agreement.AgreementFragment;
import com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel.AgreementViewModel;
import com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel.AgreementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.onboarding.microphone.MicrophonePermissionFragment;
import com.dradavia.presentation.main.fragments.onboarding.paymentreminder.PaymentReminderPermissionFragment;
import com.dradavia.presentation.main.fragments.onboarding.paymentreminder.PaymentReminderPermissionFragment_MembersInjector;
import com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel.PaymentReminderViewModel;
import com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel.PaymentReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.onboarding.trial.ExistingUserTrialDescriptionFragment;
import com.dradavia.presentation.main.fragments.onboarding.trial.NewUserTrialDescriptionFragment;
import com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel.TrialDescriptionViewModel;
import com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel.TrialDescriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.paywall.NeedMoreTimeTrialDescriptionFragment;
import com.dradavia.presentation.main.fragments.paywall.PaywallFragment;
import com.dradavia.presentation.main.fragments.paywall.viewmodel.NeedMoreTimeToDecideViewModel;
import com.dradavia.presentation.main.fragments.paywall.viewmodel.NeedMoreTimeToDecideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.paywall.viewmodel.PaywallViewModel;
import com.dradavia.presentation.main.fragments.paywall.viewmodel.PaywallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.recording.RecordingFragment;
import com.dradavia.presentation.main.fragments.recording.viewmodel.RecordingViewModel;
import com.dradavia.presentation.main.fragments.recording.viewmodel.RecordingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.redeem.RedeemCodeFragment;
import com.dradavia.presentation.main.fragments.redeem.viewmodel.RedeemCodeViewModel;
import com.dradavia.presentation.main.fragments.redeem.viewmodel.RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.reports.ReportsFragment;
import com.dradavia.presentation.main.fragments.reports.ReportsFragment_MembersInjector;
import com.dradavia.presentation.main.fragments.reports.viewmodel.JavaScriptInterface;
import com.dradavia.presentation.main.fragments.reports.viewmodel.ReportsViewModel;
import com.dradavia.presentation.main.fragments.reports.viewmodel.ReportsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.settings.SettingsFragment;
import com.dradavia.presentation.main.fragments.settings.SettingsFragment_MembersInjector;
import com.dradavia.presentation.main.fragments.settings.helpcenter.HelpCenterFragment;
import com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel.HelpCenterViewModel;
import com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel.HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.settings.viewmodel.SettingsViewModel;
import com.dradavia.presentation.main.fragments.settings.viewmodel.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.streaks.StreakCalendarFragment;
import com.dradavia.presentation.main.fragments.streaks.StreakCongratulationFragment;
import com.dradavia.presentation.main.fragments.streaks.viewmodel.StreakCalendarViewModel;
import com.dradavia.presentation.main.fragments.streaks.viewmodel.StreakCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.subscription.SubscriptionFragment;
import com.dradavia.presentation.main.fragments.subscription.SubscriptionViewModel;
import com.dradavia.presentation.main.fragments.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.fragments.subscription.TrialFragment;
import com.dradavia.presentation.main.fragments.subscription.TrialViewModel;
import com.dradavia.presentation.main.fragments.subscription.TrialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.presentation.main.viewmodel.MainViewModel;
import com.dradavia.presentation.main.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradavia.util.DeviceRebootReceiver;
import com.dradavia.util.DeviceRebootReceiver_MembersInjector;
import com.dradavia.util.analytics.AnalyticsHelper;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.battery.BatteryUtil;
import com.dradavia.util.battery.IBatteryUtil;
import com.dradavia.util.connectivity.ConnectivityModule_ProvideConnectivityModuleFactory;
import com.dradavia.util.connectivity.IConnectivityManager;
import com.dradavia.util.datetime.DeviceDateTimeProvider;
import com.dradavia.util.device.DeviceDataProvider;
import com.dradavia.util.disenrollment.UserDisabledHandler;
import com.dradavia.util.disenrollment.UserDisenrollmentHandler;
import com.dradavia.util.locale.LocaleProvider;
import com.dradavia.util.notification.local.ILocalNotificationManager;
import com.dradavia.util.notification.local.LocalNotificationManager;
import com.dradavia.util.notification.local.LocalNotificationReceiver;
import com.dradavia.util.notification.local.LocalNotificationReceiver_MembersInjector;
import com.dradavia.util.notification.local.resolver.factory.INotificationResolverFactory;
import com.dradavia.util.notification.local.resolver.factory.NotificationResolverFactory;
import com.dradavia.util.notification.remote.FirebasePushNotificationsService;
import com.dradavia.util.notification.trial.INotificationReminderFactory;
import com.dradavia.util.notification.trial.NotificationReminderFactory;
import com.dradavia.util.periphery.audiorouting.AudioRecordingDeviceRouter;
import com.dradavia.util.periphery.audiorouting.BluetoothRecordingDeviceRouter;
import com.dradavia.util.provider.path.DefaultAudioPathProvider;
import com.dradavia.util.provider.path.IAudioPathProvider;
import com.dradavia.util.record.silence.ISilenceManager;
import com.dradavia.util.record.silence.SilenceManager;
import com.dradavia.util.service.cough.CoughTrackingService;
import com.dradavia.util.service.cough.CoughTrackingService_MembersInjector;
import com.dradavia.util.service.cough.RecordingServiceRunner;
import com.dradavia.util.subscriptions.PurchaseConfigurator;
import com.dradavia.util.subscriptions.SubscriptionPurchaseManager;
import com.dradavia.util.toggle.IToggleManager;
import com.dradavia.util.toggle.ToggleModule_ProvideToggleModuleFactory;
import com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker;
import com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker_AssistedFactory;
import com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker_Factory;
import com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker_MembersInjector;
import com.dradavia.util.work.events.RemoveEventsWorker;
import com.dradavia.util.work.events.RemoveEventsWorker_AssistedFactory;
import com.dradavia.util.work.events.RemoveEventsWorker_Factory;
import com.dradavia.util.work.events.RemoveEventsWorker_MembersInjector;
import com.dradavia.util.work.events.SendEventsWorker;
import com.dradavia.util.work.events.SendEventsWorker_AssistedFactory;
import com.dradavia.util.work.events.SendEventsWorker_Factory;
import com.dradavia.util.work.events.SendEventsWorker_MembersInjector;
import com.dradavia.util.work.streaks.RemindStreakNotificationWorker;
import com.dradavia.util.work.streaks.RemindStreakNotificationWorker_AssistedFactory;
import com.dradavia.util.work.streaks.RemindStreakNotificationWorker_Factory;
import com.dradavia.util.work.streaks.RemindStreakNotificationWorker_MembersInjector;
import com.dradavia.util.work.streaks.SyncStreakWorker;
import com.dradavia.util.work.streaks.SyncStreakWorker_AssistedFactory;
import com.dradavia.util.work.streaks.SyncStreakWorker_Factory;
import com.dradavia.util.work.streaks.SyncStreakWorker_MembersInjector;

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
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

/**
 * Silences the unchecked and raw-type warnings caused by the raw Provider casts that fill the view
 * model and worker maps and by the untyped SwitchingProvider constructions, together with the two
 * Kotlin internal-access inspections.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // The private constructor keeps this outer class a pure namespace. All work goes through
  // builder() and the nested component types.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Entry point for the root component. The caller must supply an ApplicationContextModule on the
  // returned Builder before calling build(), or build() fails.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the root component needs. Calling build() twice yields two independent
  // SingletonCImpl graphs, and objects cached in one are not shared with the other.
  public static final class Builder {
    /**
     * Stays null until the setter runs. build() rejects that null state instead of creating a
     * component without a context source.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null argument, so a
      // null module fails here at the call site rather than later inside a provider. Returning
      // this allows chained calls.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called, before any provider exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The constructor only installs providers. No repository, database or helper is created
      // until something first calls get() on one of them.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds the activity-retained component, which sits between the singleton and both activity and
  // view model components. It carries the root so the new component can reach singleton providers,
  // and it requires a SavedStateHandleHolder.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null at once. build() separately rejects a holder that was never set.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() call creates a new ActivityRetainedCImpl with its own DoubleCheck-cached
      // lifecycle, so two builds never share retained state.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Creates one activity component per Activity. Both ancestor components are fixed in the
  // constructor so the activity component can hand out fragment, view and view model builders that
  // point back up the same chain.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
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
      // A null activity fails here with NullPointerException, and a missing one fails in build()
      // with IllegalStateException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The Activity is passed in to satisfy the builder contract, and the new component links to
      // the same singleton and retained parents this builder was created with.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component beneath a specific activity component. It needs the Fragment, and
  // it carries all three ancestors so the fragment component can read singleton providers and
  // delegate view model factory creation to the activity.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // The same null rule applies as for the other builders: null is refused immediately and an
      // unset value is refused in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Every fragment gets its own FragmentCImpl. Anything it builds per call, such as a
      // LogoutUseCase, is therefore never shared between two fragments.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a view hosted inside a fragment. It carries four ancestors, the
  // deepest chain in this graph, and requires the View.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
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
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view component receives every ancestor, so any binding added to it later can reach
      // fragment, activity, retained and singleton scopes without further plumbing.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the component for a view attached directly to an activity rather than to a fragment. It
  // carries three ancestors and requires the View.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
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
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Unlike the fragment-hosted variant, the component created here has no fragment ancestor.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds one view model component. Both a SavedStateHandle and a ViewModelLifecycle must be
  // supplied, and the builder hangs from the retained component rather than from an activity, so a
  // view model does not hold a reference to an Activity.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stores the handle that ViewModelCImpl later passes only to AuthSharedViewModel.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The checks run in this order, so when both values are missing the IllegalStateException
      // names SavedStateHandle and the lifecycle check is never reached.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component directly under the root. Services have no activity or retained
  // ancestors, so only the singleton is carried along with the required Service.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // One ServiceCImpl is created per build() call. Use cases built inside it are fresh for each
      // injected service.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views nested in a fragment. It declares no bindings of its own, so its
  // constructor only stores references to its four ancestors.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. It member-injects each fragment type by reading shared objects from
  // SingletonCImpl and building fresh use cases, and it creates builders for the
  // view-with-fragment components beneath it.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's view model factory setup. View models requested from a
      // fragment therefore resolve against the same key set and the same retained component as
      // those requested from the activity. A new factory object is produced on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder bound to this fragment component and its three ancestors on every
      // call.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Builds a new CreateFeedbackInfoUseCase on each call from the cached device-data provider,
     * user repository and local notification manager. In this component only the
     * DisableUserFragment injection calls it.
     */
    private CreateFeedbackInfoUseCase createFeedbackInfoUseCase() {
      return new CreateFeedbackInfoUseCase(singletonCImpl.bindDeviceDataProvider2.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindLocalNotificationManagerProvider.get());
    }

    /**
     * Each public inject method delegates to a private helper with the same name plus a 2 suffix.
     * The helper sets members in order and returns the instance, and this void method discards
     * that return value.
     */
    @Override
    public void injectAchievementCongratulationFragment(
        AchievementCongratulationFragment achievementCongratulationFragment) {
      injectAchievementCongratulationFragment2(achievementCongratulationFragment);
    }

    @Override
    public void injectAchievementsFragment(AchievementsFragment achievementsFragment) {
      injectAchievementsFragment2(achievementsFragment);
    }

    @Override
    public void injectAppUpdateFragment(AppUpdateFragment appUpdateFragment) {
      injectAppUpdateFragment2(appUpdateFragment);
    }

    @Override
    public void injectAuthFragment(AuthFragment authFragment) {
      injectAuthFragment2(authFragment);
    }

    /**
     * Injects nothing for this fragment type: the body is empty. The AuthLanding, AuthVerifyEmail,
     * AuthFacebook and ChangeFacebook fragment methods below are empty in the same way, so none of
     * the BaseFragment members are set for these five through this component.
     */
    @Override
    public void injectAuthChangeFacebookFragment(
        AuthChangeFacebookFragment authChangeFacebookFragment) {
    }

    @Override
    public void injectAuthLandingFragment(AuthLandingFragment authLandingFragment) {
    }

    @Override
    public void injectAuthVerifyEmailFragment(AuthVerifyEmailFragment authVerifyEmailFragment) {
    }

    @Override
    public void injectAuthFacebookFragment(AuthFacebookFragment authFacebookFragment) {
    }

    @Override
    public void injectManagedAuthFragment(ManagedAuthFragment managedAuthFragment) {
      injectManagedAuthFragment2(managedAuthFragment);
    }

    @Override
    public void injectDisableUserFragment(DisableUserFragment disableUserFragment) {
      injectDisableUserFragment2(disableUserFragment);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectChangeFacebookFragment(ChangeFacebookFragment changeFacebookFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment2(feedbackFragment);
    }

    @Override
    public void injectLoadingFragment(LoadingFragment loadingFragment) {
      injectLoadingFragment2(loadingFragment);
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
      injectOnBoardingFragment2(onBoardingFragment);
    }

    @Override
    public void injectAgreementFragment(AgreementFragment agreementFragment) {
      injectAgreementFragment2(agreementFragment);
    }

    @Override
    public void injectMicrophonePermissionFragment(
        MicrophonePermissionFragment microphonePermissionFragment) {
      injectMicrophonePermissionFragment2(microphonePermissionFragment);
    }

    @Override
    public void injectPaymentReminderPermissionFragment(
        PaymentReminderPermissionFragment paymentReminderPermissionFragment) {
      injectPaymentReminderPermissionFragment2(paymentReminderPermissionFragment);
    }

    @Override
    public void injectExistingUserTrialDescriptionFragment(
        ExistingUserTrialDescriptionFragment existingUserTrialDescriptionFragment) {
      injectExistingUserTrialDescriptionFragment2(existingUserTrialDescriptionFragment);
    }

    @Override
    public void injectNewUserTrialDescriptionFragment(
        NewUserTrialDescriptionFragment newUserTrialDescriptionFragment) {
      injectNewUserTrialDescriptionFragment2(newUserTrialDescriptionFragment);
    }

    @Override
    public void injectNeedMoreTimeTrialDescriptionFragment(
        NeedMoreTimeTrialDescriptionFragment needMoreTimeTrialDescriptionFragment) {
      injectNeedMoreTimeTrialDescriptionFragment2(needMoreTimeTrialDescriptionFragment);
    }

    @Override
    public void injectPaywallFragment(PaywallFragment paywallFragment) {
      injectPaywallFragment2(paywallFragment);
    }

    @Override
    public void injectRecordingFragment(RecordingFragment recordingFragment) {
      injectRecordingFragment2(recordingFragment);
    }

    @Override
    public void injectRedeemCodeFragment(RedeemCodeFragment redeemCodeFragment) {
      injectRedeemCodeFragment2(redeemCodeFragment);
    }

    @Override
    public void injectReportsFragment(ReportsFragment reportsFragment) {
      injectReportsFragment2(reportsFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectHelpCenterFragment(HelpCenterFragment helpCenterFragment) {
      injectHelpCenterFragment2(helpCenterFragment);
    }

    @Override
    public void injectStreakCalendarFragment(StreakCalendarFragment streakCalendarFragment) {
      injectStreakCalendarFragment2(streakCalendarFragment);
    }

    @Override
    public void injectStreakCongratulationFragment(
        StreakCongratulationFragment streakCongratulationFragment) {
      injectStreakCongratulationFragment2(streakCongratulationFragment);
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
      injectSubscriptionFragment2(subscriptionFragment);
    }

    @Override
    public void injectTrialFragment(TrialFragment trialFragment) {
      injectTrialFragment2(trialFragment);
    }

    /**
     * Sets five base members in a fixed order: analytics helper, Sp, error handler, logout use
     * case and connectivity manager. Four come from DoubleCheck singleton providers and are shared
     * by every fragment and by MainActivity. logoutUseCase() builds a new LogoutUseCase with its
     * own SendEventsUseCase on each call, so each fragment owns one. The same instance that came
     * in is returned.
     */
    private AchievementCongratulationFragment injectAchievementCongratulationFragment2(
        AchievementCongratulationFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Receives only the five base members. The analytics helper here is the exact object
     * AchievementCongratulationFragment got, because both read the same DoubleCheck provider.
     */
    private AchievementsFragment injectAchievementsFragment2(AchievementsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Only the base members are set here, so the app update screen reaches update state through
     * its view model, not through injected fields.
     */
    private AppUpdateFragment injectAppUpdateFragment2(AppUpdateFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Only the base members are set. The logout use case injected here is a different object from
     * the one the auth view models hold, since each call to logoutUseCase() constructs anew.
     */
    private AuthFragment injectAuthFragment2(AuthFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Receives the five base members and nothing extra.
     */
    private ManagedAuthFragment injectManagedAuthFragment2(ManagedAuthFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Besides the base members, this fragment gets a CreateFeedbackInfoUseCase from this
     * component's own helper. It is new per injection while its three dependencies are shared
     * singletons.
     */
    private DisableUserFragment injectDisableUserFragment2(DisableUserFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      DisableUserFragment_MembersInjector.injectCreateFeedbackInfoUseCase(instance, createFeedbackInfoUseCase());
      return instance;
    }

    /**
     * Only the base members are set. Achievement visibility data reaches this screen through
     * DashboardViewModel's constructor, not through fields.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only. The feedback use case this screen needs is passed to FeedbackViewModel
     * instead of the fragment.
     */
    private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only. The connectivity manager here is the same cached IConnectivityManager
     * that LoadingViewModel's siblings receive.
     */
    private LoadingFragment injectLoadingFragment2(LoadingFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only, injected in the same order as every other BaseFragment subclass.
     */
    private OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only. The agreement screen's repositories arrive through AgreementViewModel.
     */
    private AgreementFragment injectAgreementFragment2(AgreementFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only. The microphone permission screen takes no extra fields from the graph.
     */
    private MicrophonePermissionFragment injectMicrophonePermissionFragment2(
        MicrophonePermissionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Sets the five base members, then the local notification manager.
     */
    private PaymentReminderPermissionFragment injectPaymentReminderPermissionFragment2(
        PaymentReminderPermissionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      // This is the SingleCheck-cached ILocalNotificationManager, the same instance
      // SettingsFragment, DeviceRebootReceiver and the logout flow receive once the first get()
      // has stored it.
      PaymentReminderPermissionFragment_MembersInjector.injectNotificationManager(instance, singletonCImpl.bindLocalNotificationManagerProvider.get());
      return instance;
    }

    /**
     * Base members only. The existing-user and new-user trial description fragments are injected
     * identically.
     */
    private ExistingUserTrialDescriptionFragment injectExistingUserTrialDescriptionFragment2(
        ExistingUserTrialDescriptionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    private NewUserTrialDescriptionFragment injectNewUserTrialDescriptionFragment2(
        NewUserTrialDescriptionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only. Reminder scheduling for this flow lives in NeedMoreTimeToDecideViewModel.
     */
    private NeedMoreTimeTrialDescriptionFragment injectNeedMoreTimeTrialDescriptionFragment2(
        NeedMoreTimeTrialDescriptionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only. Purchase and reminder logic for the paywall is injected into
     * PaywallViewModel.
     */
    private PaywallFragment injectPaywallFragment2(PaywallFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only. Streak and recording dependencies are passed to RecordingViewModel
     * instead.
     */
    private RecordingFragment injectRecordingFragment2(RecordingFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only. Voucher redemption is supplied through RedeemCodeViewModel.
     */
    private RedeemCodeFragment injectRedeemCodeFragment2(RedeemCodeFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Sets the base members, then a JavaScriptInterface.
     */
    private ReportsFragment injectReportsFragment2(ReportsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      // A new JavaScriptInterface is constructed with no arguments for each ReportsFragment
      // injection, so two report fragments never share one.
      ReportsFragment_MembersInjector.injectJavaScriptInterface(instance, new JavaScriptInterface());
      return instance;
    }

    /**
     * Sets the base members plus the local notification manager, which reads the same SingleCheck
     * provider as PaymentReminderPermissionFragment.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      SettingsFragment_MembersInjector.injectNotificationManager(instance, singletonCImpl.bindLocalNotificationManagerProvider.get());
      return instance;
    }

    /**
     * Base members only. Tutorial videos are loaded through HelpCenterViewModel's use case.
     */
    private HelpCenterFragment injectHelpCenterFragment2(HelpCenterFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only. Calendar data reaches this screen through StreakCalendarViewModel.
     */
    private StreakCalendarFragment injectStreakCalendarFragment2(StreakCalendarFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only, with no streak-specific fields.
     */
    private StreakCongratulationFragment injectStreakCongratulationFragment2(
        StreakCongratulationFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only. Subscription status is computed in SubscriptionViewModel.
     */
    private SubscriptionFragment injectSubscriptionFragment2(SubscriptionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }

    /**
     * Base members only. TrialViewModel holds the purchase manager and reminder scheduler.
     */
    private TrialFragment injectTrialFragment2(TrialFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      BaseFragment_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      BaseFragment_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, singletonCImpl.logoutUseCase());
      BaseFragment_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityModuleProvider.get());
      return instance;
    }
  }

  // Per-activity component. It injects MainActivity and hands out the view model factory, the view
  // model key set and builders for fragment, view and view model components, all linked to the
  // same retained parent.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the key set from getViewModelKeys() with a new ViewModelCBuilder bound to the
      // retained component. Hilt's default view model factories use the keys to decide which
      // requested classes go through this graph, and the builder to create a ViewModelC for each
      // view model.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists a key for each of the 21 view models that ViewModelCImpl.getHiltViewModelMap()
      // provides. A new Hilt view model needs its key here as well as an entry and provider in
      // that map, and the two lists are meant to match one to one.
      return ImmutableSet.<String>of(AgreementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeFacebookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoadingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NeedMoreTimeToDecideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaywallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StreakCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrialDescriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrialViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call. The resulting view model component hangs from the
      // retained component, not from this activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call yields a fresh builder for a fragment component under this activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Builds components for views owned directly by this activity, with no fragment in between.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets eight MainActivity members from singleton providers.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      MainActivity_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      // appUpdatePreferences here is the same object RecordingServiceRunner was constructed with,
      // because both read one DoubleCheck provider.
      MainActivity_MembersInjector.injectAppUpdatePreferences(instance, singletonCImpl.bindAppUpdatePreferencesProvider.get());
      MainActivity_MembersInjector.injectErrorsHandler(instance, singletonCImpl.bindExceptionHandlerProvider.get());
      // The navigation handler, purchase configurator and activity provider that follow are the
      // same cached instances App, GoogleAuthUiClient and SubscriptionPurchaseManager use.
      MainActivity_MembersInjector.injectRecordingServiceRunner(instance, singletonCImpl.bindRecordingServiceRunnerProvider.get());
      MainActivity_MembersInjector.injectNavHandler(instance, singletonCImpl.bindNavHandlerProvider.get());
      MainActivity_MembersInjector.injectPurchaseConfigurator(instance, singletonCImpl.purchaseConfiguratorProvider.get());
      MainActivity_MembersInjector.injectActivityProvider(instance, singletonCImpl.activityProvider.get());
      return instance;
    }
  }

  // Component for views attached directly to an activity. It has no bindings of its own and only
  // stores its three ancestors.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // View model component. Hilt builds a ViewModelC for each view model it creates. Each view model
  // is built by a SwitchingProvider whose id runs from 0 to 21, with id 3 used for
  // NotificationReminderFactory instead of a view model. Use cases are rebuilt on every helper
  // call, and only the reminder factory is cached inside one component.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Kept as a field so SwitchingProvider case 2 can pass it to AuthSharedViewModel. It is
     * assigned before initialize, so it is set before any get() can run.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The view model providers are plain SwitchingProviders with no caching wrapper, so every
     * get() constructs a new view model. Keeping a view model across configuration changes is left
     * to the ViewModelStore that holds the result.
     */
    private Provider<AgreementViewModel> agreementViewModelProvider;

    private Provider<AppUpdateViewModel> appUpdateViewModelProvider;

    private Provider<AuthSharedViewModel> authSharedViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<ChangeFacebookViewModel> changeFacebookViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<HelpCenterViewModel> helpCenterViewModelProvider;

    private Provider<LoadingViewModel> loadingViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NeedMoreTimeToDecideViewModel> needMoreTimeToDecideViewModelProvider;

    private Provider<PaymentReminderViewModel> paymentReminderViewModelProvider;

    private Provider<PaywallViewModel> paywallViewModelProvider;

    private Provider<RecordingViewModel> recordingViewModelProvider;

    private Provider<RedeemCodeViewModel> redeemCodeViewModelProvider;

    private Provider<ReportsViewModel> reportsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StreakCalendarViewModel> streakCalendarViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<TrialDescriptionViewModel> trialDescriptionViewModelProvider;

    private Provider<TrialViewModel> trialViewModelProvider;

    /**
     * Bare provider for NotificationReminderFactory. Consumers read it through
     * bindPaymentResolverFactoryProvider, never directly.
     */
    private Provider<NotificationReminderFactory> notificationReminderFactoryProvider;

    /**
     * SingleCheck-wrapped, so every TrialReminderSchedulerUseCase built in one ViewModelC shares
     * one NotificationReminderFactory. A different ViewModelC builds its own.
     */
    private Provider<INotificationReminderFactory> bindPaymentResolverFactoryProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize runs last because the providers it creates read singletonCImpl,
      // activityRetainedCImpl and savedStateHandle when get() is called, and those are already
      // assigned by this point.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private CreateFeedbackInfoUseCase createFeedbackInfoUseCase() {
      // Same construction as the fragment component's helper, but owned by this component.
      // AppUpdate, AuthShared, Feedback, Paywall and RedeemCode view models each receive their own
      // new instance.
      return new CreateFeedbackInfoUseCase(singletonCImpl.bindDeviceDataProvider2.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindLocalNotificationManagerProvider.get());
    }

    private DefineTrialExpirationUseCase defineTrialExpirationUseCase() {
      // Pairs the cached user repository with the configs local data source. A new one is built
      // inside every GetUserSubscriptionStatusUseCase.
      return new DefineTrialExpirationUseCase(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.provideConfigsLocalDataSourceProvider.get());
    }

    private GetUserSubscriptionStatusUseCase getUserSubscriptionStatusUseCase() {
      // Chains a fresh DefineTrialExpirationUseCase with cached repositories and the connectivity
      // manager. isNextStepAllowedBySubscriptionUseCase() and trialReminderSchedulerUseCase() each
      // call this. AuthViewModel calls both, so it ends up holding two separate status use case
      // objects over the same shared repositories.
      return new GetUserSubscriptionStatusUseCase(singletonCImpl.bindUserRepositoryProvider.get(), defineTrialExpirationUseCase(), singletonCImpl.bindSubsRepositoryProvider.get(), singletonCImpl.provideConnectivityModuleProvider.get());
    }

    private IsNextStepAllowedBySubscriptionUseCase isNextStepAllowedBySubscriptionUseCase() {
      // Wraps a newly built status use case, so each call brings a fresh
      // DefineTrialExpirationUseCase as well.
      return new IsNextStepAllowedBySubscriptionUseCase(getUserSubscriptionStatusUseCase());
    }

    private GetOnboardingStepsUseCase getOnboardingStepsUseCase() {
      // Takes the application Context straight from ApplicationContextModule, not an Activity,
      // along with the cached user, subscription and configs repositories.
      return new GetOnboardingStepsUseCase(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindSubsRepositoryProvider.get(), singletonCImpl.bindConfigRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private CheckDeviceIdUseCase checkDeviceIdUseCase() {
      // Uses singletonCImpl.userRepository(), which constructs a new UserRepository, instead of
      // the cached instance behind bindUserRepositoryProvider. The two are distinct objects built
      // over the same cached data sources.
      return new CheckDeviceIdUseCase(singletonCImpl.bindDeviceDataProvider2.get(), singletonCImpl.userRepository());
    }

    private UpdateAnalyticsUserDataUseCase updateAnalyticsUserDataUseCase() {
      // All three dependencies are cached singletons, so only the use case object itself is new
      // per call.
      return new UpdateAnalyticsUserDataUseCase(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindDeviceDataProvider2.get(), singletonCImpl.bindAnalyticsModuleProvider.get());
    }

    private TrialReminderSchedulerUseCase trialReminderSchedulerUseCase() {
      // Combines the SingleCheck reminder factory, which is shared within this component, with a
      // newly built subscription status use case. Paywall, PaymentReminder, NeedMoreTime,
      // TrialDescription, Trial, Auth and AuthShared view models each get their own.
      return new TrialReminderSchedulerUseCase(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindLocalNotificationManagerProvider.get(), bindPaymentResolverFactoryProvider.get(), getUserSubscriptionStatusUseCase());
    }

    private GoogleAuthUiClient googleAuthUiClient() {
      // Receives the cached ActivityProvider, the same instance injected into MainActivity and
      // passed to SubscriptionPurchaseManager.
      return new GoogleAuthUiClient(singletonCImpl.activityProvider.get());
    }

    private UpdateAchievementsVisibilityPreference updateAchievementsVisibilityPreference() {
      // Connects the user repository to the achievements preferences. Only DashboardViewModel
      // requests it.
      return new UpdateAchievementsVisibilityPreference(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindAchievementsPreferencesProvider.get());
    }

    private LoadTutorialVideosUseCase loadTutorialVideosUseCase() {
      // Depends only on the user repository. Tutorial video data flows through UserRepository,
      // which holds the help center remote source.
      return new LoadTutorialVideosUseCase(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private GetAppUpdateStateUseCase getAppUpdateStateUseCase() {
      // Takes five cached objects, including the recording service runner and the local
      // notification manager. MainViewModel is its only consumer here.
      return new GetAppUpdateStateUseCase(singletonCImpl.bindAppUpdatesRepositoryProvider.get(), singletonCImpl.bindAppUpdatePreferencesProvider.get(), singletonCImpl.provideConfigsLocalDataSourceProvider.get(), singletonCImpl.bindRecordingServiceRunnerProvider.get(), singletonCImpl.bindLocalNotificationManagerProvider.get());
    }

    private UpdatePaymentReminderUseCase updatePaymentReminderUseCase() {
      // Used only by PaymentReminderViewModel, together with a trial reminder scheduler.
      return new UpdatePaymentReminderUseCase(singletonCImpl.bindUserRepositoryProvider.get());
    }

    private UpdateProgressiveOnBoarding updateProgressiveOnBoarding() {
      // Links the user repository with the progressive onboarding preferences that
      // RecordingViewModel also receives directly.
      return new UpdateProgressiveOnBoarding(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindOnBoardingPreferencesProvider.get());
    }

    private UpdateStreakUseCase updateStreakUseCase() {
      // Reads streak preferences and the events repository. Both are the cached objects the streak
      // workers use.
      return new UpdateStreakUseCase(singletonCImpl.bindStreakPreferencesProvider.get(), singletonCImpl.bindEventsRepositoryProvider.get());
    }

    private LoadStreakCalendarDataUseCase loadStreakCalendarDataUseCase() {
      // A new instance is built both for StreakCalendarViewModel and inside each
      // DetectStreakTypeUseCase.
      return new LoadStreakCalendarDataUseCase(singletonCImpl.bindEventsRepositoryProvider.get());
    }

    private DetectStreakTypeUseCase detectStreakTypeUseCase() {
      // Builds its own LoadStreakCalendarDataUseCase, so RecordingViewModel gets a calendar loader
      // separate from the one StreakCalendarViewModel would hold.
      return new DetectStreakTypeUseCase(loadStreakCalendarDataUseCase(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindStreakPreferencesProvider.get());
    }

    private RedeemVoucherUseCase redeemVoucherUseCase() {
      // Combines the user and subscription repositories for RedeemCodeViewModel.
      return new RedeemVoucherUseCase(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindSubsRepositoryProvider.get());
    }

    private StartTrialUseCase startTrialUseCase() {
      // Uses the same pair of repositories as the voucher use case, for TrialDescriptionViewModel.
      return new StartTrialUseCase(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindSubsRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Order does not matter for plain SwitchingProviders, which read fields only inside get().
      // The exception is the SingleCheck wrapper, which captures the current value of
      // notificationReminderFactoryProvider, so id 3 has to be assigned first or
      // SingleCheck.provider would be handed null and fail.
      this.agreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      // Raw construction because the field is typed to the concrete NotificationReminderFactory
      // while the wrapper is exposed as INotificationReminderFactory. The raw cast on the next
      // line bridges the two.
      this.notificationReminderFactoryProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bindPaymentResolverFactoryProvider = SingleCheck.provider((Provider) notificationReminderFactoryProvider);
      // Id 2 is assigned after id 3 without effect on behaviour, since ids only select switch
      // cases and no get() runs during initialize.
      this.authSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.changeFacebookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.helpCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.loadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.needMoreTimeToDecideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.paymentReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.paywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.recordingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.redeemCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.reportsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.streakCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.trialDescriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.trialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model's fully qualified class name to its provider. The raw casts let a
      // provider for one concrete type sit in a map of Provider<ViewModel>. The expected size of
      // 21 equals the number of puts, and build() throws on a duplicate key. Each call assembles a
      // new map that reuses the same provider objects.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(21).put("com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel.AgreementViewModel", ((Provider) agreementViewModelProvider)).put("com.dradavia.presentation.main.fragments.appupdate.viewmodel.AppUpdateViewModel", ((Provider) appUpdateViewModelProvider)).put("com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel", ((Provider) authSharedViewModelProvider)).put("com.dradavia.presentation.main.fragments.auth.viewmodel.AuthViewModel", ((Provider) authViewModelProvider)).put("com.dradavia.presentation.main.fragments.facebook.ChangeFacebookViewModel", ((Provider) changeFacebookViewModelProvider)).put("com.dradavia.presentation.main.fragments.dashboard.viewmodel.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.dradavia.presentation.main.fragments.feedback.viewmodel.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel.HelpCenterViewModel", ((Provider) helpCenterViewModelProvider)).put("com.dradavia.presentation.main.fragments.loading.LoadingViewModel", ((Provider) loadingViewModelProvider)).put("com.dradavia.presentation.main.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("com.dradavia.presentation.main.fragments.paywall.viewmodel.NeedMoreTimeToDecideViewModel", ((Provider) needMoreTimeToDecideViewModelProvider)).put("com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel.PaymentReminderViewModel", ((Provider) paymentReminderViewModelProvider)).put("com.dradavia.presentation.main.fragments.paywall.viewmodel.PaywallViewModel", ((Provider) paywallViewModelProvider)).put("com.dradavia.presentation.main.fragments.recording.viewmodel.RecordingViewModel", ((Provider) recordingViewModelProvider)).put("com.dradavia.presentation.main.fragments.redeem.viewmodel.RedeemCodeViewModel", ((Provider) redeemCodeViewModelProvider)).put("com.dradavia.presentation.main.fragments.reports.viewmodel.ReportsViewModel", ((Provider) reportsViewModelProvider)).put("com.dradavia.presentation.main.fragments.settings.viewmodel.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.dradavia.presentation.main.fragments.streaks.viewmodel.StreakCalendarViewModel", ((Provider) streakCalendarViewModelProvider)).put("com.dradavia.presentation.main.fragments.subscription.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel.TrialDescriptionViewModel", ((Provider) trialDescriptionViewModelProvider)).put("com.dradavia.presentation.main.fragments.subscription.TrialViewModel", ((Provider) trialViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map, so no assisted view model factories are registered in this
      // component.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class serves every binding in this component. The id chosen at construction selects a
     * switch case, which builds a new object from the three component references on each get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Values outside 0 to 21 reach the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel.AgreementViewModel 
          // Gets connectivity, the user repository and the configs repository, all cached
          // singletons shared with every other view model.
          return (T) new AgreementViewModel(singletonCImpl.provideConnectivityModuleProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindConfigRepositoryProvider.get());

          case 1: // com.dradavia.presentation.main.fragments.appupdate.viewmodel.AppUpdateViewModel 
          // The app update view model reads the cached update preferences and gets its own new
          // feedback use case.
          return (T) new AppUpdateViewModel(singletonCImpl.bindAppUpdatePreferencesProvider.get(), viewModelCImpl.createFeedbackInfoUseCase());

          case 2: // com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel 
          // Takes twenty arguments. The saved state handle comes from this component.
          // FacebookAuthUiClient is constructed inline, so there is one per AuthSharedViewModel.
          // Six use cases come from this component's helpers and three from the singleton's, all
          // built anew. The remaining arguments are cached singleton objects.
          return (T) new AuthSharedViewModel(viewModelCImpl.savedStateHandle, new FacebookAuthUiClient(), viewModelCImpl.isNextStepAllowedBySubscriptionUseCase(), viewModelCImpl.getOnboardingStepsUseCase(), viewModelCImpl.checkDeviceIdUseCase(), singletonCImpl.bindAnalyticsModuleProvider.get(), singletonCImpl.bindPreferencesProvider.get(), singletonCImpl.bindAchievementsPreferencesProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.provideConnectivityModuleProvider.get(), singletonCImpl.updateTotalTrackedTimeUseCase(), viewModelCImpl.updateAnalyticsUserDataUseCase(), singletonCImpl.syncStreakDataUseCase(), singletonCImpl.purchaseConfiguratorProvider.get(), singletonCImpl.bindOnBoardingPreferencesProvider.get(), viewModelCImpl.trialReminderSchedulerUseCase(), viewModelCImpl.createFeedbackInfoUseCase(), viewModelCImpl.googleAuthUiClient(), singletonCImpl.logoutUseCase(), singletonCImpl.bindAuthRepositoryProvider.get());

          case 3: // com.dradavia.util.notification.trial.NotificationReminderFactory 
          // Not a view model. It builds the reminder factory that only
          // bindPaymentResolverFactoryProvider reads, and it appears in neither the key set nor
          // the view model map.
          return (T) new NotificationReminderFactory();

          case 4: // com.dradavia.presentation.main.fragments.auth.viewmodel.AuthViewModel 
          // Takes sixteen arguments. trialReminderSchedulerUseCase() and
          // isNextStepAllowedBySubscriptionUseCase() each build their own subscription status
          // chain, while the managed configs and auth repositories are shared singletons.
          return (T) new AuthViewModel(singletonCImpl.provideConnectivityModuleProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindAnalyticsModuleProvider.get(), viewModelCImpl.checkDeviceIdUseCase(), viewModelCImpl.updateAnalyticsUserDataUseCase(), singletonCImpl.syncStreakDataUseCase(), singletonCImpl.updateTotalTrackedTimeUseCase(), singletonCImpl.bindOnBoardingPreferencesProvider.get(), singletonCImpl.bindAchievementsPreferencesProvider.get(), viewModelCImpl.getOnboardingStepsUseCase(), viewModelCImpl.trialReminderSchedulerUseCase(), viewModelCImpl.isNextStepAllowedBySubscriptionUseCase(), singletonCImpl.purchaseConfiguratorProvider.get(), singletonCImpl.bindSubsRepositoryProvider.get(), singletonCImpl.bindManagedConfigsRepositoryProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get());

          case 5: // com.dradavia.presentation.main.fragments.facebook.ChangeFacebookViewModel 
          // Needs only the cached user repository.
          return (T) new ChangeFacebookViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 6: // com.dradavia.presentation.main.fragments.dashboard.viewmodel.DashboardViewModel 
          // The achievements preferences arrive twice: directly, and inside the visibility use
          // case. Both references point to the same cached instance.
          return (T) new DashboardViewModel(singletonCImpl.bindPreferencesProvider.get(), singletonCImpl.bindAchievementsPreferencesProvider.get(), viewModelCImpl.updateAchievementsVisibilityPreference());

          case 7: // com.dradavia.presentation.main.fragments.feedback.viewmodel.FeedbackViewModel 
          // Combines a fresh feedback use case with the shared connectivity manager.
          return (T) new FeedbackViewModel(viewModelCImpl.createFeedbackInfoUseCase(), singletonCImpl.provideConnectivityModuleProvider.get());

          case 8: // com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel.HelpCenterViewModel 
          // Gets a new tutorial video use case backed by the cached user repository.
          return (T) new HelpCenterViewModel(viewModelCImpl.loadTutorialVideosUseCase());

          case 9: // com.dradavia.presentation.main.fragments.loading.LoadingViewModel 
          // Mixes seven dependencies, including the auth and managed configs repositories. The two
          // use cases are rebuilt for each LoadingViewModel.
          return (T) new LoadingViewModel(singletonCImpl.bindPreferencesProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.bindManagedConfigsRepositoryProvider.get(), singletonCImpl.bindLocalNotificationManagerProvider.get(), viewModelCImpl.getOnboardingStepsUseCase(), viewModelCImpl.isNextStepAllowedBySubscriptionUseCase());

          case 10: // com.dradavia.presentation.main.viewmodel.MainViewModel 
          // sendEventsUseCase() comes from the singleton component and is new per view model. The
          // events repository passed next to it is the same cached instance that SendEventsUseCase
          // itself holds.
          return (T) new MainViewModel(singletonCImpl.provideConnectivityModuleProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindPreferencesProvider.get(), viewModelCImpl.updateAnalyticsUserDataUseCase(), viewModelCImpl.getAppUpdateStateUseCase(), singletonCImpl.bindEventsRepositoryProvider.get(), singletonCImpl.sendEventsUseCase(), viewModelCImpl.getUserSubscriptionStatusUseCase(), singletonCImpl.bindSubsRepositoryProvider.get());

          case 11: // com.dradavia.presentation.main.fragments.paywall.viewmodel.NeedMoreTimeToDecideViewModel 
          // The purchase manager is the cached SubscriptionPurchaseManager that holds the shared
          // ActivityProvider.
          return (T) new NeedMoreTimeToDecideViewModel(singletonCImpl.bindSubsRepositoryProvider.get(), singletonCImpl.bindSubscriptionPurchaseManagerProvider.get(), singletonCImpl.bindAnalyticsModuleProvider.get(), viewModelCImpl.trialReminderSchedulerUseCase(), singletonCImpl.provideConnectivityModuleProvider.get());

          case 12: // com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel.PaymentReminderViewModel 
          // Both use cases are new. Within this component the reminder scheduler shares the
          // SingleCheck reminder factory.
          return (T) new PaymentReminderViewModel(viewModelCImpl.updatePaymentReminderUseCase(), viewModelCImpl.trialReminderSchedulerUseCase());

          case 13: // com.dradavia.presentation.main.fragments.paywall.viewmodel.PaywallViewModel 
          // Takes seven arguments, mixing the recording service runner, purchase manager and
          // analytics with two fresh use cases.
          return (T) new PaywallViewModel(singletonCImpl.bindRecordingServiceRunnerProvider.get(), viewModelCImpl.createFeedbackInfoUseCase(), singletonCImpl.bindSubsRepositoryProvider.get(), singletonCImpl.bindSubscriptionPurchaseManagerProvider.get(), singletonCImpl.bindAnalyticsModuleProvider.get(), viewModelCImpl.trialReminderSchedulerUseCase(), singletonCImpl.provideConnectivityModuleProvider.get());

          case 14: // com.dradavia.presentation.main.fragments.recording.viewmodel.RecordingViewModel 
          // Takes eleven arguments. Streak preferences are passed directly and also sit inside the
          // update, sync and detect use cases, and all these references point to one cached
          // IStreaksPreferences.
          return (T) new RecordingViewModel(singletonCImpl.bindRecordingServiceRunnerProvider.get(), singletonCImpl.bindEventsRepositoryProvider.get(), viewModelCImpl.updateProgressiveOnBoarding(), singletonCImpl.bindPreferencesProvider.get(), singletonCImpl.bindOnBoardingPreferencesProvider.get(), viewModelCImpl.updateStreakUseCase(), singletonCImpl.provideConnectivityModuleProvider.get(), singletonCImpl.bindStreakPreferencesProvider.get(), singletonCImpl.syncStreakDataUseCase(), viewModelCImpl.detectStreakTypeUseCase(), singletonCImpl.streakPushSchedulerUseCase());

          case 15: // com.dradavia.presentation.main.fragments.redeem.viewmodel.RedeemCodeViewModel 
          // Gets a fresh redeem use case and a fresh feedback use case, plus the shared
          // connectivity manager and analytics helper.
          return (T) new RedeemCodeViewModel(singletonCImpl.provideConnectivityModuleProvider.get(), viewModelCImpl.redeemVoucherUseCase(), viewModelCImpl.createFeedbackInfoUseCase(), singletonCImpl.bindAnalyticsModuleProvider.get());

          case 16: // com.dradavia.presentation.main.fragments.reports.viewmodel.ReportsViewModel 
          // Built without arguments. ReportsFragment's JavaScriptInterface is injected into the
          // fragment, not here.
          return (T) new ReportsViewModel();

          case 17: // com.dradavia.presentation.main.fragments.settings.viewmodel.SettingsViewModel 
          // Receives the shared user, managed configs and preferences objects and a new
          // subscription status use case.
          return (T) new SettingsViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindManagedConfigsRepositoryProvider.get(), viewModelCImpl.getUserSubscriptionStatusUseCase(), singletonCImpl.bindPreferencesProvider.get(), singletonCImpl.provideConnectivityModuleProvider.get());

          case 18: // com.dradavia.presentation.main.fragments.streaks.viewmodel.StreakCalendarViewModel 
          // Its LoadStreakCalendarDataUseCase is separate from the one built inside
          // RecordingViewModel's detect use case.
          return (T) new StreakCalendarViewModel(singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.loadStreakCalendarDataUseCase(), singletonCImpl.provideConnectivityModuleProvider.get());

          case 19: // com.dradavia.presentation.main.fragments.subscription.SubscriptionViewModel 
          // The only dependency is a newly built subscription status use case.
          return (T) new SubscriptionViewModel(viewModelCImpl.getUserSubscriptionStatusUseCase());

          case 20: // com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel.TrialDescriptionViewModel 
          // Takes seven arguments. startTrialUseCase() and trialReminderSchedulerUseCase() are
          // fresh, and the rest are cached singletons.
          return (T) new TrialDescriptionViewModel(singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.startTrialUseCase(), viewModelCImpl.trialReminderSchedulerUseCase(), singletonCImpl.bindSubsRepositoryProvider.get(), singletonCImpl.bindSubscriptionPurchaseManagerProvider.get(), singletonCImpl.bindAnalyticsModuleProvider.get(), singletonCImpl.provideConnectivityModuleProvider.get());

          case 21: // com.dradavia.presentation.main.fragments.subscription.TrialViewModel 
          // Shares the purchase manager and subscription repository with the paywall view models,
          // but its status and reminder use cases are its own.
          return (T) new TrialViewModel(viewModelCImpl.getUserSubscriptionStatusUseCase(), singletonCImpl.bindSubscriptionPurchaseManagerProvider.get(), singletonCImpl.bindSubsRepositoryProvider.get(), singletonCImpl.provideConnectivityModuleProvider.get(), singletonCImpl.bindAnalyticsModuleProvider.get(), viewModelCImpl.trialReminderSchedulerUseCase());

          // An unmapped id throws AssertionError carrying that id. For example, an id of 22 would
          // land here, since the cases stop at 21.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that lives across configuration changes of one activity, with view model components
  // hanging from it. It owns one ActivityRetainedLifecycle and produces activity component
  // builders.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle unique per retained component: every call to
      // getActivityRetainedLifecycle() on this component returns the same object, created on the
      // first call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity instance created under this retained component gets a new builder pointing
      // back to it.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call triggers the SwitchingProvider and caches the result, and later calls
      // return it.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-entry switching provider for this component. Only id 0 is valid.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module factory. The DoubleCheck wrapper above, not this
          // case, provides the caching.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-service component under the singleton root, not under any activity. It injects
  // CoughTrackingService, while FirebasePushNotificationsService injection is an empty method.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    private DetectBurstUseCase detectBurstUseCase() {
      // Built anew for each injected service, over the cached events repository.
      return new DetectBurstUseCase(singletonCImpl.bindEventsRepositoryProvider.get());
    }

    @Override
    public void injectCoughTrackingService(CoughTrackingService coughTrackingService) {
      injectCoughTrackingService2(coughTrackingService);
    }

    @Override
    public void injectFirebasePushNotificationsService(
        FirebasePushNotificationsService firebasePushNotificationsService) {
    }

    /**
     * Sets eleven members in order. Every member except detectBurstUseCase comes from a cached
     * singleton provider, so the service shares its events and user repositories with the view
     * models. The recording device router is the BluetoothRecordingDeviceRouter bound behind an
     * AudioRecordingDeviceRouter type.
     */
    private CoughTrackingService injectCoughTrackingService2(CoughTrackingService instance) {
      CoughTrackingService_MembersInjector.injectSp(instance, singletonCImpl.bindPreferencesProvider.get());
      CoughTrackingService_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.bindAnalyticsModuleProvider.get());
      CoughTrackingService_MembersInjector.injectDetectBurstUseCase(instance, detectBurstUseCase());
      CoughTrackingService_MembersInjector.injectCoughTracker(instance, singletonCImpl.provideCoughTrackerProvider.get());
      CoughTrackingService_MembersInjector.injectAudioPathProvider(instance, singletonCImpl.bindPathProvider.get());
      CoughTrackingService_MembersInjector.injectUserRepository(instance, singletonCImpl.bindUserRepositoryProvider.get());
      CoughTrackingService_MembersInjector.injectEventsRepository(instance, singletonCImpl.bindEventsRepositoryProvider.get());
      CoughTrackingService_MembersInjector.injectRecordingDeviceRouter(instance, singletonCImpl.bindRecordingDeviceRouterProvider.get());
      CoughTrackingService_MembersInjector.injectSilenceManager(instance, singletonCImpl.bindSilenceManagerProvider.get());
      CoughTrackingService_MembersInjector.injectToggleManager(instance, singletonCImpl.provideToggleModuleProvider.get());
      CoughTrackingService_MembersInjector.injectBatteryUtil(instance, singletonCImpl.bindBatteryUtilProvider.get());
      return instance;
    }
  }

  // Root of the graph. It holds the application context module and installs SwitchingProviders
  // with ids 0 to 48, mostly wrapped in DoubleCheck for one instance per root. It member-injects
  // App, the two broadcast receivers, MainNavigationHandler and the five workers, and it hands out
  // the retained and service builders.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Source of the application Context. provideContext is called again in each case that needs
     * one instead of being stored in a separate field.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * SingleCheck caches without locking, so simultaneous first calls can each construct a
     * NetworkHelper. After one value is stored, it is returned to the user, events and auth remote
     * data sources.
     */
    private Provider<INetworkHelper> bindNetworkHelperModuleProvider;

    private Provider<IUserRemoteDataSource> bindUserRemoteDataSourceProvider;

    private Provider<IUserLocalDataSource> bindUserLocalDataSourceProvider;

    /**
     * Holds the YouTube client produced by AppModule, consumed only by the help center remote data
     * source.
     */
    private Provider<YouTube> provideYoutubeServiceProvider;

    private Provider<IHelpCenterRemoteDataSource> helpCenterRemoteDataSourceProvider2;

    /**
     * Despite its name, this field holds the IDateTimeProvider, built as DeviceDateTimeProvider.
     * The IDeviceDataProvider lives in bindDeviceDataProvider2.
     */
    private Provider<IDateTimeProvider> bindDeviceDataProvider;

    private Provider<ILocaleProvider> bindLocaleProvider;

    /**
     * The main shared user repository. userRepository() builds a separate UserRepository from the
     * same parts for the device-id check.
     */
    private Provider<IUserRepository> bindUserRepositoryProvider;

    private Provider<IPreferences> bindPreferencesProvider;

    /**
     * SingleCheck rather than DoubleCheck. Once a value is stored, fragments, receivers, the
     * logout flow and the notification resolver factory all see that one manager.
     */
    private Provider<ILocalNotificationManager> bindLocalNotificationManagerProvider;

    private Provider<IAudioPathProvider> bindPathProvider;

    private Provider<IAnalyticsHelper> bindAnalyticsModuleProvider;

    private Provider<Database> provideDatabaseProvider;

    private Provider<EventsDao> provideEventsDaoProvider;

    private Provider<IEventsLocalDataSource> bindEventsLocalDataSourceProvider;

    private Provider<IEventsRemoteDataSource> bindEventsRemoteDataSourceProvider;

    /**
     * Database, EventsDao, the local and remote event sources and this repository form a chain of
     * DoubleCheck providers. The first get() here opens the database through AppModule's factory,
     * and later calls reuse every link.
     */
    private Provider<IEventsRepository> bindEventsRepositoryProvider;

    private Provider<NavigationHandler> bindNavHandlerProvider;

    /**
     * Built by the connectivity module factory from the application context. The cached result is
     * shared by most view models and every BaseFragment.
     */
    private Provider<IConnectivityManager> provideConnectivityModuleProvider;

    /**
     * Holds the IDeviceDataProvider implementation, DeviceDataProvider. It is distinct from the
     * date-time provider in bindDeviceDataProvider.
     */
    private Provider<IDeviceDataProvider> bindDeviceDataProvider2;

    private Provider<IAppUpdatePreferences> bindAppUpdatePreferencesProvider;

    private Provider<IRecordingServiceRunner> bindRecordingServiceRunnerProvider;

    private Provider<IProgressiveOnBoardingPreferences> bindOnBoardingPreferencesProvider;

    private Provider<IStreaksPreferences> bindStreakPreferencesProvider;

    private Provider<IAchievementsPreferences> bindAchievementsPreferencesProvider;

    /**
     * Cached disenrollment handler that App receives. It is built with its own LogoutUseCase on
     * first access.
     */
    private Provider<UserDisenrollmentHandler> userDisenrollmentHandlerProvider;

    private Provider<UserDisabledHandler> userDisabledHandlerProvider;

    private Provider<PurchaseConfigurator> purchaseConfiguratorProvider;

    /**
     * The five worker factory providers are SingleCheck-wrapped, so each worker type normally
     * reuses one anonymous factory object.
     */
    private Provider<RemindStreakNotificationWorker_AssistedFactory> remindStreakNotificationWorker_AssistedFactoryProvider;

    private Provider<RemoveEventsWorker_AssistedFactory> removeEventsWorker_AssistedFactoryProvider;

    private Provider<SendEventsWorker_AssistedFactory> sendEventsWorker_AssistedFactoryProvider;

    private Provider<SyncStreakWorker_AssistedFactory> syncStreakWorker_AssistedFactoryProvider;

    private Provider<UpdateTotalTrackedTimeWorker_AssistedFactory> updateTotalTrackedTimeWorker_AssistedFactoryProvider;

    /**
     * Bare provider for NotificationResolverFactory. It is read only through the SingleCheck
     * wrapper below.
     */
    private Provider<NotificationResolverFactory> notificationResolverFactoryProvider;

    /**
     * Holds the INotificationResolverFactory used by LocalNotificationReceiver, whatever its field
     * name suggests.
     */
    private Provider<INotificationResolverFactory> bindMedicationResolverFactoryProvider;

    private Provider<IExceptionHandler> bindExceptionHandlerProvider;

    private Provider<IJsonParser> bindJsonParserProvider;

    private Provider<ActivityProvider> activityProvider;

    /**
     * One configs local data source is shared by GeneralConfigsRepository, AppUpdatesRepository,
     * GetAppUpdateStateUseCase and every DefineTrialExpirationUseCase.
     */
    private Provider<IConfigsLocalDataSource> provideConfigsLocalDataSourceProvider;

    private Provider<IConfigsRepository> bindConfigRepositoryProvider;

    private Provider<ISubscriptionRepository> bindSubsRepositoryProvider;

    private Provider<IAuthRepository> bindAuthRepositoryProvider;

    private Provider<IManagedConfigsRepository> bindManagedConfigsRepositoryProvider;

    private Provider<IAppUpdatesRepository> bindAppUpdatesRepositoryProvider;

    private Provider<ISubscriptionPurchaseManager> bindSubscriptionPurchaseManagerProvider;

    private Provider<CoughTracker> provideCoughTrackerProvider;

    /**
     * Typed as AudioRecordingDeviceRouter, but case 45 constructs a
     * BluetoothRecordingDeviceRouter.
     */
    private Provider<AudioRecordingDeviceRouter> bindRecordingDeviceRouterProvider;

    private Provider<ISilenceManager> bindSilenceManagerProvider;

    private Provider<IToggleManager> provideToggleModuleProvider;

    private Provider<IBatteryUtil> bindBatteryUtilProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // All provider fields are null until initialize returns. No other method may run before this
      // point.
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a fresh UserRepository from the same five cached parts that case 0 uses. Only
     * checkDeviceIdUseCase() calls it, and every other consumer reads bindUserRepositoryProvider.
     */
    private UserRepository userRepository() {
      return new UserRepository(bindUserRemoteDataSourceProvider.get(), bindUserLocalDataSourceProvider.get(), helpCenterRemoteDataSourceProvider2.get(), bindDeviceDataProvider.get(), bindLocaleProvider.get());
    }

    /**
     * A new instance is made per call, but AuthRepository is its only consumer and that binding is
     * DoubleCheck-cached, so in practice one is created.
     */
    private AuthRemoteDataSource authRemoteDataSource() {
      return new AuthRemoteDataSource(bindNetworkHelperModuleProvider.get());
    }

    private DisenrollmentUserFlowUseCase disenrollmentUserFlowUseCase() {
      // Called only by the user disenrollment handler's switch case, which runs once because that
      // provider is DoubleCheck-cached.
      return new DisenrollmentUserFlowUseCase(bindUserRepositoryProvider.get());
    }

    private LogoutUseCase logoutUseCase() {
      // Takes thirteen dependencies. Each call creates a new LogoutUseCase and, through
      // sendEventsUseCase(), a new SendEventsUseCase. Every fragment injection,
      // AuthSharedViewModel and both user handlers call it.
      return new LogoutUseCase(bindPreferencesProvider.get(), bindLocalNotificationManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), bindPathProvider.get(), bindUserRepositoryProvider.get(), bindAnalyticsModuleProvider.get(), bindEventsRepositoryProvider.get(), bindNavHandlerProvider.get(), sendEventsUseCase(), bindRecordingServiceRunnerProvider.get(), bindOnBoardingPreferencesProvider.get(), bindStreakPreferencesProvider.get(), bindAchievementsPreferencesProvider.get());
    }

    private SendEventsUseCase sendEventsUseCase() {
      // A new use case over cached collaborators. LogoutUseCase, MainViewModel and
      // SendEventsWorker each get their own instance.
      return new SendEventsUseCase(provideConnectivityModuleProvider.get(), bindDeviceDataProvider2.get(), bindUserRepositoryProvider.get(), bindEventsRepositoryProvider.get());
    }

    private DisableUserFlowUseCase disableUserFlowUseCase() {
      // Used only by UserDisabledHandler, which is itself cached, so in practice it is built once.
      return new DisableUserFlowUseCase(bindUserRepositoryProvider.get());
    }

    private StreakPushSchedulerUseCase streakPushSchedulerUseCase() {
      // Wraps the shared notification manager. RecordingViewModel and
      // RemindStreakNotificationWorker each get a new instance.
      return new StreakPushSchedulerUseCase(bindLocalNotificationManagerProvider.get());
    }

    private RemoveEventsUseCase removeEventsUseCase() {
      // Combines preferences and the events repository for RemoveEventsWorker.
      return new RemoveEventsUseCase(bindPreferencesProvider.get(), bindEventsRepositoryProvider.get());
    }

    private SyncStreakDataUseCase syncStreakDataUseCase() {
      // Built for AuthViewModel, AuthSharedViewModel, RecordingViewModel and each
      // SyncStreakWorker.
      return new SyncStreakDataUseCase(bindEventsRepositoryProvider.get(), bindStreakPreferencesProvider.get());
    }

    private UpdateTotalTrackedTimeUseCase updateTotalTrackedTimeUseCase() {
      // Built fresh for the two auth view models and for each UpdateTotalTrackedTimeWorker.
      return new UpdateTotalTrackedTimeUseCase(bindEventsRepositoryProvider.get(), bindPreferencesProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so this component contributes no value to Hilt's fragment
      // context-fix multibinding.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void injectApp(App app) {
      // App injection runs through the same delegate-and-return pattern as the other components.
      injectApp2(app);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Every activity's retained component is created from a new builder tied to this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get their component straight from the root, with no activity parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectDeviceRebootReceiver(DeviceRebootReceiver deviceRebootReceiver) {
      injectDeviceRebootReceiver2(deviceRebootReceiver);
    }

    @Override
    public void injectLocalNotificationReceiver(
        LocalNotificationReceiver localNotificationReceiver) {
      injectLocalNotificationReceiver2(localNotificationReceiver);
    }

    /**
     * WorkManager has already constructed the worker with its context and parameters. This method
     * then sets three members, one of which is a fresh StreakPushSchedulerUseCase.
     */
    private RemindStreakNotificationWorker injectRemindStreakNotificationWorker(
        RemindStreakNotificationWorker instance) {
      RemindStreakNotificationWorker_MembersInjector.injectEventsRepository(instance, bindEventsRepositoryProvider.get());
      RemindStreakNotificationWorker_MembersInjector.injectScheduleStreakPushUseCase(instance, streakPushSchedulerUseCase());
      RemindStreakNotificationWorker_MembersInjector.injectStreaksPreferences(instance, bindStreakPreferencesProvider.get());
      return instance;
    }

    private RemoveEventsWorker injectRemoveEventsWorker(RemoveEventsWorker instance) {
      // A new RemoveEventsUseCase is built for every worker run.
      RemoveEventsWorker_MembersInjector.injectRemoveEventsUseCase(instance, removeEventsUseCase());
      return instance;
    }

    private SendEventsWorker injectSendEventsWorker(SendEventsWorker instance) {
      // Each SendEventsWorker receives its own SendEventsUseCase over the shared repositories.
      SendEventsWorker_MembersInjector.injectSendEventsUseCase(instance, sendEventsUseCase());
      return instance;
    }

    /**
     * Sets a fresh sync use case plus the cached streak preferences that the use case also holds.
     */
    private SyncStreakWorker injectSyncStreakWorker(SyncStreakWorker instance) {
      SyncStreakWorker_MembersInjector.injectSyncStreakDataUseCase(instance, syncStreakDataUseCase());
      SyncStreakWorker_MembersInjector.injectStreaksPreferences(instance, bindStreakPreferencesProvider.get());
      return instance;
    }

    private UpdateTotalTrackedTimeWorker injectUpdateTotalTrackedTimeWorker(
        UpdateTotalTrackedTimeWorker instance) {
      // Gets a fresh UpdateTotalTrackedTimeUseCase over the shared events repository and
      // preferences.
      UpdateTotalTrackedTimeWorker_MembersInjector.injectUpdateTotalTimeTracked(instance, updateTotalTrackedTimeUseCase());
      return instance;
    }

    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Keys are worker class names, which HiltWorkerFactory matches against the class name
      // WorkManager asks for. ImmutableMap.of with these five pairs throws
      // IllegalArgumentException on a duplicate key. The values are the SingleCheck-wrapped
      // assisted factory providers.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.dradavia.util.work.streaks.RemindStreakNotificationWorker", ((Provider) remindStreakNotificationWorker_AssistedFactoryProvider), "com.dradavia.util.work.events.RemoveEventsWorker", ((Provider) removeEventsWorker_AssistedFactoryProvider), "com.dradavia.util.work.events.SendEventsWorker", ((Provider) sendEventsWorker_AssistedFactoryProvider), "com.dradavia.util.work.streaks.SyncStreakWorker", ((Provider) syncStreakWorker_AssistedFactoryProvider), "com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker", ((Provider) updateTotalTrackedTimeWorker_AssistedFactoryProvider));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Creates a new HiltWorkerFactory from a newly assembled map on each call. injectApp2 is the
      // only caller.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * The analytics helper is set by member injection after MainNavigationHandler's constructor
     * has finished, so it is not yet available while the constructor runs.
     */
    private MainNavigationHandler injectMainNavigationHandler(MainNavigationHandler instance) {
      MainNavigationHandler_MembersInjector.injectAnalyticsHelper(instance, bindAnalyticsModuleProvider.get());
      return instance;
    }

    /**
     * Sets five App members. The disenrollment and disabled handlers each wrap their own
     * LogoutUseCase. The worker factory is built here, so the map of worker factories is assembled
     * once per App injection.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      App_MembersInjector.injectDisenrollmentUserHandler(instance, userDisenrollmentHandlerProvider.get());
      App_MembersInjector.injectDisableUserHandler(instance, userDisabledHandlerProvider.get());
      App_MembersInjector.injectPurchaseConfigurator(instance, purchaseConfiguratorProvider.get());
      App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    private DeviceRebootReceiver injectDeviceRebootReceiver2(DeviceRebootReceiver instance) {
      // The reboot receiver gets the cached recording service runner, preferences and notification
      // manager, the same objects MainActivity and the view models use.
      DeviceRebootReceiver_MembersInjector.injectRecordingServiceRunner(instance, bindRecordingServiceRunnerProvider.get());
      DeviceRebootReceiver_MembersInjector.injectSp(instance, bindPreferencesProvider.get());
      DeviceRebootReceiver_MembersInjector.injectNotificationManager(instance, bindLocalNotificationManagerProvider.get());
      return instance;
    }

    private LocalNotificationReceiver injectLocalNotificationReceiver2(
        LocalNotificationReceiver instance) {
      // Supplies the SingleCheck-cached notification resolver factory, so every notification
      // receiver reuses it once stored.
      LocalNotificationReceiver_MembersInjector.injectFactory(instance, bindMedicationResolverFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Most providers here can be assigned in any order, because SwitchingProvider reads fields
      // only inside get(). bindMedicationResolverFactoryProvider is the exception: it wraps the
      // current value of notificationResolverFactoryProvider and so must follow it. Of the fifty
      // assignments, forty-one use DoubleCheck, eight use SingleCheck and one is a bare
      // SwitchingProvider.
      this.bindNetworkHelperModuleProvider = SingleCheck.provider(new SwitchingProvider<INetworkHelper>(singletonCImpl, 2));
      this.bindUserRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<IUserRemoteDataSource>(singletonCImpl, 1));
      this.bindUserLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<IUserLocalDataSource>(singletonCImpl, 3));
      this.provideYoutubeServiceProvider = DoubleCheck.provider(new SwitchingProvider<YouTube>(singletonCImpl, 5));
      this.helpCenterRemoteDataSourceProvider2 = DoubleCheck.provider(new SwitchingProvider<IHelpCenterRemoteDataSource>(singletonCImpl, 4));
      this.bindDeviceDataProvider = DoubleCheck.provider(new SwitchingProvider<IDateTimeProvider>(singletonCImpl, 6));
      this.bindLocaleProvider = DoubleCheck.provider(new SwitchingProvider<ILocaleProvider>(singletonCImpl, 7));
      // Id 0 is assigned after the providers for ids 1 to 7 that its case reads. Since get() is
      // deferred, that ordering is not required.
      this.bindUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IUserRepository>(singletonCImpl, 0));
      this.bindPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<IPreferences>(singletonCImpl, 9));
      this.bindLocalNotificationManagerProvider = SingleCheck.provider(new SwitchingProvider<ILocalNotificationManager>(singletonCImpl, 10));
      this.bindPathProvider = DoubleCheck.provider(new SwitchingProvider<IAudioPathProvider>(singletonCImpl, 11));
      this.bindAnalyticsModuleProvider = DoubleCheck.provider(new SwitchingProvider<IAnalyticsHelper>(singletonCImpl, 12));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<Database>(singletonCImpl, 16));
      this.provideEventsDaoProvider = DoubleCheck.provider(new SwitchingProvider<EventsDao>(singletonCImpl, 15));
      this.bindEventsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<IEventsLocalDataSource>(singletonCImpl, 14));
      this.bindEventsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<IEventsRemoteDataSource>(singletonCImpl, 17));
      this.bindEventsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IEventsRepository>(singletonCImpl, 13));
      this.bindNavHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationHandler>(singletonCImpl, 18));
      this.provideConnectivityModuleProvider = DoubleCheck.provider(new SwitchingProvider<IConnectivityManager>(singletonCImpl, 19));
      this.bindDeviceDataProvider2 = DoubleCheck.provider(new SwitchingProvider<IDeviceDataProvider>(singletonCImpl, 20));
      this.bindAppUpdatePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<IAppUpdatePreferences>(singletonCImpl, 22));
      this.bindRecordingServiceRunnerProvider = DoubleCheck.provider(new SwitchingProvider<IRecordingServiceRunner>(singletonCImpl, 21));
      this.bindOnBoardingPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<IProgressiveOnBoardingPreferences>(singletonCImpl, 23));
      this.bindStreakPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<IStreaksPreferences>(singletonCImpl, 24));
      this.bindAchievementsPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<IAchievementsPreferences>(singletonCImpl, 25));
      this.userDisenrollmentHandlerProvider = DoubleCheck.provider(new SwitchingProvider<UserDisenrollmentHandler>(singletonCImpl, 8));
      this.userDisabledHandlerProvider = DoubleCheck.provider(new SwitchingProvider<UserDisabledHandler>(singletonCImpl, 26));
      this.purchaseConfiguratorProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseConfigurator>(singletonCImpl, 27));
      this.remindStreakNotificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RemindStreakNotificationWorker_AssistedFactory>(singletonCImpl, 28));
      this.removeEventsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RemoveEventsWorker_AssistedFactory>(singletonCImpl, 29));
      this.sendEventsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SendEventsWorker_AssistedFactory>(singletonCImpl, 30));
      this.syncStreakWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncStreakWorker_AssistedFactory>(singletonCImpl, 31));
      this.updateTotalTrackedTimeWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdateTotalTrackedTimeWorker_AssistedFactory>(singletonCImpl, 32));
      // Raw construction because the field is typed to the concrete NotificationResolverFactory
      // while the wrapper below exposes the interface.
      this.notificationResolverFactoryProvider = new SwitchingProvider(singletonCImpl, 33);
      this.bindMedicationResolverFactoryProvider = SingleCheck.provider((Provider) notificationResolverFactoryProvider);
      this.bindJsonParserProvider = DoubleCheck.provider(new SwitchingProvider<IJsonParser>(singletonCImpl, 35));
      this.bindExceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<IExceptionHandler>(singletonCImpl, 34));
      this.activityProvider = DoubleCheck.provider(new SwitchingProvider<ActivityProvider>(singletonCImpl, 36));
      this.provideConfigsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<IConfigsLocalDataSource>(singletonCImpl, 38));
      this.bindConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IConfigsRepository>(singletonCImpl, 37));
      this.bindSubsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ISubscriptionRepository>(singletonCImpl, 39));
      this.bindAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IAuthRepository>(singletonCImpl, 40));
      this.bindManagedConfigsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IManagedConfigsRepository>(singletonCImpl, 41));
      this.bindAppUpdatesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IAppUpdatesRepository>(singletonCImpl, 42));
      this.bindSubscriptionPurchaseManagerProvider = DoubleCheck.provider(new SwitchingProvider<ISubscriptionPurchaseManager>(singletonCImpl, 43));
      this.provideCoughTrackerProvider = DoubleCheck.provider(new SwitchingProvider<CoughTracker>(singletonCImpl, 44));
      this.bindRecordingDeviceRouterProvider = DoubleCheck.provider(new SwitchingProvider<AudioRecordingDeviceRouter>(singletonCImpl, 45));
      this.bindSilenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<ISilenceManager>(singletonCImpl, 46));
      this.provideToggleModuleProvider = DoubleCheck.provider(new SwitchingProvider<IToggleManager>(singletonCImpl, 47));
      this.bindBatteryUtilProvider = DoubleCheck.provider(new SwitchingProvider<IBatteryUtil>(singletonCImpl, 48));
    }

    /**
     * Switching provider for the root component. The id selects a case that builds one binding,
     * pulling nested dependencies from the root's provider fields so that caching wrappers are
     * honored.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. Ids run from 0 to 48, and anything else reaches the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dradavia.data.repository.user.UserRepository 
          // Same construction as userRepository(), but wrapped in DoubleCheck, so this case runs
          // once per root component.
          return (T) new UserRepository(singletonCImpl.bindUserRemoteDataSourceProvider.get(), singletonCImpl.bindUserLocalDataSourceProvider.get(), singletonCImpl.helpCenterRemoteDataSourceProvider2.get(), singletonCImpl.bindDeviceDataProvider.get(), singletonCImpl.bindLocaleProvider.get());

          case 1: // com.dradavia.data.datasource.remote.remote.user.IUserRemoteDataSource 
          return (T) new UserRemoteDataSource(singletonCImpl.bindNetworkHelperModuleProvider.get());

          case 2: // com.dradavia.data.datasource.remote.helper.INetworkHelper 
          // Each NetworkHelper gets its own new RequestAuthInterceptor, so the interceptor is
          // shared only through the cached NetworkHelper.
          return (T) new NetworkHelper(new RequestAuthInterceptor());

          case 3: // com.dradavia.data.datasource.local.source.user.IUserLocalDataSource 
          // Built without arguments.
          return (T) new UserLocalDataSource();

          case 4: // com.dradavia.data.datasource.remote.remote.helpcenter.IHelpCenterRemoteDataSource 
          // The help center source depends on the cached YouTube client, which case 5 creates on
          // first use.
          return (T) new HelpCenterRemoteDataSource(singletonCImpl.provideYoutubeServiceProvider.get());

          case 5: // com.google.api.services.youtube.YouTube 
          return (T) AppModule_ProvideYoutubeServiceFactory.provideYoutubeService();

          case 6: // com.dradavia.data.datasource.local.provider.timezone.IDateTimeProvider 
          // Needs the application context, fetched anew from the module.
          return (T) new DeviceDateTimeProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.dradavia.data.datasource.local.provider.locale.ILocaleProvider 
          return (T) new LocaleProvider();

          case 8: // com.dradavia.util.disenrollment.UserDisenrollmentHandler 
          // The two use cases are created only when this case runs, and the DoubleCheck wrapper
          // means that happens once.
          return (T) new UserDisenrollmentHandler(singletonCImpl.disenrollmentUserFlowUseCase(), singletonCImpl.logoutUseCase());

          case 9: // com.dradavia.domain.preferences.IPreferences 
          // Preferences gets the application context, never an Activity, so it does not hold a
          // reference to an Activity.
          return (T) new Preferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.dradavia.util.notification.local.ILocalNotificationManager 
          return (T) new LocalNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.dradavia.util.provider.path.IAudioPathProvider 
          return (T) new DefaultAudioPathProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.dradavia.util.analytics.IAnalyticsHelper 
          return (T) new AnalyticsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.dradavia.domain.repository.IEventsRepository 
          // Two date-time formatters are constructed inline, one for general backend dates and one
          // for streaks. The local and remote sources come from their cached providers.
          return (T) new EventsRepository(new BackendDateTimeFormatter(), new StreaksBackendDateTimeFormatter(), singletonCImpl.bindEventsLocalDataSourceProvider.get(), singletonCImpl.bindEventsRemoteDataSourceProvider.get());

          case 14: // com.dradavia.data.datasource.local.source.events.IEventsLocalDataSource 
          return (T) new EventsLocalDataSource(singletonCImpl.provideEventsDaoProvider.get());

          case 15: // com.dradavia.data.datasource.local.dao.EventsDao 
          // Requesting the DAO forces the cached Database from case 16 into existence first.
          return (T) AppModule_ProvideEventsDaoFactory.provideEventsDao(singletonCImpl.provideDatabaseProvider.get());

          case 16: // com.dradavia.data.datasource.local.database.Database 
          // AppModule's factory receives the application context, and the DoubleCheck wrapper
          // keeps a single Database per root.
          return (T) AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.dradavia.data.datasource.remote.remote.event.IEventsRemoteDataSource 
          // Shares the same cached NetworkHelper as the user remote source.
          return (T) new EventsRemoteDataSource(singletonCImpl.bindNetworkHelperModuleProvider.get());

          case 18: // com.dradavia.domain.NavigationHandler 
          // MainNavigationHandler_Factory builds the handler with the application context and an
          // application scope from AppModule. It is then member-injected before being cached, so
          // callers never receive a handler without its analytics helper.
          return (T) singletonCImpl.injectMainNavigationHandler(MainNavigationHandler_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), AppModule_ProvideApplicationScopeFactory.provideApplicationScope()));

          case 19: // com.dradavia.util.connectivity.IConnectivityManager 
          // The connectivity manager comes from the connectivity module's factory rather than a
          // direct constructor.
          return (T) ConnectivityModule_ProvideConnectivityModuleFactory.provideConnectivityModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.dradavia.data.datasource.local.provider.device.IDeviceDataProvider 
          return (T) new DeviceDataProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.dradavia.domain.runners.IRecordingServiceRunner 
          // The runner depends on the cached app update preferences, so requesting it also creates
          // case 22's object if that object does not exist yet.
          return (T) new RecordingServiceRunner(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindAppUpdatePreferencesProvider.get());

          case 22: // com.dradavia.domain.preferences.IAppUpdatePreferences 
          return (T) new AppUpdatePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences 
          return (T) new ProgressiveOnBoardingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // com.dradavia.domain.preferences.IStreaksPreferences 
          return (T) new StreaksPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // com.dradavia.domain.preferences.IAchievementsPreferences 
          return (T) new AchievementsPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // com.dradavia.util.disenrollment.UserDisabledHandler 
          // Gets its own DisableUserFlowUseCase and LogoutUseCase, plus the shared preferences.
          return (T) new UserDisabledHandler(singletonCImpl.disableUserFlowUseCase(), singletonCImpl.bindPreferencesProvider.get(), singletonCImpl.logoutUseCase());

          case 27: // com.dradavia.util.subscriptions.PurchaseConfigurator 
          // PurchaseConfigurator shares the cached user repository with App and the view models.
          return (T) new PurchaseConfigurator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindUserRepositoryProvider.get());

          case 28: // com.dradavia.util.work.streaks.RemindStreakNotificationWorker_AssistedFactory 
          // Anonymous assisted factory. WorkManager supplies the context and WorkerParameters for
          // each job. The worker is constructed with them and then member-injected from this root.
          return (T) new RemindStreakNotificationWorker_AssistedFactory() {
            @Override
            public RemindStreakNotificationWorker create(Context appContext,
                WorkerParameters params) {
              return singletonCImpl.injectRemindStreakNotificationWorker(RemindStreakNotificationWorker_Factory.newInstance(appContext, params));
            }
          };

          case 29: // com.dradavia.util.work.events.RemoveEventsWorker_AssistedFactory 
          return (T) new RemoveEventsWorker_AssistedFactory() {
            @Override
            public RemoveEventsWorker create(Context appContext, WorkerParameters params) {
              return singletonCImpl.injectRemoveEventsWorker(RemoveEventsWorker_Factory.newInstance(appContext, params));
            }
          };

          case 30: // com.dradavia.util.work.events.SendEventsWorker_AssistedFactory 
          return (T) new SendEventsWorker_AssistedFactory() {
            @Override
            public SendEventsWorker create(Context appContext, WorkerParameters params) {
              return singletonCImpl.injectSendEventsWorker(SendEventsWorker_Factory.newInstance(appContext, params));
            }
          };

          case 31: // com.dradavia.util.work.streaks.SyncStreakWorker_AssistedFactory 
          return (T) new SyncStreakWorker_AssistedFactory() {
            @Override
            public SyncStreakWorker create(Context appContext, WorkerParameters params) {
              return singletonCImpl.injectSyncStreakWorker(SyncStreakWorker_Factory.newInstance(appContext, params));
            }
          };

          case 32: // com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker_AssistedFactory 
          return (T) new UpdateTotalTrackedTimeWorker_AssistedFactory() {
            @Override
            public UpdateTotalTrackedTimeWorker create(Context appContext, WorkerParameters params) {
              return singletonCImpl.injectUpdateTotalTrackedTimeWorker(UpdateTotalTrackedTimeWorker_Factory.newInstance(appContext, params));
            }
          };

          case 33: // com.dradavia.util.notification.local.resolver.factory.INotificationResolverFactory 
          // Combines the application context with the SingleCheck notification manager.
          return (T) new NotificationResolverFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindLocalNotificationManagerProvider.get());

          case 34: // com.dradavia.exception.handler.IExceptionHandler 
          // MainExceptionHandler receives the cached JSON parser from case 35.
          return (T) new MainExceptionHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindJsonParserProvider.get());

          case 35: // com.dradavia.exception.parser.IJsonParser 
          return (T) new MainJsonParser();

          case 36: // com.dradavia.presentation.core.navigation.ActivityProvider 
          return (T) new ActivityProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37: // com.dradavia.data.repository.configs.GeneralConfigsRepository 
          // GeneralConfigsRepository is the implementation bound to IConfigsRepository, reading
          // the shared configs local source.
          return (T) new GeneralConfigsRepository(singletonCImpl.provideConfigsLocalDataSourceProvider.get());

          case 38: // com.dradavia.data.datasource.local.source.configs.IConfigsLocalDataSource 
          // Supplied by the local data source module's companion factory without arguments.
          return (T) LocalDataSourceModule_Companion_ProvideConfigsLocalDataSourceFactory.provideConfigsLocalDataSource();

          case 39: // com.dradavia.data.repository.subscription.SubscriptionRepository 
          // The subscription repository takes no constructor arguments.
          return (T) new SubscriptionRepository();

          case 40: // com.dradavia.data.repository.auth.AuthRepository 
          // Built over a fresh AuthRemoteDataSource, which itself uses the cached NetworkHelper.
          return (T) new AuthRepository(singletonCImpl.authRemoteDataSource());

          case 41: // com.dradavia.data.repository.configs.ManagedConfigsRepository 
          return (T) new ManagedConfigsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // com.dradavia.data.repository.application.updates.AppUpdatesRepository 
          // Shares the configs local source with GeneralConfigsRepository.
          return (T) new AppUpdatesRepository(singletonCImpl.provideConfigsLocalDataSourceProvider.get());

          case 43: // com.dradavia.util.subscriptions.SubscriptionPurchaseManager 
          // Holds the cached ActivityProvider, so purchase flows can reach the current activity
          // through it.
          return (T) new SubscriptionPurchaseManager(singletonCImpl.activityProvider.get());

          case 44: // com.zalreza.coughdetector.tracker.CoughTracker 
          // The cough tracker is produced by AppModule without arguments and cached for
          // CoughTrackingService.
          return (T) AppModule_ProvideCoughTrackerFactory.provideCoughTracker();

          case 45: // com.dradavia.util.periphery.audiorouting.BluetoothRecordingDeviceRouter 
          // This case returns the concrete Bluetooth router for the AudioRecordingDeviceRouter
          // field.
          return (T) new BluetoothRecordingDeviceRouter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46: // com.dradavia.util.record.silence.ISilenceManager 
          return (T) new SilenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47: // com.dradavia.util.toggle.IToggleManager 
          // The toggle manager comes from the toggle module's factory, fed the application
          // context.
          return (T) ToggleModule_ProvideToggleModuleFactory.provideToggleModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 48: // com.dradavia.util.battery.IBatteryUtil 
          return (T) new BatteryUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // An id outside 0 to 48 throws AssertionError with the id, for example 49.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
