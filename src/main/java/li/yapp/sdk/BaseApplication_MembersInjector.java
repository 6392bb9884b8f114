/*
 * Fills eleven fields of a BaseApplication from Dagger providers. The providers are captured once,
 * through create or the constructor, and each injectMembers call asks every provider for a value
 * and writes it into the matching field through a static helper per field. The helpers can also be
 * called on their own to set a single field. Nothing is cached here, so the sharing of values
 * across calls depends only on how each provider is bound.
 */
package li.yapp.sdk;

import androidx.hilt.work.HiltWorkerFactory;

import coil.ImageLoader;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.support.NewRelicSupport;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
    /**
     * Providers are stored rather than values, so no dependency is built until injectMembers runs.
     */
    public final Provider<ActivationManager> activationManagerProvider;
    public final Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;
    public final Provider<CoroutineScope> applicationCoroutineScopeProvider;
    public final Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;
    public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;
    public final Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider;
    public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<NewRelicSupport> newRelicSupportProvider;
    public final Provider<ReviewDialogManager> reviewDialogManagerProvider;
    public final Provider<HiltWorkerFactory> workerFactoryProvider;

    /**
     * The parameter order differs from the field declarations: it starts with the coroutine scope
     * and the worker factory and ends with the NewRelicSupport provider, matching the constructor
     * and the order used in injectMembers.
     */
    public static MembersInjector<BaseApplication> create(Provider<CoroutineScope> applicationCoroutineScopeProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider, Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider, Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider, Provider<ActivationManager> activationManagerProvider, Provider<ReviewDialogManager> reviewDialogManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider, Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider, Provider<NewRelicSupport> newRelicSupportProvider) {
        return new BaseApplication_MembersInjector(applicationCoroutineScopeProvider, workerFactoryProvider, applicationDesignSettingsRepositoryProvider, applicationDesignSettingsUseCaseProvider, firebaseCloudMessagingUseCaseProvider, activationManagerProvider, reviewDialogManagerProvider, imageLoaderProvider, boomerangAppSettingsProvider, anywhereActivityResultLauncherProvider, newRelicSupportProvider);
    }

    /**
     * Only stores the eleven references; no provider is called and none is checked for null here.
     */
    public BaseApplication_MembersInjector(Provider<CoroutineScope> applicationCoroutineScopeProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider, Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider, Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider, Provider<ActivationManager> activationManagerProvider, Provider<ReviewDialogManager> reviewDialogManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider, Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider, Provider<NewRelicSupport> newRelicSupportProvider) {
        this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
        this.workerFactoryProvider = workerFactoryProvider;
        this.applicationDesignSettingsRepositoryProvider = applicationDesignSettingsRepositoryProvider;
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
        this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
        this.activationManagerProvider = activationManagerProvider;
        this.reviewDialogManagerProvider = reviewDialogManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.boomerangAppSettingsProvider = boomerangAppSettingsProvider;
        this.anywhereActivityResultLauncherProvider = anywhereActivityResultLauncherProvider;
        this.newRelicSupportProvider = newRelicSupportProvider;
    }

    /**
     * Each call fetches one value from every provider and overwrites the field, so calling it
     * twice on the same application replaces earlier values with whatever the providers return
     * then.
     */
    @Override
    public void injectMembers(BaseApplication instance) {
        // Providers are read in a fixed sequence; if one throws, the fields before it are already
        // set and the ones after it stay as they were.
        injectApplicationCoroutineScope(instance, this.applicationCoroutineScopeProvider.get());
        injectWorkerFactory(instance, this.workerFactoryProvider.get());
        injectApplicationDesignSettingsRepository(instance, this.applicationDesignSettingsRepositoryProvider.get());
        injectApplicationDesignSettingsUseCase(instance, this.applicationDesignSettingsUseCaseProvider.get());
        injectFirebaseCloudMessagingUseCase(instance, this.firebaseCloudMessagingUseCaseProvider.get());
        injectActivationManager(instance, this.activationManagerProvider.get());
        injectReviewDialogManager(instance, this.reviewDialogManagerProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectBoomerangAppSettings(instance, this.boomerangAppSettingsProvider.get());
        injectAnywhereActivityResultLauncher(instance, this.anywhereActivityResultLauncherProvider.get());
        injectNewRelicSupport(instance, this.newRelicSupportProvider.get());
    }

    /**
     * Each helper writes straight to a field of BaseApplication, which lives in this package, so
     * those fields must stay visible to code in li.yapp.sdk. No null check is made; a null
     * argument is stored as is.
     */
    public static void injectWorkerFactory(BaseApplication instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }

    /**
     * The annotation on this method matches the type used for the provider's qualifier, and the
     * scope is stored as given.
     */
    @ApplicationCoroutineScope
    public static void injectApplicationCoroutineScope(BaseApplication instance, CoroutineScope applicationCoroutineScope) {
        instance.applicationCoroutineScope = applicationCoroutineScope;
    }

    public static void injectApplicationDesignSettingsRepository(BaseApplication instance, ApplicationDesignSettingsRepository applicationDesignSettingsRepository) {
        instance.applicationDesignSettingsRepository = applicationDesignSettingsRepository;
    }

    /**
     * The design settings repository and the use case are separate fields, each filled from its
     * own provider.
     */
    public static void injectApplicationDesignSettingsUseCase(BaseApplication instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
        instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
    }

    public static void injectFirebaseCloudMessagingUseCase(BaseApplication instance, FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
        instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
    }

    public static void injectActivationManager(BaseApplication instance, ActivationManager activationManager) {
        instance.activationManager = activationManager;
    }

    public static void injectReviewDialogManager(BaseApplication instance, ReviewDialogManager reviewDialogManager) {
        instance.reviewDialogManager = reviewDialogManager;
    }

    public static void injectImageLoader(BaseApplication instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectBoomerangAppSettings(BaseApplication instance, YLBoomerangAppSettings boomerangAppSettings) {
        instance.boomerangAppSettings = boomerangAppSettings;
    }

    public static void injectAnywhereActivityResultLauncher(BaseApplication instance, AnywhereActivityResultLauncher anywhereActivityResultLauncher) {
        instance.anywhereActivityResultLauncher = anywhereActivityResultLauncher;
    }

    public static void injectNewRelicSupport(BaseApplication instance, NewRelicSupport newRelicSupport) {
        // Last field written by injectMembers.
        instance.newRelicSupport = newRelicSupport;
    }
}
