/*
 * Builds and holds the app's object graph. The singleton component is created with the
 * BaseApplication, wires its providers in field initializers and the constructor, and then serves
 * entry points, injectors and per-call objects from them. Anything not wrapped in DoubleCheck, and
 * every private helper, builds a new object per call. Non-static inner classes chain the lower
 * components: retained, then activity, then fragment, each made by an anonymous builder. Activity
 * and fragment components share ViewModelFactoryHolder, whose key map must agree with the two
 * view-model maps that ViewModelCImpl returns.
 */
package li.yapp.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import coil.ImageLoader;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import li.yapp.sdk.features.notification.presentaion.NotificationStore;
import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.NavigationRepository;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.domain.entity.DateTime;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMoreFragment;
import li.yapp.sdk.core.presentation.view.YLMoreFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.di.ActivityModule;
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory;
import li.yapp.sdk.di.ApplicationEntryPoint;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_NotificationManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideDateTimeFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLAnalyticsServiceFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.FragmentModule;
import li.yapp.sdk.di.FragmentModule_PermissionManagerFactory;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.RuntimeConfigModule_ProvideRuntimeCheckerFactory;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLAnalyticsService;
import li.yapp.sdk.model.api.YLRetrofitModule;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.core.data.FavoriteRepository;
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase_Factory;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment_GeneratedInjector;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.healthcare.data.StandInHealthConnectClient;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment_GeneratedInjector;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_GeneratedInjector;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchActivity;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchActivity_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel_HiltModules;
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource_Factory;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager;
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager_Factory;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel_HiltModules;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel_HiltModules;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;
import li.yapp.sdk.features.point1.data.PointCard1RemoteDataSource;
import li.yapp.sdk.features.point1.data.PointCard1Repository;
import li.yapp.sdk.features.point1.domain.PointCard1UseCase;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector;
import li.yapp.sdk.features.point1.presentation.viewmodel.YLMypageViewModel;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_GeneratedInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_GeneratedInjector;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.viewmodel.TabWebViewViewModel;
import li.yapp.sdk.features.webview.presentation.viewmodel.YLCustomDetailViewModel;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.YLTangerine;
import okhttp3.OkHttpClient;

