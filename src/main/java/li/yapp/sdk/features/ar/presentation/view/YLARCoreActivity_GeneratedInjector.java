/*
 * Hilt_YLARCoreActivity.inject casts its component to this to inject the activity.
 */
package li.yapp.sdk.features.ar.presentation.view;

public interface YLARCoreActivity_GeneratedInjector {
  void injectYLARCoreActivity(YLARCoreActivity activity);
}
