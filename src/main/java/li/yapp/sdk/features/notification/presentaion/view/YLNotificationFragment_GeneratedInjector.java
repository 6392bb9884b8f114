/*
 * The Hilt component implements this to fill the notification list fragment's injected fields.
 */
package li.yapp.sdk.features.notification.presentaion.view;

public interface YLNotificationFragment_GeneratedInjector {
  void injectYLNotificationFragment(YLNotificationFragment fragment);
}
