/*
 * Dagger factory that assembles a SystemNotificationManager from five dependencies: a Context, a
 * NotificationStore, the system NotificationManager, a Coil ImageLoader and a Gson instance.
 * create stores the providers. get resolves each provider at call time and passes the results to
 * newInstance, which calls the constructor directly. Each get therefore builds a separate manager,
 * and reuse of one instance depends on how the caller wraps this factory.
 */
package li.yapp.sdk.features.notification.presentaion;

import coil.ImageLoader;

import dagger.internal.Factory;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Provider;

public final class SystemNotificationManager_Factory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<NotificationManager> notificationManagerProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<NotificationStore> storeProvider;

    /**
     * Parameters follow the order of the SystemNotificationManager constructor rather than the
     * order in which the fields are declared.
     */
    public SystemNotificationManager_Factory(Provider<Context> contextProvider, Provider<NotificationStore> storeProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.gsonProvider = gsonProvider;
    }

    public static SystemNotificationManager_Factory create(Provider<Context> contextProvider, Provider<NotificationStore> storeProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Gson> gsonProvider) {
        return new SystemNotificationManager_Factory(contextProvider, storeProvider, notificationManagerProvider, imageLoaderProvider, gsonProvider);
    }

    public static SystemNotificationManager newInstance(Context context, NotificationStore notificationStore, NotificationManager notificationManager, ImageLoader imageLoader, Gson gson) {
        return new SystemNotificationManager(context, notificationStore, notificationManager, imageLoader, gson);
    }

    @Override
    public SystemNotificationManager get() {
        // Every call resolves all five providers again, in constructor order, before the manager
        // is built.
        return newInstance(this.contextProvider.get(), this.storeProvider.get(), this.notificationManagerProvider.get(), this.imageLoaderProvider.get(), this.gsonProvider.get());
    }
}
