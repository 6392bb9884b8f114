/*
 * The interface the component is cast to in Hilt_YLPointCardFullScreenActivity.inject.
 */
package li.yapp.sdk.features.point2.presentation.view;

public interface YLPointCardFullScreenActivity_GeneratedInjector {
  void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity activity);
}