/**
 * The Hilt components of the app, written by hand in the shape Dagger gives them: the singleton component and,
 * below it, the activity-retained, activity, fragment and view-model components. Each component hands out its
 * entry points and injectors; singletons are held in DoubleCheck providers. The module bindings go through their
 * generated factories; those that no screen here injects yet (analytics, clock, runtime checker, permissions) are held
 * ready as providers.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC implements GeneratedComponent,
    BaseApplication_GeneratedInjector, ApplicationEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  /**
   * Serves as the Context behind contextProvider. It is also passed directly to view models and
   * repositories as a constructor argument.
   */
  private final BaseApplication application;

  /**
   * One module instance is shared by every ApplicationModule factory below, so all of them call
   * into the same object.
   */
  private final ApplicationModule applicationModule = new ApplicationModule();

  /**
   * Always returns the application itself. No memoizing is needed for an object that already
   * exists.
   */
  private final Provider<Context> contextProvider;
  /**
   * Field initializers run before the constructor body, so this provider and adIdManagerProvider
   * already exist when the OkHttp client provider is built from them.
   */
  private final Provider<ActivationManager> activationManagerProvider = DoubleCheck.provider(ActivationManager::new);
  private final Provider<YLAdIDManager> adIdManagerProvider = DoubleCheck.provider(YLAdIDManager::new);
  /**
   * One client, shared by the Coil image loader and BookReaderViewModel.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Not memoized: each get() asks the factory again. TabWebViewFragment, YLCustomDetailFragment
   * and SystemNotificationManager may therefore each receive their own Gson.
   */
  private final Provider<Gson> gsonProvider;
  /**
   * Built from the application on the first get(), then shared by every screen, view model and
   * repository here. DoubleCheck builds it only once, even when the first calls are concurrent.
   */
  private final Provider<YLService> ylServiceProvider;
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider =
      DoubleCheck.provider(CoroutineModule_ProvideApplicationCoroutineScopeFactory.create(CoroutineModule.INSTANCE));
  /**
   * One repository sits behind every GetApplicationDesignSettingsUseCase, even though
   * designSettingsUseCase() makes a new use case on each call.
   */
  private final Provider<ApplicationDesignSettingsRepository> designSettingsRepositoryProvider =
      DoubleCheck.provider(ApplicationDesignSettingsRepository::new);
  /**
   * The same loader reaches Coil through BaseApplication.newImageLoader and is also handed to
   * YLPhotoDetailFragment and SystemNotificationManager.
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * Shared by YLMainActivity and YLMoreViewModel, so both hold the same repository object.
   */
  private final Provider<NavigationRepository> navigationRepositoryProvider = DoubleCheck.provider(NavigationRepository::new);
  /**
   * Unscoped like the clock below: each get() goes back to the module.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<DateTime> dateTimeProvider;
  /**
   * One database for the whole graph. The notification DAO and the search-history DAO both come
   * from this instance.
   */
  private final Provider<RoomDatabaseConfiguration> roomProvider;
  /**
   * Memoized like the database, unlike the analytics manager and clock above, which call their
   * factories on every get().
   */
  private final Provider<YLTangerine> tangerineProvider;
  private final Provider<YLAnalyticsService> analyticsServiceProvider;
  /**
   * Read only by the local data source that readNotificationUseCase builds.
   */
  private final Provider<YLDefaultManager> defaultManagerProvider;
  /**
   * Built from contextProvider through a new RuntimeConfigModule and left unmemoized.
   */
  private final Provider<FirebaseCloudMessagingUseCase.RuntimeChecker> runtimeCheckerProvider;
  /**
   * Unscoped, so each coupon view model asks the factory for its own CountdownUseCase, built on
   * the default dispatcher from CoroutineModule.
   */
  private final Provider<CountdownUseCase> countdownUseCaseProvider =
      CountdownUseCase_Factory.create(CoroutineModule_ProvidesDefaultDispatcherFactory.create(CoroutineModule.INSTANCE));
  /**
   * Shared, so every SystemNotificationManager handed out works on one store.
   */
  private final Provider<NotificationStore> notificationStoreProvider = DoubleCheck.provider(NotificationStore::new);
  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Assignment order matters. Each provider is passed to later factories as a reference, so
   * contextProvider is set first and okHttpClientProvider is set before the image loader. Moving
   * an assignment below its first use would hand a factory a null provider.
   */
  DaggerBaseApplication_HiltComponents_SingletonC(BaseApplication application) {
    this.application = application;
    contextProvider = () -> application;
    // The new OkHttpClientModule serves only this factory. DoubleCheck makes the client itself a
    // single instance.
    okHttpClientProvider = DoubleCheck.provider(OkHttpClientModule_ProvideOkHttpClientFactory.create(
        new OkHttpClientModule(), contextProvider, adIdManagerProvider, activationManagerProvider));
    gsonProvider = ApplicationModule_ProvideGsonFactory.create(applicationModule);
    // The lambda runs once, on the first get(), when DoubleCheck asks for the service.
    ylServiceProvider = DoubleCheck.provider(() -> YLRetrofitModule.INSTANCE.provideYLService(application));
    imageLoaderProvider = DoubleCheck.provider(
        ApplicationModule_ProvideCoilImageLoaderFactory.create(applicationModule, contextProvider, okHttpClientProvider));
    // These factories hold only the module and, where needed, the context. Nothing is built until
    // get() is called.
    analyticsManagerProvider = ApplicationModule_ProvideAnalyticsManagerFactory.create(applicationModule);
    dateTimeProvider = ApplicationModule_ProvideDateTimeFactory.create(applicationModule);
    // The database object is created on the first get() and then reused for every DAO request.
    roomProvider = DoubleCheck.provider(ApplicationModule_ProvideRoomFactory.create(applicationModule, contextProvider));
    tangerineProvider = DoubleCheck.provider(ApplicationModule_ProvideTangerineFactory.create(applicationModule));
    analyticsServiceProvider = DoubleCheck.provider(
        ApplicationModule_ProvideYLAnalyticsServiceFactory.create(applicationModule, () -> application));
    defaultManagerProvider = ApplicationModule_ProvideYLDefaultManagerFactory.create(applicationModule, contextProvider);
    runtimeCheckerProvider =
        RuntimeConfigModule_ProvideRuntimeCheckerFactory.create(new RuntimeConfigModule(), contextProvider);
    // Every lookup of the system notification manager goes through the module again. Only the
    // store above is shared.
    notificationManagerProvider = ApplicationModule_NotificationManagerFactory.create(applicationModule, contextProvider);
  }

  /**
   * New on every call. All instances wrap the one shared repository.
   */
  private GetApplicationDesignSettingsUseCase designSettingsUseCase() {
    return new GetApplicationDesignSettingsUseCase(designSettingsRepositoryProvider.get());
  }

  /**
   * Builds a new data source and use case on every call. The DAO is fetched from the shared
   * database through a lambda when the factory reads it.
   */
  private ReadNotificationUseCase readNotificationUseCase() {
    return new ReadNotificationUseCase(ReadNotificationLocalDataSource_Factory.create(
        defaultManagerProvider, () -> roomProvider.get().notificationDao()).get());
  }

  /**
   * Returns a new manager on each call, while the notification store, image loader and context
   * behind it are shared.
   */
  @Override
  public SystemNotificationManager systemNotificationManager() {
    return SystemNotificationManager_Factory.create(contextProvider, notificationStoreProvider, notificationManagerProvider,
        imageLoaderProvider, gsonProvider).get();
  }

  @Override
  public void injectBaseApplication(BaseApplication instance) {
    // The worker factory is built over an empty worker map, so it names no Hilt workers.
    // ReviewDialogManager receives the service provider itself, not a built service.
    BaseApplication_MembersInjector.create(
        applicationCoroutineScopeProvider,
        () -> WorkerFactoryModule_ProvideFactoryFactory.provideFactory(Collections.emptyMap()),
        designSettingsRepositoryProvider,
        this::designSettingsUseCase,
        FirebaseCloudMessagingUseCase::new,
        activationManagerProvider,
        () -> new ReviewDialogManager(ylServiceProvider),
        imageLoaderProvider,
        YLBoomerangAppSettings::new,
        AnywhereActivityResultLauncher::new,
        NewRelicSupport::new).injectMembers(instance);
  }

  /**
   * An empty set gives no override for the fragment getContext fix, so Hilt's default stays in
   * effect.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  @Override
  public GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase() {
    return designSettingsUseCase();
  }

  /**
   * A new repository per call. The coupon, coupon-detail and favorite view models each get their
   * own, all over the shared YLService.
   */
  @Override
  public FavoriteRepository favoriteRepository() {
    return new FavoriteRepository(ylServiceProvider.get());
  }

  /**
   * New per call as well, over the shared service.
   */
  @Override
  public FreeLayoutPopupLauncher freeLayoutPopupLauncher() {
    return new FreeLayoutPopupLauncher(ylServiceProvider.get());
  }

  /** The players atom video blocks share. */
  private final ExoPlayerInstancePool exoPlayerInstancePool = new ExoPlayerInstancePool();

  /** The builder of each blueprint class that atom screens draw. */
  @Override
  public Map<Class<? extends ViewBlueprint>, javax.inject.Provider<ComposableBuilder>> atomBuilders() {
    // Rebuilt on every call and keyed by exact blueprint class, so a subclass of a listed
    // blueprint finds no builder through get(). Builders are created only when their provider is
    // asked.
    Map<Class<? extends ViewBlueprint>, javax.inject.Provider<ComposableBuilder>> map = new HashMap<>();
    map.put(TitleBlockViewBlueprint.class, TitleBlockViewBuilder::new);
    map.put(TitleButtonBlockViewBlueprint.class, TitleButtonBlockViewBuilder::new);
    map.put(PointCardBlockViewBlueprint.class, PointCardBlockViewBuilder::new);
    // Every video-player builder gets the single pool held in this component, so players are
    // pooled across all atom screens.
    map.put(VideoPlayerBlockViewBlueprint.class, () -> new VideoPlayerBlockViewBuilder(exoPlayerInstancePool));
    return map;
  }

  /**
   * The same memoized service object that screens receive by field injection.
   */
  @Override
  public YLService service() {
    return ylServiceProvider.get();
  }

  /**
   * A new builder per call, and build() always makes a fresh ActivityRetainedCImpl.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      // The holder is not stored. Returning this keeps the builder chainable.
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new ActivityRetainedCImpl();
      }
    };
  }

  /**
   * Non-static, so it reads the singleton's providers through the enclosing instance. It holds
   * only its lifecycle and hands out activity builders.
   */
  private final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Obtained once, when this retained component is constructed, and returned unchanged by
     * getActivityRetainedLifecycle.
     */
    private final ActivityRetainedLifecycle lifecycle =
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // activity(...) must be called before build(). Otherwise build() passes null and the
      // component is built around no activity.
      return new ActivityComponentBuilder() {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          // Only stored here. Nothing reads the activity until build().
          this.activity = activity;
          return this;
        }

        @Override
        public ActivityComponent build() {
          return new ActivityCImpl(activity);
        }
      };
    }
  }

  /** Entry points that activities and fragments share: the Hilt view-model factory. */
  private abstract class ViewModelFactoryHolder implements GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint {
    /**
     * Each class key marks a view model this graph can build. Three keys take their value from the
     * view model's KeyModule, and all others are simply true. Every key must have an entry in one
     * of ViewModelCImpl's two maps, so add to both places when adding a view model.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map<Class<?>, Boolean> keys = new HashMap<>();
      keys.put(YLMoreViewModel.class, true);
      keys.put(YLPrSearchViewModel.class, YLPrSearchViewModel_HiltModules.KeyModule.provide());
      keys.put(YLPhotoViewModel.class, true);
      keys.put(YLPhotoDetailViewModel.class, true);
      keys.put(YLVideoViewModel.class, true);
      keys.put(HomeViewModel.class, true);
      keys.put(YLCouponViewModel.class, true);
      keys.put(YLCouponDetailViewModel.class, true);
      keys.put(TabWebViewViewModel.class, true);
      keys.put(YLCustomDetailViewModel.class, true);
      keys.put(YLBarcodeReaderHistoryViewModel.class, true);
      keys.put(YLNotificationViewModel.class, true);
      keys.put(FavoriteViewModel.class, true);
      keys.put(LegalViewModel.class, true);
      keys.put(YappliReviewDialogViewModel.class, true);
      keys.put(YLBookViewModel.class, YLBookViewModel_HiltModules.KeyModule.provide());
      keys.put(BookDetailViewModel.class, true);
      keys.put(BookReaderViewModel.class, true);
      keys.put(PdfJsReaderViewModel.class, PdfJsReaderViewModel_HiltModules.KeyModule.provide());
      keys.put(Form2ViewModel.class, true);
      keys.put(YLPointCardViewModel.class, true);
      keys.put(YLMypageViewModel.class, true);
      keys.put(YLValviLiaListViewModel.class, true);
      keys.put(YLValviLiaCategoryViewModel.class, true);
      keys.put(YLValviLiaFreeWordSearchViewModel.class, true);
      keys.put(HealthCareViewModel.class, true);
      keys.put(AtomViewModel.class, true);
      // Each call pairs the keys with a fresh ViewModelCBuilder, whose build() makes a new
      // ViewModelCImpl every time.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelCBuilder());
    }
  }

  /**
   * One per activity. It implements every activity's injector interface so a single class serves
   * them all, and through ViewModelFactoryHolder it gives activities the same view-model factory
   * as fragments.
   */
  private final class ActivityCImpl extends ViewModelFactoryHolder implements ActivityComponent,
      YLMainActivity_GeneratedInjector, YLFragmentBaseActivity_GeneratedInjector, YLPrSearchActivity_GeneratedInjector,
      YLBarcodeReaderActivity_GeneratedInjector, YLBookReaderActivity_GeneratedInjector, YLPdfJsReaderActivity_GeneratedInjector,
      YLPointCardFullScreenActivity_GeneratedInjector, YLWelcomeActivity_GeneratedInjector,
      YLValviLiaFreeWordSearchActivity_GeneratedInjector, YLARCoreActivity_GeneratedInjector,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    /**
     * Holds a provider rather than an instance, so nothing is built until get() is called.
     */
    private final Provider<PermissionManager> permissionManagerProvider;

    ActivityCImpl(Activity activity) {
      // The activity is captured in a lambda and passed to Hilt's FragmentActivity factory, which
      // reads it only when a PermissionManager is requested.
      permissionManagerProvider = ActivityModule_PermissionManagerFactory.create(new ActivityModule(),
          ActivityModule_ProvideFragmentActivityFactory.create(() -> activity));
    }

    /**
     * Fields are written directly. service and navigation are the shared singletons, while
     * designSettingsUseCase is a new use case for each activity.
     */
    @Override
    public void injectYLMainActivity(YLMainActivity activity) {
      activity.service = ylServiceProvider.get();
      activity.designSettingsUseCase = designSettingsUseCase();
      activity.navigation = navigationRepositoryProvider.get();
    }

    /**
     * This and the following empty injectors fill nothing, yet each must exist because the class
     * implements that activity's GeneratedInjector interface.
     */
    @Override
    public void injectYLFragmentBaseActivity(YLFragmentBaseActivity activity) {
    }

    @Override
    public void injectYLPrSearchActivity(YLPrSearchActivity activity) {
    }

    @Override
    public void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity activity) {
    }

    @Override
    public void injectYLBookReaderActivity(YLBookReaderActivity activity) {
    }

    @Override
    public void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity activity) {
    }

    @Override
    public void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity activity) {
    }

    @Override
    public void injectYLWelcomeActivity(YLWelcomeActivity activity) {
    }

    @Override
    public void injectYLValviLiaFreeWordSearchActivity(YLValviLiaFreeWordSearchActivity activity) {
    }

    @Override
    public void injectYLARCoreActivity(YLARCoreActivity activity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // fragment(...) must be called before build(), which otherwise hands null to FragmentCImpl.
      return new FragmentComponentBuilder() {
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponent build() {
          return new FragmentCImpl(fragment);
        }
      };
    }
  }

  /**
   * One per fragment, built through the activity component's builder. It shares the singleton's
   * providers and adds only a fragment-bound permission provider.
   */
  private final class FragmentCImpl extends ViewModelFactoryHolder implements FragmentComponent,
      YLMoreFragment_GeneratedInjector, YLPrDetailFragment_GeneratedInjector, YLPhotoFragment_GeneratedInjector,
      YLPhotoDetailFragment_GeneratedInjector, YLVideoFragment_GeneratedInjector, YLHomeFragment_GeneratedInjector,
      YLCouponFragment_GeneratedInjector, YLCouponDetailFragment_GeneratedInjector, TabWebViewFragment_GeneratedInjector,
      YLCustomDetailFragment_GeneratedInjector, YLBarcodeReaderHistoryFragment_GeneratedInjector,
      YLNotificationFragment_GeneratedInjector, YLNotificationDialogFragment_GeneratedInjector,
      YLFavoriteFragment_GeneratedInjector, YLLegalFragment_GeneratedInjector, YappliReviewDialogFragment_GeneratedInjector,
      YLBookFragment_GeneratedInjector, YLBookDetailFragment_GeneratedInjector, Form2Fragment_GeneratedInjector,
      YLPointCardFragment_GeneratedInjector, YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector,
      YLValviLiaListFragment_GeneratedInjector, YLValviLiaCategoryFragment_GeneratedInjector, HealthConnectFragment_GeneratedInjector,
      AtomFragment_GeneratedInjector {
    private final Provider<PermissionManager> permissionManagerProvider;

    FragmentCImpl(Fragment fragment) {
      // As for activities, the fragment lambda is read only when a PermissionManager is requested.
      permissionManagerProvider =
          FragmentModule_PermissionManagerFactory.create(new FragmentModule(), () -> fragment);
    }

    /**
     * The empty injectors here, like the activity ones, write no fields but must exist for the
     * interfaces implemented above.
     */
    @Override
    public void injectYLMoreFragment(YLMoreFragment fragment) {
    }

    @Override
    public void injectYLPrDetailFragment(YLPrDetailFragment fragment) {
      // The shared service, the same object that every view model receives.
      fragment.service = ylServiceProvider.get();
    }

    @Override
    public void injectYLPhotoFragment(YLPhotoFragment fragment) {
    }

    @Override
    public void injectYLPhotoDetailFragment(YLPhotoDetailFragment fragment) {
      // The shared loader, the one that Coil also uses app-wide.
      fragment.imageLoader = imageLoaderProvider.get();
    }

    @Override
    public void injectYLVideoFragment(YLVideoFragment fragment) {
      // A new Router per fragment. Routers are never shared between screens here.
      fragment.router = new Router();
      // A new design use case per fragment, over the shared repository.
      fragment.applicationDesignSettingsUseCase = designSettingsUseCase();
    }

    @Override
    public void injectYLHomeFragment(YLHomeFragment fragment) {
    }

    @Override
    public void injectYLCouponFragment(YLCouponFragment fragment) {
    }

    @Override
    public void injectYLCouponDetailFragment(YLCouponDetailFragment fragment) {
      fragment.router = new Router();
    }

    @Override
    public void injectTabWebViewFragment(TabWebViewFragment fragment) {
      // Gson comes from the unmemoized provider, and the design use case is new for this fragment.
      fragment.gson = gsonProvider.get();
      fragment.applicationDesignSettingsUseCase = designSettingsUseCase();
    }

    @Override
    public void injectYLCustomDetailFragment(YLCustomDetailFragment fragment) {
      // The autocomplete repository is new per fragment but built on the application, and the
      // permission manager is bound to this fragment.
      fragment.gson = gsonProvider.get();
      fragment.webFormAutoCompleteRepository = new WebFormAutoCompleteRepository(application);
      fragment.permissionManager = permissionManagerProvider.get();
    }

    @Override
    public void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment fragment) {
    }

    @Override
    public void injectYLNotificationFragment(YLNotificationFragment fragment) {
    }

    @Override
    public void injectYLNotificationDialogFragment(YLNotificationDialogFragment fragment) {
      // Both are built fresh per dialog: a new use case with its own data source, and a new
      // SystemNotificationManager over the shared store.
      fragment.readNotificationUseCase = readNotificationUseCase();
      fragment.notificationManager = systemNotificationManager();
    }

    @Override
    public void injectYLFavoriteFragment(YLFavoriteFragment fragment) {
    }

    @Override
    public void injectYLLegalFragment(YLLegalFragment fragment) {
    }

    @Override
    public void injectYappliReviewDialogFragment(YappliReviewDialogFragment fragment) {
    }

    @Override
    public void injectYLBookFragment(YLBookFragment fragment) {
    }

    @Override
    public void injectYLBookDetailFragment(YLBookDetailFragment fragment) {
    }

    @Override
    public void injectForm2Fragment(Form2Fragment fragment) {
    }

    @Override
    public void injectYLPointCardFragment(YLPointCardFragment fragment) {
    }

    @Override
    public void injectYLMypageFragment_YLMypageTwoViewFragment(YLMypageFragment.YLMypageTwoViewFragment fragment) {
    }

    @Override
    public void injectYLValviLiaListFragment(YLValviLiaListFragment fragment) {
    }

    @Override
    public void injectYLValviLiaCategoryFragment(YLValviLiaCategoryFragment fragment) {
    }

    @Override
    public void injectHealthConnectFragment(HealthConnectFragment fragment) {
      fragment.router = new Router();
    }

    @Override
    public void injectAtomFragment(AtomFragment fragment) {
      // The permission manager is bound to this fragment. builders is a newly built map, but the
      // video builders in it share one player pool.
      fragment.permissionManager = permissionManagerProvider.get();
      fragment.builders = atomBuilders();
    }
  }

  /**
   * Ignores the saved-state handle and the lifecycle it is given, so view models built through it
   * receive neither.
   */
  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // A fresh component per build(), holding no state of its own.
      return new ViewModelCImpl();
    }
  }

  /**
   * Supplies the two maps that Hilt's view-model factory looks up: plain providers and assisted
   * factories.
   */
  private final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A new map per call. Each lambda runs only when Hilt asks for that view model. It then
      // pulls the memoized service, plus helpers such as favoriteRepository() or
      // designSettingsUseCase(), which are built fresh for that view model.
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      // Gets the application and the navigation repository that YLMainActivity also holds.
      map.put(YLMoreViewModel.class, () -> new YLMoreViewModel(application, navigationRepositoryProvider.get()));
      map.put(YLPrSearchViewModel.class, () -> new YLPrSearchViewModel(application, ylServiceProvider.get()));
      // The coupon list and detail view models share the service but get separate repositories and
      // countdown use cases.
      map.put(YLCouponViewModel.class, () -> new YLCouponViewModel(application, ylServiceProvider.get(),
          favoriteRepository(), countdownUseCaseProvider.get(), designSettingsUseCase()));
      map.put(YLCouponDetailViewModel.class, () -> new YLCouponDetailViewModel(application, ylServiceProvider.get(),
          favoriteRepository(), countdownUseCaseProvider.get()));
      // No dependencies, so the constructor reference serves as the provider.
      map.put(TabWebViewViewModel.class, TabWebViewViewModel::new);
      map.put(YLBarcodeReaderHistoryViewModel.class, () -> new YLBarcodeReaderHistoryViewModel(application));
      // A fresh ReadNotificationUseCase for each view model, as for the notification dialog.
      map.put(YLNotificationViewModel.class,
          () -> new YLNotificationViewModel(ylServiceProvider.get(), readNotificationUseCase()));
      // Favorites get their own repository and design use case per view model.
      map.put(FavoriteViewModel.class, () -> new FavoriteViewModel(ylServiceProvider.get(), favoriteRepository(),
          designSettingsUseCase()));
      map.put(LegalViewModel.class, () -> new LegalViewModel(ylServiceProvider.get()));
      map.put(YLBookViewModel.class, () -> new YLBookViewModel(ylServiceProvider.get()));
      map.put(PdfJsReaderViewModel.class, () -> new PdfJsReaderViewModel(ylServiceProvider.get()));
      map.put(Form2ViewModel.class, () -> new Form2ViewModel(ylServiceProvider.get()));
      map.put(YLPointCardViewModel.class, () -> new YLPointCardViewModel(ylServiceProvider.get()));
      // The whole point-card chain, from remote data source to use case, is rebuilt for each view
      // model over the shared service.
      map.put(YLMypageViewModel.class, () -> new YLMypageViewModel(
          new PointCard1UseCase(new PointCard1Repository(new PointCard1RemoteDataSource(ylServiceProvider.get())))));
      map.put(YLValviLiaListViewModel.class, () -> new YLValviLiaListViewModel(ylServiceProvider.get()));
      // The search-history DAO comes from the shared database, so every instance works on the same
      // history table.
      map.put(YLValviLiaFreeWordSearchViewModel.class,
          () -> new YLValviLiaFreeWordSearchViewModel(roomProvider.get().valviLiaSearchHistoryDao()));
      return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Each value is the view model's Factory interface, implemented by a lambda. The screen's
      // creation callback receives the factory and supplies the runtime arguments, which go
      // straight into the constructor alongside the shared service.
      Map<Class<?>, Object> map = new HashMap<>();
      // The photo list takes the service first and the runtime args second.
      map.put(YLPhotoViewModel.class, (YLPhotoViewModel.Factory) args -> new YLPhotoViewModel(ylServiceProvider.get(), args));
      // Both ids come from the caller at creation time, in the factory's order: photoId, then
      // queryId.
      map.put(YLPhotoDetailViewModel.class, (YLPhotoDetailViewModel.Factory)
          (photoId, queryId) -> new YLPhotoDetailViewModel(ylServiceProvider.get(), photoId, queryId));
      // Here the order is reversed: the assisted args come before the service.
      map.put(YLVideoViewModel.class, (YLVideoViewModel.Factory) args -> new YLVideoViewModel(args, ylServiceProvider.get()));
      // Three runtime values, action, contentId and categoryId, are forwarded in the factory's
      // order.
      map.put(HomeViewModel.class, (HomeViewModel.Factory) (action, contentId, categoryId) ->
          new HomeViewModel(ylServiceProvider.get(), action, contentId, categoryId));
      // The link is supplied per creation. No repository is involved.
      map.put(YLCustomDetailViewModel.class, (YLCustomDetailViewModel.Factory)
          link -> new YLCustomDetailViewModel(ylServiceProvider.get(), link));
      // Takes the application, not the service, plus the trigger type from the screen.
      map.put(YappliReviewDialogViewModel.class, (YappliReviewDialogViewModel.Factory)
          triggerType -> new YappliReviewDialogViewModel(application, triggerType));
      map.put(BookDetailViewModel.class, (BookDetailViewModel.Factory) args -> new BookDetailViewModel(ylServiceProvider.get(), args));
      // The reader also takes the shared OkHttp client, the same one behind Coil's image loader.
      map.put(BookReaderViewModel.class, (BookReaderViewModel.Factory) entry ->
          new BookReaderViewModel(application, ylServiceProvider.get(), okHttpClientProvider.get(), entry));
      // The constructor reference takes exactly the factory's parameters, so no singleton is
      // passed in.
      map.put(YLValviLiaCategoryViewModel.class, (YLValviLiaCategoryViewModel.Factory) YLValviLiaCategoryViewModel::new);
      // Health Connect's provider app is not on this device: its client is the stand-in (stubs/healthconnect).
      map.put(HealthCareViewModel.class, (HealthCareViewModel.Factory) tabBarId ->
          new HealthCareViewModel(ylServiceProvider.get(), StandInHealthConnectClient.INSTANCE, tabBarId));
      // Each atom screen passes its tabBarId. The service is the shared one.
      map.put(AtomViewModel.class, (AtomViewModel.Factory) tabBarId -> new AtomViewModel(ylServiceProvider.get(), tabBarId));
      return map;
    }
  }
}
