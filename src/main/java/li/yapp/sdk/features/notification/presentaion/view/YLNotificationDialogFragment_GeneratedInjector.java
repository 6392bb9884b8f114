/*
 * The Hilt component implements this to fill the notification dialog fragment's injected fields.
 */
package li.yapp.sdk.features.notification.presentaion.view;

public interface YLNotificationDialogFragment_GeneratedInjector {
  void injectYLNotificationDialogFragment(YLNotificationDialogFragment fragment);
}
