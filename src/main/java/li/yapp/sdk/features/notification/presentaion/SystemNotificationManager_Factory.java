package li.yapp.sdk.features.notification.presentaion;

import images.ImageLoader;

import injection.InstanceFactory;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.Gson;

import io.NotificationStore;

import providers.InstanceProvider;

/**
 * Each get builds a new SystemNotificationManager from all five providers.
 */
public final class SystemNotificationManager_Factory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Gson> gsonProvider;
    public final InstanceProvider<NotificationManager> notificationManagerProvider;
    public final InstanceProvider<ImageLoader> imageLoaderProvider;
    public final InstanceProvider<NotificationStore> storeProvider;

    /**
     * Parameter order is context, store, notification manager, image loader, Gson, which differs
     * from the field order. Create and newInstance use the same order, so keep all three aligned.
     */
    public SystemNotificationManager_Factory(InstanceProvider<Context> contextProvider, InstanceProvider<NotificationStore> storeProvider, InstanceProvider<NotificationManager> notificationManagerProvider, InstanceProvider<ImageLoader> imageLoaderProvider, InstanceProvider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.gsonProvider = gsonProvider;
    }

    public static SystemNotificationManager_Factory create(InstanceProvider<Context> contextProvider, InstanceProvider<NotificationStore> storeProvider, InstanceProvider<NotificationManager> notificationManagerProvider, InstanceProvider<ImageLoader> imageLoaderProvider, InstanceProvider<Gson> gsonProvider) {
        return new SystemNotificationManager_Factory(contextProvider, storeProvider, notificationManagerProvider, imageLoaderProvider, gsonProvider);
    }

    /**
     * Builds directly from given instances, skipping the providers.
     */
    public static SystemNotificationManager newInstance(Context context, NotificationStore notificationStore, NotificationManager notificationManager, ImageLoader imageLoader, Gson gson) {
        return new SystemNotificationManager(context, notificationStore, notificationManager, imageLoader, gson);
    }

    @Override
    public SystemNotificationManager get() {
        // Fetches the five dependencies fresh on every call, in constructor order.
        return newInstance(this.contextProvider.get(), this.storeProvider.get(), this.notificationManagerProvider.get(), this.imageLoaderProvider.get(), this.gsonProvider.get());
    }
}
