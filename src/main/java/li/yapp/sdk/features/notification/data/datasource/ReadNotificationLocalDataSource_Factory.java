/*
 * Dagger factory that builds a ReadNotificationLocalDataSource from a YLDefaultManager and a
 * NotificationDao. create only stores the two providers. get resolves both of them on each call
 * and passes the results to newInstance, so every call returns a new data source built on whatever
 * instances the providers return.
 */
package li.yapp.sdk.features.notification.data.datasource;

import dagger.internal.Factory;

import li.yapp.sdk.features.notification.data.db.NotificationDao;

import li.yapp.sdk.config.YLDefaultManager;

import dagger.internal.Provider;

public final class ReadNotificationLocalDataSource_Factory implements Factory {
    public final Provider<NotificationDao> daoProvider;
    public final Provider<YLDefaultManager> managerProvider;

    /**
     * The manager provider comes first here, unlike in the field declarations; create, newInstance
     * and get all keep that same order.
     */
    public ReadNotificationLocalDataSource_Factory(Provider<YLDefaultManager> managerProvider, Provider<NotificationDao> daoProvider) {
        this.managerProvider = managerProvider;
        this.daoProvider = daoProvider;
    }

    public static ReadNotificationLocalDataSource_Factory create(Provider<YLDefaultManager> managerProvider, Provider<NotificationDao> daoProvider) {
        return new ReadNotificationLocalDataSource_Factory(managerProvider, daoProvider);
    }

    public static ReadNotificationLocalDataSource newInstance(YLDefaultManager yLDefaultManager, NotificationDao notificationDao) {
        return new ReadNotificationLocalDataSource(yLDefaultManager, notificationDao);
    }

    @Override
    public ReadNotificationLocalDataSource get() {
        return newInstance(this.managerProvider.get(), this.daoProvider.get());
    }
}
