/*
 * Dagger factory that builds a GeoPushHistoryLocalDataSource from an Application and a
 * NotificationDao. The providers are stored when the factory is created and are resolved only
 * inside get. Each call to get therefore asks both providers again and returns a new data source,
 * with any sharing left to how the providers themselves are scoped.
 */
package li.yapp.sdk.features.notification.data.datasource;

import dagger.internal.Factory;

import android.app.Application;

import li.yapp.sdk.features.notification.data.db.NotificationDao;

import dagger.internal.Provider;

public final class GeoPushHistoryLocalDataSource_Factory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<NotificationDao> daoProvider;

    public GeoPushHistoryLocalDataSource_Factory(Provider<Application> applicationProvider, Provider<NotificationDao> daoProvider) {
        this.applicationProvider = applicationProvider;
        this.daoProvider = daoProvider;
    }

    public static GeoPushHistoryLocalDataSource_Factory create(Provider<Application> applicationProvider, Provider<NotificationDao> daoProvider) {
        return new GeoPushHistoryLocalDataSource_Factory(applicationProvider, daoProvider);
    }

    /**
     * Static entry point that builds an instance directly from values the caller already holds,
     * with no providers involved.
     */
    public static GeoPushHistoryLocalDataSource newInstance(Application application, NotificationDao notificationDao) {
        return new GeoPushHistoryLocalDataSource(application, notificationDao);
    }

    @Override
    public GeoPushHistoryLocalDataSource get() {
        return newInstance(this.applicationProvider.get(), this.daoProvider.get());
    }
}
