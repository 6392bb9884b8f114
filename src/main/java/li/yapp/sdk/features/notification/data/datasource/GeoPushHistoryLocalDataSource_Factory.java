package li.yapp.sdk.features.notification.data.datasource;

import injection.InstanceFactory;

import android.app.Application;

import io.NotificationDao;

import providers.InstanceProvider;

/**
 * Each get builds a new data source, fetching both dependencies again.
 */
public final class GeoPushHistoryLocalDataSource_Factory implements InstanceFactory {
    public final InstanceProvider<Application> applicationProvider;
    public final InstanceProvider<NotificationDao> daoProvider;

    public GeoPushHistoryLocalDataSource_Factory(InstanceProvider<Application> applicationProvider, InstanceProvider<NotificationDao> daoProvider) {
        this.applicationProvider = applicationProvider;
        this.daoProvider = daoProvider;
    }

    public static GeoPushHistoryLocalDataSource_Factory create(InstanceProvider<Application> applicationProvider, InstanceProvider<NotificationDao> daoProvider) {
        return new GeoPushHistoryLocalDataSource_Factory(applicationProvider, daoProvider);
    }

    /**
     * Builds directly from given instances and skips the providers.
     */
    public static GeoPushHistoryLocalDataSource newInstance(Application application, NotificationDao notificationDao) {
        return new GeoPushHistoryLocalDataSource(application, notificationDao);
    }

    @Override
    public GeoPushHistoryLocalDataSource get() {
        // The application is fetched before the dao, matching the constructor order.
        return newInstance(this.applicationProvider.get(), this.daoProvider.get());
    }
}
