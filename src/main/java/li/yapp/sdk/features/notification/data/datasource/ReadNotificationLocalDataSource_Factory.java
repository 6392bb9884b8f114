package li.yapp.sdk.features.notification.data.datasource;

import injection.InstanceFactory;

import io.NotificationDao;

import li.yapp.sdk.config.YLDefaultManager;

import providers.InstanceProvider;

public final class ReadNotificationLocalDataSource_Factory implements InstanceFactory {
    public final InstanceProvider<NotificationDao> daoProvider;
    public final InstanceProvider<YLDefaultManager> managerProvider;

    /**
     * Parameters take the manager first, even though the fields declare the dao first. Create and
     * newInstance keep the same order.
     */
    public ReadNotificationLocalDataSource_Factory(InstanceProvider<YLDefaultManager> managerProvider, InstanceProvider<NotificationDao> daoProvider) {
        this.managerProvider = managerProvider;
        this.daoProvider = daoProvider;
    }

    public static ReadNotificationLocalDataSource_Factory create(InstanceProvider<YLDefaultManager> managerProvider, InstanceProvider<NotificationDao> daoProvider) {
        return new ReadNotificationLocalDataSource_Factory(managerProvider, daoProvider);
    }

    /**
     * Builds directly from given instances and skips the providers.
     */
    public static ReadNotificationLocalDataSource newInstance(YLDefaultManager yLDefaultManager, NotificationDao notificationDao) {
        return new ReadNotificationLocalDataSource(yLDefaultManager, notificationDao);
    }

    @Override
    public ReadNotificationLocalDataSource get() {
        // Both providers are asked again on every call, so nothing is cached here.
        return newInstance(this.managerProvider.get(), this.daoProvider.get());
    }
}
